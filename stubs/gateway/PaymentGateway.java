/*
 * Stand-in for the payment gateway (a remote service, not to be had here): an HTTPS server on
 * loopback, with a self-signed key made by keytool into a temporary PKCS12 keystore (clients
 * trust it through javax.net.ssl.trustStore). Each form post is answered in the JSON form
 * TransactionResponse reads, computed from the posted fields: a Sale or AuthOnly needs a
 * well-formed card, the other types a transaction ID, and all an account and a positive amount.
 * Approved replies carry an auth code and a new transaction ID; the rest are declined.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentGateway {

    public static final String PASSWORD = "gatewaypass";

    private final File keyStore;
    private final HttpsServer server;
    private final AtomicLong nextXactId = new AtomicLong(1000001);
    private final SecureRandom random = new SecureRandom();

    public PaymentGateway() throws Exception {
        File dir = Files.createTempDirectory("gateway").toFile();
        dir.deleteOnExit();
        keyStore = new File(dir, "gateway.p12");
        keyStore.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "gw", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        // Its own trust managers, so that the JVM's default ones are not fixed here.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String getKeyStore() {
        return keyStore.getPath();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String reason = declineReason(form);
        String resp = reason == null ? "Y" : "N";
        String auth = reason == null ? String.format("%06d", random.nextInt(1000000)) : "";
        String xactId = reason == null ? String.valueOf(nextXactId.getAndIncrement()) : "";
        String text = reason == null ? "APPROVED " + auth : "DECLINED " + reason;
        byte[] reply;
        try {
            reply = new JSONObject().put("-resp", resp).put("-text", text).put("-auth", auth)
                    .put("-xactid", xactId)
                    .put("-array", new JSONArray().put(resp).put(text).put(auth).put(xactId))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Null when the post is to be approved. */
    private static String declineReason(Map<String, String> form) {
        String type = form.getOrDefault("TranType", "");
        String amount = form.getOrDefault("Total", "");
        if (form.getOrDefault("ePNAccount", "").isEmpty()) {
            return "NO ACCOUNT";
        }
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
            return "INVALID AMOUNT";
        }
        switch (type) {
            case "Sale":
            case "AuthOnly":
                return cardReason(form);
            case "Return":
            case "Void":
            case "Reversal":
            case "Auth2Sale":
                return form.getOrDefault("TransID", "").matches("\\d+") ? null : "INVALID TRANS ID";
            default:
                return "INVALID TRANTYPE";
        }
    }

    private static String cardReason(Map<String, String> form) {
        String pan = form.getOrDefault("CardNo", "");
        if (!pan.matches("\\d{13,19}")) {
            return "INVALID CARD";
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (sum % 10 != 0) {
            return "INVALID CARD";
        }
        String month = form.getOrDefault("ExpMonth", "");
        String year = form.getOrDefault("ExpYear", "");
        if (!month.matches("0?[1-9]|1[0-2]") || !year.matches("\\d\\d|\\d{4}")) {
            return "INVALID EXP";
        }
        int y = Integer.parseInt(year);
        if (YearMonth.of(y < 100 ? 2000 + y : y, Integer.parseInt(month)).isBefore(YearMonth.now())) {
            return "EXPIRED CARD";
        }
        if (!form.getOrDefault("CVV2", "").matches("(\\d{3,4})?")) {
            return "INVALID CVV2";
        }
        return null;
    }
}
