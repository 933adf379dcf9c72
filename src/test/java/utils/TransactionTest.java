/*
 * Exercises Transaction's two reply parsers, the post value for each transaction type, and the
 * state changes made by the prepare and reset calls. Several tests parse replies one after another
 * to show which fields a later reply overwrites and which it leaves alone.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.ePNEnums.ProcessType;
import utils.ePNEnums.TransactionType;

/** Transaction's reply parsing, post values and the preparations ProcessXactTask relies on. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test starts from a
     * fresh Transaction.
     */
    private final Transaction xact = new Transaction();

    @Test
    public void parsesJsonReplyAndKeepsEarlierEmvData() {
        xact.setFullResponse("{\"-resp\":\"Y\",\"-text\":\"APPROVED 123456\",\"-auth\":\"123456\","
                + "\"-xactid\":\"7890\",\"-responsefields\":{\"EmvRespData\":\"8A023030\"},"
                + "\"-array\":[\"Y\",\"APPROVED 123456\",\"123456\",\"7890\"]}");
        xact.parseJSONResponse();
        assertTrue(xact.isApproved());
        assertEquals("APPROVED 123456", xact.getAuth());
        assertEquals("123456", xact.getAuthCode());
        assertEquals("7890", xact.getXactID());
        assertEquals("8A023030", xact.getEMVResponseData());
        // The SDK response is the -array elements, each quoted and separated by commas.
        assertEquals("\"Y\",\"APPROVED 123456\",\"123456\",\"7890\"", xact.getSDKResponse());

        // The declined reply has no xactid and no response fields. The id is cleared to an empty
        // string, but the EMV data from the approved reply is kept.
        xact.setFullResponse("{\"-resp\":\"N\",\"-text\":\"DECLINED\",\"-array\":[\"N\"]}");
        xact.parseJSONResponse();
        assertFalse(xact.isApproved());
        assertEquals("", xact.getXactID());
        assertEquals("8A023030", xact.getEMVResponseData());

        // A third reply without -array still updates the auth text, auth code and id.
        xact.setFullResponse("{\"-resp\":\"Y\",\"-text\":\"APPROVED 654321\",\"-auth\":\"654321\",\"-xactid\":\"7891\"}");
        xact.parseJSONResponse();
        assertTrue(xact.isApproved());
        assertEquals("APPROVED 654321", xact.getAuth());
        assertEquals("654321", xact.getAuthCode());
        assertEquals("7891", xact.getXactID());
    }

    @Test
    public void parsesCommaSeparatedReply() {
        // A plain comma-separated reply also goes through parseJSONResponse, and the lower-case y
        // still counts as approved.
        xact.setFullResponse("\"y\",\"APPROVED 123456\",\"123456\",\"7890\"");
        xact.parseJSONResponse();
        assertTrue(xact.isApproved());
        assertEquals("APPROVED 123456", xact.getAuth());
        assertEquals("123456", xact.getAuthCode());
        assertEquals("7890", xact.getXactID());

        // Two fields leave the auth code and transaction ID as they were; one changes nothing.
        xact.setFullResponse("\"N\",\"DECLINED\"");
        // parseResponse is the comma-separated parser, called directly.
        xact.parseResponse();
        assertEquals("N", xact.getResponseChar());
        assertEquals("DECLINED", xact.getAuth());
        assertEquals("123456", xact.getAuthCode());
        assertEquals("7890", xact.getXactID());
        // A single field leaves the N response character from before.
        xact.setFullResponse("Y");
        xact.parseResponse();
        assertEquals("N", xact.getResponseChar());
    }

    @Test
    public void emptyReplyIsUnknownAndNotApproved() {
        // An empty reply sets the response character to U.
        xact.setFullResponse("");
        xact.parseJSONResponse();
        assertEquals("U", xact.getResponseChar());
        assertFalse(xact.isApproved());
    }

    @Test
    public void postValueOfEachTypeAndOfPreparedTransactions() {
        // Indexed by ordinal, so this array must follow TransactionType's declaration order.
        String[] expected = {"Sale", "Return", "Reversal", "Void", "AuthOnly", "Auth2Sale"};
        for (TransactionType type : TransactionType.values()) {
            xact.setTranType(type);
            assertEquals(expected[type.ordinal()], xact.getTranTypePostValue());
        }

        xact.setTranType(TransactionType.SALE);
        // An offline decline keeps the sale type and sets the response to N. The reversal then
        // switches the post value to Reversal, with the auth text Offline Decline and an empty
        // auth code.
        xact.prepareOfflineDecline();
        assertEquals("Sale", xact.getTranTypePostValue());
        assertEquals("N", xact.getResponseChar());
        xact.prepareForReversal();
        assertEquals("Reversal", xact.getTranTypePostValue());
        assertEquals("Offline Decline", xact.getAuth());
        assertEquals("", xact.getAuthCode());
    }

    @Test
    public void resetRestoresSaleAndMsrButKeepsTransactionId() {
        xact.setTranType(TransactionType.RETURN);
        xact.setProcessAs(ProcessType.EMV);
        xact.setAmount("5.00");
        xact.setXactID("7890");
        xact.setCardData(new SerialCardData());
        // reset goes back to SALE and MSR, empties the amount and clears the card data, yet the
        // transaction id set before reset is still there.
        xact.reset();
        assertEquals(TransactionType.SALE, xact.getTranType());
        assertEquals(ProcessType.MSR, xact.getProcessAs());
        assertEquals("", xact.getAmount());
        assertEquals("7890", xact.getXactID());
        assertNull(xact.getCardData());
    }
}
