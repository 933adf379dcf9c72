/*
 * Holds one payment transaction's request fields and the gateway reply, and splits that reply into
 * response character, auth text, auth code and transaction ID. getTransaction hands out one lazily
 * created shared instance, so every caller that uses it reads and writes the same state. Callers
 * set FullResponse and then call parseJSONResponse, which reads a JSON object through
 * TransactionResponse and falls back to parseResponse for comma-separated text. isApproved then
 * reads the parsed response character. reset clears only the request fields; response fields, Inv,
 * account and key keep their values.
 */
package utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ePNEnums.ProcessType;
import utils.ePNEnums.TransactionType;

public class Transaction {

    /**
     * Created on the first getTransaction call; instances built with the public constructor are
     * separate and never stored here.
     */
    protected static Transaction _xactInstance;
    /**
     * Raw gateway reply; it must be non-null before either parse method runs, because both call
     * length() on it first.
     */
    private String FullResponse;
    private String ResponseChar;
    private String Auth;
    private String AuthCode;
    private String XactID;
    private String Description;
    private String FirstName;
    private String LastName;
    private String Email;
    private String Phone;
    private String Company;
    private String City;
    private String State;
    private String Address;
    private String Zip;
    private String Amount;
    private String Inv;
    private String EMVResponseData;
    private String SDKResponse;
    private String ePNAccount;
    private String ResrictKey;

    private TransactionType TranType;
    private ProcessType ProcessAs;
    /**
     * Null after reset, so getCardData returns null until setCardData is called again.
     */
    private SerialCardData CardData;

    /**
     * Returns the same instance on every call after the first.
     */
    public static Transaction getTransaction() {
        if (_xactInstance == null) {
            _xactInstance = new Transaction();
        }
        return _xactInstance;
    }

    public Transaction() {
        reset();
    }

    /**
     * Sets customer, address and amount fields to empty strings, the type to SALE read as MSR, and
     * drops the card data.
     */
    public void reset() {
        Description = "";
        FirstName = "";
        LastName = "";
        Email = "";
        Phone = "";
        Company = "";
        City = "";
        State = "";
        Address = "";
        Zip = "";
        Amount = "";
        TranType = TransactionType.SALE;
        ProcessAs = ProcessType.MSR;
        CardData = null;
    }

    /**
     * Maps the type to the text used in the post; SALE and any type without a case become "Sale".
     * A null TranType makes the switch throw NullPointerException.
     */
    public String getTranTypePostValue() {
        String tran_val;
        switch (TranType) {
            case RETURN:
                tran_val = "Return";
                break;
            case REVERSAL:
                tran_val = "Reversal";
                break;
            case VOID:
                tran_val = "Void";
                break;
            case AUTH_ONLY:
                tran_val = "AuthOnly";
                break;
            case AUTH_2_SALE:
                tran_val = "Auth2Sale";
                break;
            default:
                tran_val = "Sale";
                break;
        }
        return tran_val;
    }

    /**
     * Positions are response char, auth text, auth code, transaction ID. Example:
     * "Y","APPROVED","123","456" yields Y, APPROVED, 123 and 456. With fewer than two fields
     * nothing changes, and with two or three fields the later ones keep their earlier values.
     */
    public void parseResponse() {
        if (FullResponse.length() > 0) {
            // String.split drops trailing empty fields, so Y,OK,, gives only two items and
            // AuthCode and XactID stay as they were.
            String[] tran_resp = FullResponse.split(",");
            if (tran_resp.length >= 2) {
                String[] new_res = new String[tran_resp.length];
                int i = 0;
                for (String item : tran_resp) {
                    // A double quote has no special meaning in a regex, so this strips every
                    // double quote from the item.
                    item = item.replaceAll(String.valueOf('"'), "");
                    new_res[i] = item;
                    i++;
                }

                ResponseChar = new_res[0];
                Auth = new_res[1];

                if (new_res.length >= 3) {

                    AuthCode = new_res[2];
                }
                if (new_res.length >= 4) {
                    XactID = new_res[3];
                }
            }
        }
    }


    /**
     * An empty FullResponse yields response char "U", and a null one throws. Text that is not a
     * JSON object falls back to parseResponse. A missing "-array" key leaves SDKResponse as it was.
     */
    public void parseJSONResponse() {
        if (FullResponse.length() > 0) {
            try {
                JSONObject fullResponseObj = new JSONObject(FullResponse);
                TransactionResponse tr = new TransactionResponse(fullResponseObj);
                //Transfered over variables to Transaction instance
                ResponseChar = tr.getRespChar();
                // The reply's text becomes Auth and its "-auth" value becomes AuthCode, the same
                // slots parseResponse fills. Keys missing from the JSON arrive as empty strings,
                // so these fields are overwritten with "" rather than kept.
                Auth = tr.getResponseText();
                XactID = tr.getXactID();
                AuthCode = tr.getAuth();
                // TransactionResponse leaves EMV data null when the reply has none, so the earlier
                // EMVResponseData stays.
                if(tr.getEmvData() != null){
                    EMVResponseData = tr.getEmvData();
                }

                JSONArray sdkResponseArray = fullResponseObj.optJSONArray("-array");
                if (sdkResponseArray != null) {
                    parseSDKResponse(sdkResponseArray);
                }
            }
            catch (JSONException e){
                parseResponse();
            }
        }
        else{
            ResponseChar = "U";
        }
    }

    /**
     * Stores the array's JSON text with every square bracket removed, including brackets inside
     * nested arrays or string values; ["a","b"] becomes "a","b".
     */
    private void parseSDKResponse(JSONArray jsonArray){
        String resString = jsonArray.toString();
        resString = resString.replace("[","");
        resString = resString.replace("]","");
        SDKResponse = resString;
    }

    /**
     * Case-insensitive match on "Y". It throws if ResponseChar is still null, which is the case
     * until a parse or setResponseChar has run.
     */
    public boolean isApproved() {
        return getResponseChar().equalsIgnoreCase("Y");
    }

    /**
     * Records a local decline ("N", "Offline Decline", empty auth code), so isApproved returns
     * false; it differs from prepareOfflineDecline only by switching the type to REVERSAL.
     */
    public void prepareForReversal() {
        setTranType(TransactionType.REVERSAL);
        setResponseChar("N");
        setAuth("Offline Decline");
        setAuthCode("");

    }

    public void prepareOfflineDecline() {
        setResponseChar("N");
        setAuth("Offline Decline");
        setAuthCode("");
    }

    public String getePNAccount() {
        return ePNAccount;
    }

    public void setePNAccount(String ePNAccount) {
        this.ePNAccount = ePNAccount;
    }

    public String getResrictKey() {
        return ResrictKey;
    }

    public void setResrictKey(String resrictKey) {
        ResrictKey = resrictKey;
    }

    public void setCardData(SerialCardData card) {
        CardData = card;
    }

    public SerialCardData getCardData() {
        return CardData;
    }


    public void setProcessAs(ProcessType value) {
        ProcessAs = value;
    }

    public ProcessType getProcessAs() {
        return ProcessAs;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getInv() {
        return Inv;
    }

    public void setInv(String inv) {
        Inv = inv;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public TransactionType getTranType() {
        return TranType;
    }

    public void setTranType(TransactionType TranType) {
        this.TranType = TranType;
    }

    public String getXactID() {
        return XactID;
    }

    public void setXactID(String xactID) {
        XactID = xactID;
    }

    public String getFullResponse() {
        return FullResponse;
    }

    public void setFullResponse(String fullResponse) {
        FullResponse = fullResponse;
    }

    public String getResponseChar() {
        return ResponseChar;
    }

    public void setResponseChar(String responseChar) {
        ResponseChar = responseChar;
    }

    public String getAuth() {
        return Auth;
    }

    public void setAuth(String auth) {
        Auth = auth;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public String getEMVResponseData() {
        return EMVResponseData;
    }

    public void setEMVResponseData(String EMVResponseData) {
        this.EMVResponseData = EMVResponseData;
    }


    public String getSDKResponse() {
        return SDKResponse;
    }

    public void setSDKResponse(String SDKResponse) {
        this.SDKResponse = SDKResponse;
    }
}
