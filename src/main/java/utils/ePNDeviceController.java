package utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import asynctasks.ProcessXactTask;

import devices.BBPOS;

import interfaces.ProcessXactListener;
import interfaces.ePNDevice;
import interfaces.ePNDeviceControllerListener;

import java.util.Hashtable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ePNEnums.CheckCardMode;
import utils.ePNEnums.DeviceControllerError;
import utils.ePNEnums.ProcessType;
import utils.ePNEnums.ProcessXactType;
import utils.ePNEnums.TransactionType;

/**
 * Links the BBPOS reader, the shared Transaction and the app's listener. Callbacks arrive here and
 * are mostly relayed to myDeviceListener.
 */
public class ePNDeviceController implements ePNDeviceControllerListener, ProcessXactListener {

    private ePNDeviceControllerListener myDeviceListener;
    private Transaction myXact;
    private ePNDevice myReader;
    private final String TAG = "ePNDeviceController";
    private Context mContext;
    private String ePNAccount;
    private String RestrictKey;

    /**
     * Initialize the ePNDeviceController.  The account information will be used to post any transaction without having to post it later on.
     *
     * @param account - the Account information
     * @param key     - the restrict Key information
     * @param context - the Context information
     */
    public ePNDeviceController(String account, String key, Context context) {
        ePNAccount = account;
        RestrictKey = key;
        mContext = context;
        // All controllers share one Transaction, and each construction replaces its card data with
        // a new SerialCardData.
        myXact = Transaction.getTransaction();
        myXact.setCardData(new SerialCardData());
        // The reader gets this object as both of its listeners.
        myReader = new BBPOS(mContext, this, this);
    }

    /**
     * Initialize a transaction
     *
     * @param myMode - The Check Card Mode
     */
    public void startTransaction(CheckCardMode myMode) {

        myReader.startTransaction(myMode);
    }

    /**
     * Clear the current transaction.
     */
    public void clearTransaction() {

        myXact.reset();
        myXact.setCardData(new SerialCardData());
    }

    /**
     * Post the transaction information
     */
    public void postTransaction() {

        // A null or empty amount reports NO_AMOUNT_ERROR and posts nothing. The other post methods
        // below make no such check.
        if (StringUtils.isEmpty(myXact.getAmount())) {
            myDeviceListener.onError(DeviceControllerError.NO_AMOUNT_ERROR, "Amount not set");
        } else {
            ProcessXactTask myTask = new ProcessXactTask();
            myTask.setXactListener(this);
            myTask.setProcessXactType(ProcessXactType.PROCESS_XACT);
            // The account and restrict key given at construction go with every post. The result
            // returns through this object's listener callbacks.
            myTask.execute(ePNAccount, RestrictKey);
        }
    }

    /**
     * Post a return with Trans ID.
     *
     * @param transID The transaction ID
     * @param total   The total amount to return
     */
    public void returnWithTransID(String transID, String total) {

        ProcessXactTask myTask = new ProcessXactTask();
        // Type, ID and amount stay on the shared transaction after the post. clearTransaction
        // resets type and amount but not the ID.
        myXact.setTranType(TransactionType.RETURN);
        myXact.setXactID(transID);
        myXact.setAmount(total);

        myTask.setXactListener(this);
        myTask.setProcessXactType(ProcessXactType.PROCESS_RETURN_WITH_TRANSID);
        myTask.execute(ePNAccount, RestrictKey);
    }

    /**
     * Get authorization for a card.
     */
    public void postAuthOnlyTransaction() {

        ProcessXactTask myTask = new ProcessXactTask();
        // Posts with whatever amount and card data are already on the transaction.
        myXact.setTranType(TransactionType.AUTH_ONLY);

        myTask.setXactListener(this);
        myTask.setProcessXactType(ProcessXactType.PROCESS_AUTH_ONLY);
        myTask.execute(ePNAccount, RestrictKey);
    }

    /**
     * Process a Auth2Sale transaction.
     *
     * @param total   the total to charge
     * @param transID the transaction ID from the original auth only transaction
     */
    public void postAuth2SaleTransaction(String total, String transID) {

        ProcessXactTask myTask = new ProcessXactTask();
        myXact.setTranType(TransactionType.AUTH_2_SALE);
        myXact.setXactID(transID);
        myXact.setAmount(total);

        myTask.setXactListener(this);
        myTask.setProcessXactType(ProcessXactType.PROCESS_AUTH_2_SALE);
        myTask.execute(ePNAccount, RestrictKey);
    }

    /**
     * Set up the local transaction as a void of an earlier transaction.  The task is not posted here.
     *
     * @param transID the transaction ID of the transaction to void.
     * @param total   the total amount of the original transaction.
     */
    public void voidTransaction(String transID, String total) {

        ProcessXactTask myTask = new ProcessXactTask();
        myXact.setTranType(TransactionType.VOID);
        myXact.setXactID(transID);
        myXact.setAmount(total);

        myTask.setXactListener(this);
    }

    /**
     * Post an offline decline or Reversal transaction (EMV)
     *
     * @param processType the transaction type to be posted, either OfflineDecline or a Reversal
     */
    private void postEMVTransaction(ProcessXactType processType) {
        // Leaves the transaction type as it is. Only the process type differs between a reversal
        // and an offline decline.
        ProcessXactTask myTask = new ProcessXactTask();

        myTask.setXactListener(this);

        myTask.setProcessXactType(processType);
        myTask.execute(ePNAccount, RestrictKey);
    }

    /**
     * Set the amount on the local transaction.
     *
     * @param amount - The Transaction Amount
     */
    public void setAmount(String amount) {
        Log.i(TAG, "Amount Set: " + amount);
        myXact.setAmount(amount);
    }

    /**
     * Connect to a Bluetooth Device
     *
     * @param reader - the Bluetooth device to connect to
     */
    public void connect(BluetoothDevice reader) {
        myReader.connect(reader);
    }

    /**
     * Disconnect from the Bluetooth device.
     */
    public void disconnect() {
        myReader.disconnect();
    }

    /**
     * Cause the Bluetooth Device to scan for readers
     */
    public void startBTScan() {
        Log.i(TAG, "startBTScan");
        myReader.startBTScan();
    }

    /**
     * Stop scanning
     */
    public void stopBTScan() {
        Log.i(TAG, "stopBTScan");
        myReader.stopBTScan();
    }

    /**
     * Set the listener that the device events and results are relayed to.
     *
     * @param myListener - the object that wants the results
     */
    public void setMyDeviceListener(ePNDeviceControllerListener myListener) {
        // Every relay below dereferences this listener, so it must be set before any callback or
        // post.
        Log.i(TAG, "setMyDeviceListener");
        myDeviceListener = myListener;
    }

    /**
     * Get the ePNDevice
     *
     * @return - ePNDevice
     */
    public ePNDevice getePNDevice() {
        return myReader;
    }

    @Override
    public void onFinishedProcessingTransaction(String results) {
    }

    @Override
    public void onOnlineEMVProcess() {
        Log.i(TAG, "OnOnlineEMVProcess");
        // The app is told first, then the post runs. With no amount set, the app gets
        // NO_AMOUNT_ERROR instead of a post.
        myDeviceListener.onOnlineEMVProcess();
        postTransaction();
    }

    @Override
    public void onError(DeviceControllerError error, String result) {
        myDeviceListener.onError(error, result);
    }

    @Override
    public void onReturnBTScanResults(List<BluetoothDevice> deviceList) {
        Log.i(TAG, "onReturnBTScanResults");
        myDeviceListener.onReturnBTScanResults(deviceList);
    }

    @Override
    public void onBTStopped() {
        myDeviceListener.onBTStopped();
    }

    @Override
    public void onBTScanTimeout() {
        myDeviceListener.onBTScanTimeout();
    }

    @Override
    public void onDeviceConnected() {
        myDeviceListener.onDeviceConnected();
    }

    @Override
    public void onDeviceDisconnected() {
        myDeviceListener.onDeviceDisconnected();
    }

    @Override
    public void onBadSwipe() {
        myDeviceListener.onBadSwipe();
    }

    @Override
    public void onReceivedCardData(Hashtable<String, String> cardData) {
        myDeviceListener.onReceivedCardData(cardData);
    }


    @Override
    public void onEntryOnlyFinished() {
        Log.i(TAG, "OnEntryOnlyFinished");
        myDeviceListener.onFinishedProcessingTransaction(myXact.getFullResponse());
    }

    @Override
    public void onReversalFinsihed() {
        Log.i(TAG, "OnReversalFinished");
        myDeviceListener.onFinishedProcessingTransaction(myXact.getFullResponse());
    }

    @Override
    public void onProcessXactFinished() {
        Log.i(TAG, "OnProcessXactFinished");
        // For EMV, the host response goes to the reader and the app is not notified here. Other
        // process types relay the raw full response.
        if (myXact.getProcessAs() == ProcessType.EMV) {
            myReader.sendResponse();
        } else {
            myDeviceListener.onFinishedProcessingTransaction(myXact.getFullResponse());
        }
    }

    @Override
    public void onReversal() {
        Log.i(TAG, "onReversal");
        postEMVTransaction(ProcessXactType.PROCESS_REVERSAL);
    }

    @Override
    public void onOfflineDecline() {
        Log.i(TAG, "onReversal");
        // An offline decline is posted as an entry-only transaction.
        postEMVTransaction(ProcessXactType.PROCESS_ENTRY_ONLY);
    }

    @Override
    public void onEMVTransactionResult(String results) {
        Log.i(TAG, "OnEMVTransaction");
        myDeviceListener.onFinishedProcessingTransaction(results);
    }

    /**
     * Needs card data on the shared Transaction. The constructor sets it, and clearTransaction
     * sets a new, empty one.
     */
    public void setCardNo(String cardNo) {
        myXact.getCardData().SetPan(cardNo);
    }

    public void setExpirationDate(String month, String year) {
        myXact.getCardData().SetExpire(month, year);
    }

    public void setCVV2(String cvv2) {
        myXact.getCardData().setCVV2(cvv2);
    }

    public void setAddress(String address) {
        myXact.setAddress(address);
    }

    public void setCity(String city) {
        myXact.setCity(city);
    }

    public void setState(String state) {
        myXact.setState(state);
    }

    public void setZipCode(String zip) {
        myXact.setZip(zip);
    }

    public void setCompany(String company) {
        myXact.setCompany(company);
    }

    public void setFirstName(String first_name) {
        myXact.setFirstName(first_name);
    }

    public void setLastName(String last_name) {
        myXact.setLastName(last_name);
    }

    public void setEmail(String email) {
        myXact.setEmail(email);
    }

    public void setPhone(String phone) {
        myXact.setPhone(phone);
    }

    public void setInv(String invoice_num) {
        myXact.setInv(invoice_num);
    }

    public void setDescription(String description) {
        myXact.setDescription(description);
    }


    /**
     * Posts use the current type. returnWithTransID and the other post methods leave their type
     * set until this method or clearTransaction changes it.
     */
    public void setTrantype(TransactionType type) {
        myXact.setTranType(type);
    }
}
