package interfaces;

/**
 * Told when a ProcessXactTask has finished, and by the reader when an EMV transaction needs a
 * reversal or an offline decline, or has its result.
 */
public interface ProcessXactListener {

    void onProcessXactFinished();

    void onReversalFinsihed();

    void onEntryOnlyFinished();

    void onReversal();

    void onOfflineDecline();

    void onEMVTransactionResult(String results);
}
