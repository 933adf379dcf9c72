package utils;

/**
 * The enums shared by ePNDeviceController, Transaction, the reader and ProcessXactTask.
 */
public class ePNEnums {

    /** How the reader is asked to read the card. */
    public enum CheckCardMode {
        SWIPE_OR_INSERT
    }

    public enum DeviceControllerError {
        NO_AMOUNT_ERROR
    }

    /** How the card was read: magnetic stripe or chip. */
    public enum ProcessType {
        MSR, EMV
    }

    /** What a ProcessXactTask posts, and so which listener callback it ends with. */
    public enum ProcessXactType {
        PROCESS_XACT, PROCESS_RETURN_WITH_TRANSID, PROCESS_AUTH_ONLY, PROCESS_AUTH_2_SALE,
        PROCESS_REVERSAL, PROCESS_ENTRY_ONLY
    }

    public enum TransactionType {
        SALE, RETURN, REVERSAL, VOID, AUTH_ONLY, AUTH_2_SALE
    }
}
