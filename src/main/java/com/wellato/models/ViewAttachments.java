/*
 * Describes one customer attachment: its URL, description, date-added text, type and whether it is
 * an image. Equality depends only on the URL and the image flag and ignores the customer and
 * description fields. So one URL stored once as an image and once not counts as two different
 * attachments.
 */
package com.wellato.models;

public class ViewAttachments {
    /**
     * The string fields start empty so their getters return text rather than null.
     * AttachmentDescription and isImage are the exceptions and stay null until they are set.
     */
    private String CustomerName = "";
    private String CustomerId = "";
    private String AttachmentURL = "";
    private String AttachmentDescription;
    private String AttachmentAdded = "";
    private String AttachmentType = "";
    private Boolean isImage;

    @Override
    public boolean equals(Object o){

        Boolean isEqual = false;
        // An argument that is not a ViewAttachments, including null, leaves isEqual false.
        if(o instanceof ViewAttachments){

            ViewAttachments viewattachment = (ViewAttachments) o;
            if(viewattachment.AttachmentURL.equals(this.AttachmentURL) && this.isImage == viewattachment.isImage){
                isEqual=true;
            }
            else{
                isEqual=false;
            }

        }

        return isEqual;
    }


    public Boolean getIsImage() {
        return isImage;
    }

    public void setIsImage(Boolean isImage) {
        this.isImage = isImage;
    }

    public String getAttachmentType() {
        return AttachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.AttachmentType = attachmentType;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }



    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getAttachmentURL() {
        return AttachmentURL;
    }

    public void setAttachmentURL(String AttachmentURL) {
        this.AttachmentURL = AttachmentURL;
    }

    public String getAttachmentDescription() {
        return AttachmentDescription;
    }

    public void setAttachmentDescription(String AttachmentDescription) {
        this.AttachmentDescription = AttachmentDescription;
    }

    public String getAttachmentAdded() {
        return AttachmentAdded;
    }

    public void setAttachmentAdded(String AttachmentAdded) {
        this.AttachmentAdded = AttachmentAdded;
    }
}
