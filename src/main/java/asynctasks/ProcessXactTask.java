/*
 * Builds a form post from the fields of the shared Transaction, sends it on a worker thread, then
 * stores and parses the reply on the main thread before one listener callback. The process type
 * set before execute matters twice. In onPreExecute it decides whether the Transaction is first
 * prepared for a reversal or an offline decline. In onPostExecute it picks which of three listener
 * methods ends the run. The listener must be set before execute, as onPostExecute calls it
 * directly.
 */
package asynctasks;

import android.os.AsyncTask;

import interfaces.ProcessXactListener;

import org.apache.commons.lang3.StringUtils;

import utils.SerialCardData;
import utils.Transaction;
import utils.ePNEnums.ProcessXactType;
import utils.ePNHttpPost;

/**
 * Posts the shared Transaction to the gateway: execute(account, restrictKey). The reply is stored
 * and parsed on the Transaction, then the listener callback of the process type is called.
 */
public class ProcessXactTask extends AsyncTask<String, Void, String> {

    /** The gateway's address, a setting. */
    public static String gatewayUrl = "https://gateway.example/";

    private ProcessXactListener myListener;
    private ProcessXactType myType;
    /**
     * Taken when the task is built and read again in doInBackground, so the posted fields include
     * any changes onPreExecute made.
     */
    private final Transaction myXact = Transaction.getTransaction();

    public void setXactListener(ProcessXactListener listener) {
        myListener = listener;
    }

    public void setProcessXactType(ProcessXactType type) {
        myType = type;
    }

    @Override
    protected void onPreExecute() {
        // Any other type, including null, posts the Transaction unchanged.
        if (myType == ProcessXactType.PROCESS_REVERSAL) {
            myXact.prepareForReversal();
        } else if (myType == ProcessXactType.PROCESS_ENTRY_ONLY) {
            myXact.prepareOfflineDecline();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        ePNHttpPost post = new ePNHttpPost(gatewayUrl);
        // params[0] is the account and params[1] the restrict key; fewer than two strings throws
        // ArrayIndexOutOfBoundsException on the worker thread.
        post.addParam("ePNAccount", params[0]);
        post.addParam("RestrictKey", params[1]);
        post.addParam("TranType", myXact.getTranTypePostValue());
        post.addParam("Total", myXact.getAmount());
        // Card data is empty after clearTransaction and null after a bare reset; a post by
        // transaction ID needs none.
        SerialCardData card = myXact.getCardData();
        if (card != null) {
            post.addParam("CardNo", card.getPan());
            post.addParam("ExpMonth", card.getExpMonth());
            post.addParam("ExpYear", card.getExpYear());
            post.addParam("CVV2", card.getCVV2());
        }
        post.addParam("FirstName", myXact.getFirstName());
        post.addParam("LastName", myXact.getLastName());
        post.addParam("Company", myXact.getCompany());
        post.addParam("Address", myXact.getAddress());
        post.addParam("City", myXact.getCity());
        post.addParam("State", myXact.getState());
        post.addParam("Zip", myXact.getZip());
        post.addParam("EMail", myXact.getEmail());
        post.addParam("Phone", myXact.getPhone());
        post.addParam("Description", myXact.getDescription());
        // defaultString turns a null invoice or ID into an empty string, so the value handed to
        // addParam is never null.
        post.addParam("Inv", StringUtils.defaultString(myXact.getInv()));
        post.addParam("TransID", StringUtils.defaultString(myXact.getXactID()));
        return post.post();
    }

    @Override
    protected void onPostExecute(String result) {
        // The raw reply is stored on the Transaction first, since parseJSONResponse takes no
        // argument and is called on that same object.
        myXact.setFullResponse(result);
        myXact.parseJSONResponse();
        if (myType == ProcessXactType.PROCESS_REVERSAL) {
            myListener.onReversalFinsihed();
        } else if (myType == ProcessXactType.PROCESS_ENTRY_ONLY) {
            myListener.onEntryOnlyFinished();
        } else {
            myListener.onProcessXactFinished();
        }
    }
}
