/*
 * Reads a gateway reply given as a JSON object into plain fields. Each string key goes through
 * getJSONString, so a missing key is logged and becomes an empty string instead of throwing. The
 * invoice number and EMV data are read in their own try blocks and keep their defaults, 0 and
 * null, when absent. A null object leaves every field at its default.
 */
package utils;

import android.util.Log;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionResponse {
    private String auth;
    private String respChar;
    private String responseText;
    private String avs;
    private String cvv2;
    private String XactID;
    private String lastFour;
    private String emvData;
    /**
     * Stays 0 unless "-invoice" is present and readable as an int.
     */
    private int invoiceNum;

    /**
     * Every key carries a leading hyphen; for example, "-resp" supplies the response character
     * that Transaction.isApproved checks.
     */
    public TransactionResponse(JSONObject response) {
        if (response != null) {
            setAuth(getJSONString(response,"-auth"));
            setRespChar(getJSONString(response,"-resp"));
            setResponseText(getJSONString(response,"-text"));
            setAvs(getJSONString(response,"-avs"));
            setCvv2(getJSONString(response,"-cvv2"));
            setXactID(getJSONString(response,"-xactid"));

            try {
                // getInt throws JSONException when the key is absent or not numeric; the empty
                // catch then leaves invoiceNum at 0.
                int tempInvoice = response.getInt("-invoice");
                setInvoiceNum(tempInvoice);
            } catch (JSONException e) {
                //do nothing
            }

            try{
                // A missing or non-object "-responsefields" throws here, and emvData stays null.
                JSONObject responseFields = response.getJSONObject("-responsefields");
                if(responseFields != null) {
                    parseEMVData(responseFields);
                }
            }
            catch(JSONException e) {
                //do nothing
            }
        }
    }

    /**
     * StringUtils.defaultString turns the null left by a failed lookup into "", so none of the six
     * string fields are ever null after construction from a non-null object.
     */
    private String getJSONString(JSONObject response, String key) {
        String tempString = null;
        try {
            tempString = response.getString(key);
        } catch (JSONException e) {
            Log.i("ePNAndroidSDK", "JSON key " + key + " does not exist in JSONObject");
        }
        return StringUtils.defaultString(tempString);
    }

    public void parseEMVData(JSONObject response_fields) {
        try {
            // When EmvRespData is missing, the failure is logged and emvData keeps its previous
            // value; Transaction.parseJSONResponse relies on that null to keep its own earlier EMV
            // data.
            setEmvData(response_fields.getString("EmvRespData") != null ? response_fields.getString("EmvRespData") : "");
        } catch (JSONException e) {
            Log.i("ePNAndroidSDK", "Transaction Response EMVData not set: " + e.getMessage());
        }
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getRespChar() {
        return respChar;
    }

    public void setRespChar(String resp) {
        this.respChar = resp;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String response_text) {
        this.responseText = response_text;
    }

    public String getAvs() {
        return avs;
    }

    public void setAvs(String avs) {
        this.avs = avs;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public String getXactID() {
        return XactID;
    }
    public void setXactID(String xactID) {
        this.XactID = xactID;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String last_four) {
        this.lastFour = last_four;
    }

    public String getEmvData() {
        return emvData;
    }

    public void setEmvData(String emvData) {
        this.emvData = emvData;
    }
}
