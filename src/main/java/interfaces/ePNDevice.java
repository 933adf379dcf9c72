package interfaces;

import android.bluetooth.BluetoothDevice;

import utils.ePNEnums.CheckCardMode;

/**
 * A card reader driven by ePNDeviceController.
 */
public interface ePNDevice {

    void startTransaction(CheckCardMode mode);

    /** Hands the host reply on the shared Transaction to the card. */
    void sendResponse();

    void connect(BluetoothDevice device);

    void disconnect();

    void startBTScan();

    void stopBTScan();
}
