package utils;

/**
 * The card fields of a transaction, as keyed in or read by the reader.
 */
public class SerialCardData {

    private String Pan = "";
    private String ExpMonth = "";
    private String ExpYear = "";
    private String CVV2 = "";

    public void SetPan(String pan) {
        Pan = pan;
    }

    public String getPan() {
        return Pan;
    }

    public void SetExpire(String month, String year) {
        ExpMonth = month;
        ExpYear = year;
    }

    public String getExpMonth() {
        return ExpMonth;
    }

    public String getExpYear() {
        return ExpYear;
    }

    public void setCVV2(String cvv2) {
        CVV2 = cvv2;
    }

    public String getCVV2() {
        return CVV2;
    }
}
