/*
 * Holds one scheduled project with its customer contact details, project type, start and end
 * date-times, description and amount, almost all stored as strings. toString turns the start and
 * end values into a time range for display, falling back to "All Day".
 */
package com.wellato.models;

public class MySchedule {

    /**
     * Ids, phones and amount are kept as strings, so callers parse them when they need numbers.
     */
    private String CustomerId;
    private String ProjectId;
    private String CustomerName;
    private String Address;
    private String City;
    private String State;
    private String HomePhone;
    private String MobilePhone;
    private String Email;
    private String ProjectType;
    private String ProjectStartDateTime;
    private String ProjectEndDateTime;
    private String WorkDescription;
    private String Amount;
    private String zipCode;
    /**
     * Only field held as a number, starting at 0 until set.
     */
    private int projectTypeId;

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String HomePhone) {
        this.HomePhone = HomePhone;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getProjectType() {
        return ProjectType;
    }

    public void setProjectType(String ProjectType) {
        this.ProjectType = ProjectType;
    }

    public String getProjectStartDateTime() {
        return ProjectStartDateTime;
    }

    public void setProjectStartDateTime(String ProjectStartDateTime) {
        this.ProjectStartDateTime = ProjectStartDateTime;
    }

    public String getProjectEndDateTime() {
        return ProjectEndDateTime;
    }

    public void setProjectEndDateTime(String ProjectEndDateTime) {
        this.ProjectEndDateTime = ProjectEndDateTime;
    }

    public String getWorkDescription() {
        return WorkDescription;
    }

    public void setWorkDescription(String WorkDescription) {
        this.WorkDescription = WorkDescription;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Takes everything after the first space of each date-time as the time part. For example,
     * start "<date> 08:00" and end "<date> 17:00" yield "08:00 - 17:00". Both values must be
     * non-null or indexOf throws NullPointerException.
     */
    public String toString() {

        String projectTime = "";

        // Needs a space in both values; if either lacks one, no time can be split out and the text
        // becomes "All Day".
        if (ProjectStartDateTime.indexOf(" ") != -1 && ProjectEndDateTime.indexOf(" ") != -1) {
            String projectStartTime = ProjectStartDateTime.substring((ProjectStartDateTime.indexOf(" ")) + 1);
            String projectEndTime = ProjectEndDateTime.substring((ProjectEndDateTime.indexOf(" ")) + 1);
            projectTime = projectStartTime + " - " + projectEndTime;
        } else
            projectTime = "All Day";

        return projectTime;
    }

}
