package interfaces;

import android.bluetooth.BluetoothDevice;

import java.util.Hashtable;
import java.util.List;

import utils.ePNEnums.DeviceControllerError;

/**
 * Receives the reader's events and the transaction results; an app's payment screen hands one
 * to ePNDeviceController.setMyDeviceListener.
 */
public interface ePNDeviceControllerListener {

    void onFinishedProcessingTransaction(String results);

    void onOnlineEMVProcess();

    void onError(DeviceControllerError error, String result);

    void onReturnBTScanResults(List<BluetoothDevice> deviceList);

    void onBTStopped();

    void onBTScanTimeout();

    void onDeviceConnected();

    void onDeviceDisconnected();

    void onBadSwipe();

    void onReceivedCardData(Hashtable<String, String> cardData);
}
