/*
 * Parses one-record replies into their models with XmlParse and compares every field in one
 * assertion through join, so a value read into the wrong member shows up out of place in the
 * expected string. Values written as &amp; reach the handler as &, and each expected value checks
 * that the decoded character stays joined to the rest of its text.
 */
package com.wellato.xmlhandlers;

import static com.wellato.xmlhandlers.XmlParse.doc;
import static com.wellato.xmlhandlers.XmlParse.join;
import static com.wellato.xmlhandlers.XmlParse.parse;
import static org.junit.Assert.assertEquals;

import com.wellato.models.*;

import org.junit.Test;

/** Replies that give one record or one value. */
public class ItemHandlersTest {

    @Test
    public void customer() throws Exception {
        // ZipCode is read into zipcode. Each element maps to a member of another name, and the
        // expected string checks them in order.
        CustomerInfo c = parse(new CustomerHandler(), doc("WellatoCustomer", "Customer", "Id", "8",
                "LastName", "Lee&amp;1", "Husband", "Al", "Wife", "Bea", "CompanyName", "Co", "CompanyContact", "Cy",
                "Address", "1 Main", "State", "IA", "ZipCode", "50010", "Email", "e@x", "City", "Ames")).getItem();
        assertEquals("8|Lee&1|Al|Bea|Co|Cy|1 Main|IA|50010|e@x|Ames", join(c.id, c.lastName, c.husband, c.wife,
                c.companyName, c.companyContact, c.address, c.state, c.zipcode, c.email, c.city));
    }

    @Test
    public void dealerLegalParagraph() throws Exception {
        // rec is null, so Text sits directly under the root. The leading spaces and trailing
        // newline are expected to be trimmed away.
        assertEquals("Terms apply.", parse(new DealerLegalParagraphHandler(),
                doc("WellatoLegalParagraph", null, "Text", "  Terms apply.\n")).Response);
    }

    @Test
    public void jobInfo() throws Exception {
        // ProjectEndDateTime and ProjectStartDateTime land in endDateTime and startDateTime. The
        // join lists members in the order their values appear in the reply.
        JobInfo j = parse(new JobInfoHandler(), doc("WellatoProductionSchedule", "DailyProduction",
                "Address", "A", "City", "C", "JobContractDate", "D", "CustomerId", "1", "CustomerName", "Kim&amp;1",
                "WorkDescription", "W", "Email", "E", "ProjectEndDateTime", "T2", "HomePhone", "H", "JobId", "2",
                "MobilePhone", "M", "ProjectId", "3", "ProjectType", "Roof&amp;1", "SalesRep", "Sal&amp;1",
                "ProjectStartDateTime", "T1", "State", "S")).getItem();
        assertEquals("A|C|D|1|Kim&1|W|E|T2|H|2|M|3|Roof&1|Sal&1|T1|S", join(j.address, j.city, j.jobContractDate,
                j.customerId, j.customerName, j.workDescription, j.email, j.endDateTime, j.homePhone, j.jobId,
                j.mobilePhone, j.projectId, j.projectType, j.salesRep, j.startDateTime, j.state));
    }

    @Test
    public void login() throws Exception {
        // The login reply has no record element, and the result is read from the handler's own
        // fields instead of a model.
        LoginHandler h = parse(new LoginHandler(), doc("WellatoLogin", null, "ResponseMessage", "Success",
                "EmployeeId", "42", "EmployeeName", "Ann&amp;1", "PhotoURL", "http://h/a.png"));
        assertEquals("Success|42|Ann&1|http://h/a.png", join(h.response, h.empId, h.employeeName, h.empImage));
    }

    @Test
    public void myTruck() throws Exception {
        MyTruck t = parse(new MyTruckHandler(), doc("WellatoTrucks", "TrucksAssociated", "EmployeeId", "42",
                "EmployeeName", "Ann&amp;1", "TruckId", "4", "TruckMake", "Ford&amp;1", "TruckModel", "F150", "Year", "2012",
                "TruckDescription", "White&amp;1", "DateStarted", "D")).getItem();
        assertEquals("42|Ann&1|4|Ford&1|F150|2012|White&1|D", join(t.employeeId, t.employeeName, t.truckId, t.make,
                t.model, t.year, t.description, t.dateStarted));
    }

    @Test
    public void project() throws Exception {
        // ProjectAmount keeps its currency sign as text, and WorkDescription is read into
        // description.
        Project p = parse(new ProjectHandler(), doc("WellatoProject", "Project", "ProjectId", "1", "JobId", "2",
                "CustomerId", "3", "CustomerName", "Kim&amp;1", "Address", "A", "City", "C", "State", "S",
                "HomePhone", "H", "MobilePhone", "M", "Email", "E", "ProjectType", "Roof&amp;1",
                "ProjectStartDateTime", "T1", "ProjectEndDateTime", "T2", "ProjectAmount", "$5",
                "WorkDescription", "W", "Products", "Shingles")).getItem();
        assertEquals("1|2|3|Kim&1|A|C|S|H|M|E|Roof&1|T1|T2|$5|W|Shingles", join(p.projectId, p.jobId, p.customerId,
                p.customerName, p.address, p.city, p.state, p.homePhone, p.mobilePhone, p.email, p.projectType,
                p.startTime, p.endTime, p.amount, p.description, p.products));
    }

    @Test
    public void referral() throws Exception {
        // The padded value " 77 " is expected back as the Integer 77, so the handler trims before
        // converting.
        assertEquals(Integer.valueOf(77), parse(new ReferralHandler(),
                doc("WellatoReferral", null, "CustomerId", " 77 ")).customerId);
    }
}
