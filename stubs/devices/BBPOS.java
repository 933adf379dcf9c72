/*
 * Stand-in for the BBPOS Bluetooth card reader (a device, not to be had here). Each call answers
 * with the listener callback it stands for. The "card" is the card data on the shared
 * Transaction: startTransaction reads it as a chip card, declining it offline when its expiry
 * has passed and otherwise asking for the online step; sendResponse hands the host reply to the
 * card, which needs a reversal when an approval arrives after the card is gone (disconnect).
 */
package devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import interfaces.ProcessXactListener;
import interfaces.ePNDevice;
import interfaces.ePNDeviceControllerListener;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import utils.SerialCardData;
import utils.Transaction;
import utils.ePNEnums.CheckCardMode;
import utils.ePNEnums.ProcessType;

public class BBPOS implements ePNDevice {

    private final Context mContext;
    private final ePNDeviceControllerListener deviceListener;
    private final ProcessXactListener xactListener;
    private boolean cardPresent;

    public BBPOS(Context context, ePNDeviceControllerListener deviceListener,
                 ProcessXactListener xactListener) {
        mContext = context;
        this.deviceListener = deviceListener;
        this.xactListener = xactListener;
    }

    @Override
    public void startTransaction(CheckCardMode mode) {
        Transaction xact = Transaction.getTransaction();
        xact.setProcessAs(ProcessType.EMV);
        cardPresent = true;
        if (expired(xact.getCardData())) {
            xactListener.onOfflineDecline();
        } else {
            deviceListener.onOnlineEMVProcess();
        }
    }

    private static boolean expired(SerialCardData card) {
        if (card == null) {
            return false;
        }
        try {
            int year = Integer.parseInt(card.getExpYear());
            YearMonth expiry = YearMonth.of(year < 100 ? 2000 + year : year,
                    Integer.parseInt(card.getExpMonth()));
            return expiry.isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    @Override
    public void sendResponse() {
        Transaction xact = Transaction.getTransaction();
        if (xact.isApproved() && !cardPresent) {
            xactListener.onReversal();
        } else {
            xactListener.onEMVTransactionResult(xact.getFullResponse());
        }
        cardPresent = false;
    }

    @Override
    public void connect(BluetoothDevice device) {
        deviceListener.onDeviceConnected();
    }

    @Override
    public void disconnect() {
        cardPresent = false;
        deviceListener.onDeviceDisconnected();
    }

    /** Reports the adapter's paired devices as the readers found. */
    @Override
    public void startBTScan() {
        List<BluetoothDevice> found = new ArrayList<>();
        BluetoothManager manager = mContext.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter != null) {
            found.addAll(adapter.getBondedDevices());
        }
        deviceListener.onReturnBTScanResults(found);
    }

    @Override
    public void stopBTScan() {
        deviceListener.onBTStopped();
    }
}
