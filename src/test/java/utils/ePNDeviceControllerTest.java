/*
 * Drives ePNDeviceController through keyed sales, an auth, capture and return chain, the chip-card
 * flow and the Bluetooth calls. The inner Screen listener turns each callback into a short string
 * in events, so each test compares the exact order of what was reported. setUp connects every test
 * to one HTTPS gateway on loopback. It also runs AsyncTask background work inline and clears the
 * shared Transaction. Transaction results reach the listener only when idle() drains the main
 * looper, so tests assert on results after idle().
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import asynctasks.ProcessXactTask;
import gateway.PaymentGateway;
import interfaces.ePNDeviceControllerListener;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Year;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import utils.ePNEnums.CheckCardMode;
import utils.ePNEnums.DeviceControllerError;
import utils.ePNEnums.ProcessType;
import utils.ePNEnums.TransactionType;

/** The payment jobs through ePNDeviceController, against the reader and gateway stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ePNDeviceControllerTest {

    /**
     * Static, so one gateway serves every test in the class; it is created in the first setUp and
     * stopped after the last test.
     */
    private static PaymentGateway gateway;
    /**
     * Each Screen callback appends one entry, so equality checks on this list test both which
     * callbacks fired and their order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the last list given to onReturnBTScanResults; it stays null until a scan reports.
     */
    private List<BluetoothDevice> scanned;
    private ePNDeviceController controller;
    /**
     * Fetched after the shared transaction is cleared and the controller built; tests read each
     * post's outcome from it.
     */
    private Transaction xact;

    // Built in the first test's set-up, once Robolectric has put in its security provider
    // (Conscrypt), and before anything in this JVM first uses TLS.
    private static void startGateway() throws Exception {
        gateway = new PaymentGateway();
        System.setProperty("javax.net.ssl.trustStore", gateway.getKeyStore());
        System.setProperty("javax.net.ssl.trustStorePassword", PaymentGateway.PASSWORD);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Only the first test finds the static field empty, so keytool runs once per class rather
        // than once per test.
        if (gateway == null) {
            startGateway();
        }
        ProcessXactTask.gatewayUrl = gateway.getUrl();
        // Background work runs inline; the result still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the shared transaction before each test. The tests rely on
        // Transaction.getTransaction() then handing the same fresh instance to the controller and
        // to xact.
        Transaction._xactInstance = null;
        controller = new ePNDeviceController("080880", "rkey", RuntimeEnvironment.getApplication());
        controller.setMyDeviceListener(new Screen());
        xact = Transaction.getTransaction();
    }

    /**
     * Fills a card the gateway accepts. 4111111111111111 has 16 digits and a Luhn sum of 30: seven
     * doubled 1s give 14, the doubled leading 4 gives 8, and the eight undoubled 1s give 8. Amount
     * 12.50 and CVV2 123 also pass its patterns.
     */
    private void enterCard(String expYear) {
        controller.setAmount("12.50");
        controller.setCardNo("4111111111111111");
        controller.setExpirationDate("09", expYear);
        controller.setCVV2("123");
        controller.setFirstName("Ann");
        controller.setLastName("Lee");
        controller.setAddress("1 Main St");
        controller.setZipCode("10001");
    }

    /**
     * A four-digit year one ahead, so month 09 of it is always after the current month and the
     * card never counts as expired.
     */
    private static String nextYear() {
        return String.valueOf(Year.now().getValue() + 1);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saleIsPostedAndItsReplyParsed() {
        enterCard(nextYear());
        controller.postTransaction();
        // Empty here because the background post ran inline, but its result waits in the main
        // looper's queue.
        assertTrue(events.isEmpty());
        idle();

        // Exactly one event, and its text is the full response that was stored on the transaction.
        assertEquals(List.of("finished:" + xact.getFullResponse()), events);
        assertTrue(xact.isApproved());
        // The gateway formats auth codes with %06d and draws transaction IDs from a counter
        // starting at 1000001, hence these digit patterns.
        assertTrue(xact.getAuthCode().matches("\\d{6}"));
        assertTrue(xact.getXactID().matches("\\d+"));
        assertEquals("APPROVED " + xact.getAuthCode(), xact.getAuth());
    }

    @Test
    public void saleWithoutAmountReportsErrorAndPostsNothing() {
        enterCard(nextYear());
        // An empty amount makes the controller report NO_AMOUNT_ERROR; the null full response
        // shows that nothing was posted.
        controller.setAmount("");
        controller.postTransaction();
        idle();

        assertEquals(List.of("error:NO_AMOUNT_ERROR"), events);
        assertNull(xact.getFullResponse());
    }

    @Test
    public void authOnlyThenAuth2SaleThenReturnByTransId() {
        enterCard(nextYear());
        controller.postAuthOnlyTransaction();
        idle();
        assertEquals("AuthOnly", xact.getTranTypePostValue());
        assertTrue(xact.isApproved());
        String authId = xact.getXactID();

        controller.postAuth2SaleTransaction("12.50", authId);
        idle();
        assertEquals("Auth2Sale", xact.getTranTypePostValue());
        assertTrue(xact.isApproved());
        String saleId = xact.getXactID();
        // Each approval takes the next value of the gateway's counter, so the capture gets an ID
        // different from the auth's.
        assertNotEquals(authId, saleId);

        // A return needs no card: the gateway goes by the transaction ID.
        controller.clearTransaction();
        // The gateway approves a Return when TransID is all digits and Total is positive. It never
        // compares 5.00 with the sale's 12.50.
        controller.returnWithTransID(saleId, "5.00");
        idle();
        assertEquals("Return", xact.getTranTypePostValue());
        assertTrue(xact.isApproved());
        // One finished event each for the auth, the capture and the return.
        assertEquals(3, events.size());

        // The next customer's card is keyed in after the clear.
        controller.clearTransaction();
        enterCard(nextYear());
        controller.postTransaction();
        idle();
        assertEquals("Sale", xact.getTranTypePostValue());
        assertTrue(xact.isApproved());
    }

    @Test
    public void replyCutOffMidBodyIsAFailure() throws Exception {
        // The server uses the keystore that the trustStore property already names, so the client
        // trusts this second server too.
        KeyStore keys = KeyStore.getInstance(new File(gateway.getKeyStore()), PaymentGateway.PASSWORD.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PaymentGateway.PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        CountDownLatch posted = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port.
        HttpsServer stalled = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        stalled.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Announces 100 bytes, sends the first few, then stops until the post has given up.
        stalled.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            // Declares 100 bytes but sends only 13. The client's read cannot finish, and the latch
            // keeps the exchange open for up to 20 seconds.
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write("\"Y\",\"APPROVED".getBytes(StandardCharsets.US_ASCII));
            exchange.getResponseBody().flush();
            try {
                posted.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        stalled.start();
        ePNHttpPost post = new ePNHttpPost("https://127.0.0.1:" + stalled.getAddress().getPort() + "/");
        // Two seconds, well under the handler's 20-second wait, so post() gives up first.
        post.setTimeout(2000);
        String result = post.post();
        // Releases the handler thread only once post() has returned, so the cut-off reply is what
        // the client sees.
        posted.countDown();
        stalled.stop(0);
        // A cut-off reply comes back as an empty string, not as the partial text "Y","APPROVED.
        assertEquals("", result);
    }

    @Test
    public void emvOnlineStepResultReachesListener() {
        enterCard(nextYear());
        controller.startTransaction(CheckCardMode.SWIPE_OR_INSERT);
        // The online step is reported during startTransaction itself, before any looper work runs.
        assertEquals(List.of("online"), events);
        idle();

        assertEquals(ProcessType.EMV, xact.getProcessAs());
        assertTrue(xact.isApproved());
        assertEquals(List.of("online", "finished:" + xact.getFullResponse()), events);
    }

    @Test
    public void emvApprovalForRemovedCardIsReversed() {
        enterCard(nextYear());
        controller.startTransaction(CheckCardMode.SWIPE_OR_INSERT);
        // Disconnecting before the gateway reply is delivered means the approval arrives for a
        // card no longer present. The reader then asks for a reversal, and the reversal is posted.
        controller.disconnect();
        idle();

        assertEquals(TransactionType.REVERSAL, xact.getTranType());
        assertTrue(xact.isApproved());
        // Only one finished event: the approved reversal's reply, which arrives after the
        // disconnect.
        assertEquals(List.of("online", "disconnected", "finished:" + xact.getFullResponse()), events);
    }

    @Test
    public void emvOfflineDeclineIsPostedAsEntryOnly() {
        // September of last year is before the current month, so the reader declines offline. The
        // Sale that is still posted meets the gateway's EXPIRED CARD check and is not approved.
        enterCard(String.valueOf(Year.now().getValue() - 1));
        controller.startTransaction(CheckCardMode.SWIPE_OR_INSERT);
        idle();

        assertEquals("Sale", xact.getTranTypePostValue());
        assertFalse(xact.isApproved());
        assertEquals(List.of("finished:" + xact.getFullResponse()), events);
    }

    @Test
    public void bluetoothCallsReachListener() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:AA:BB");
        // Pairs the device with Robolectric's adapter so that the scan, which lists bonded
        // devices, reports it.
        shadowOf(adapter).setBondedDevices(Collections.singleton(reader));

        controller.startBTScan();
        controller.stopBTScan();
        controller.connect(reader);
        controller.disconnect();

        // No idle() is needed: every Bluetooth call reports to the listener synchronously.
        assertEquals(List.of("scan", "stopped", "connected", "disconnected"), events);
        assertEquals(List.of(reader), scanned);
    }

    /**
     * onError records only the error enum and drops the result text. onReceivedCardData records
     * "card" without the card data.
     */
    private class Screen implements ePNDeviceControllerListener {
        @Override
        public void onFinishedProcessingTransaction(String results) {
            events.add("finished:" + results);
        }

        @Override
        public void onOnlineEMVProcess() {
            events.add("online");
        }

        @Override
        public void onError(DeviceControllerError error, String result) {
            events.add("error:" + error);
        }

        @Override
        public void onReturnBTScanResults(List<BluetoothDevice> deviceList) {
            scanned = deviceList;
            events.add("scan");
        }

        @Override
        public void onBTStopped() {
            events.add("stopped");
        }

        @Override
        public void onBTScanTimeout() {
            events.add("timeout");
        }

        @Override
        public void onDeviceConnected() {
            events.add("connected");
        }

        @Override
        public void onDeviceDisconnected() {
            events.add("disconnected");
        }

        @Override
        public void onBadSwipe() {
            events.add("badswipe");
        }

        @Override
        public void onReceivedCardData(Hashtable<String, String> cardData) {
            events.add("card");
        }
    }
}
