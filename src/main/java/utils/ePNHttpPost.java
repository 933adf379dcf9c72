/*
 * Sends form-encoded parameters as an HTTPS POST through NetCipher, then keeps the response body,
 * its MIME type and its declared length for later reading. Callers add parameters with addParam,
 * may set a timeout and a Handler, and then call post(). post() blocks the calling thread until
 * the response has been read, and the getters return what it stored. When a Handler is set, state
 * changes and failures reach it as messages. post() refuses to run unless the state is STATE_NONE.
 */
package utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import info.guardianproject.netcipher.NetCipher;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ePNHttpPost {

    //Messaging Modes
    public static final int MESSAGE_STATE_CHANGE = 0;
    public static final int MESSAGE_ERROR = 1;

    // Connection States
    public static final int STATE_NONE = 0;       // we're doing nothing
    /**
     * post() moves the state from STATE_POSTING to STATE_RECEIVING, and sets it back to STATE_NONE
     * after both success and failure.
     */
    public static final int STATE_POSTING = 1;    // In the Post Sequence
    public static final int STATE_RECEIVING = 2;  // In the Recv Sequence

    //Error Types
    public static final int ERR_STATE = 0;
    public static final int ERR_POST = 1;

    protected Logger myLogger;

    /**
     * The URL is parsed only when post() runs, so a malformed value shows up as an ERR_POST error.
     */
    protected String sURL;
    /**
     * Parameters accumulate and are never cleared, so a second post() resends them along with any
     * added since; repeated names are all kept.
     */
    protected List<NameValuePair> myParams;
    /**
     * Starts empty, so getContentType() returns "" until a response has been read.
     */
    private String contentType = "";
    private String contentString;
    /**
     * Holds the Content-Length header value, or 256 when the header is absent; it is not the
     * number of bytes received.
     */
    private int contentLength;
    private byte[] contentRaw;
    /**
     * Changed only through setState, which also notifies the Handler.
     */
    private int mState;
    protected Handler mHandler;

    /**
     * Used in milliseconds for both the connect and read timeouts, so 50000 means 50 seconds each.
     */
    public int timeout = 50000;

    public ePNHttpPost(String url) {
        this.sURL = url;
        myParams = new ArrayList<>();
    }

    /**
     * The handler may be null, in which case every notification is skipped.
     */
    public ePNHttpPost(String url, Handler handler) {
        this.sURL = url;
        mHandler = handler;
        myParams = new ArrayList<>();
    }

    public void setTimeout(int t) {
        timeout = t;
    }

    public void addParam(String sField, String sValue) {
        myParams.add(new BasicNameValuePair(sField, sValue));
    }

    /**
     * The CharSequence is converted with toString(), so a null value throws here.
     */
    public void addParam(String sField, CharSequence csValue) {
        myParams.add(new BasicNameValuePair(sField, csValue.toString()));
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * arg1 carries the new state; arg2 is always -1.
     */
    private void setState(int state) {
        mState = state;
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * Logs the URL and every parameter name and value, tagged by list index.
     */
    public void debug() {
        Log.i("URL", sURL);
        for (int i = 0; i < myParams.size(); i++) {
            NameValuePair pair = myParams.get(i);
            Log.i("Param " + i, pair.getName() + " : " + pair.getValue());
        }
    }

    public String post() {

        String myResult = "";

        // While a post is in progress, this call only reports ERR_STATE and returns "" without
        // touching the network.
        if (mState != STATE_NONE) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(ePNHttpPost.MESSAGE_ERROR);
                Bundle bundle = new Bundle();
                bundle.putString("errMsg", "Invalid State for Posting");
                bundle.putInt("errType", ERR_STATE);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        } else {

            HttpsURLConnection conn = null;
            setState(ePNHttpPost.STATE_POSTING);
            try {
                URL url = new URL(sURL);
                // Encodes the parameters as name=value pairs joined by &; its length fills the
                // Content-Length header.
                UrlEncodedFormEntity PostData = new UrlEncodedFormEntity(myParams);
                conn = NetCipher.getHttpsURLConnection(url);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("Content-Length", Long.toString(PostData.getContentLength()));
                conn.setRequestProperty("User-Agent", "ePNMobile Android 4.1.7");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setAllowUserInteraction(false);
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
                conn.connect();

                // Copy the URL encoded form paramters to the OutputStream
                BufferedReader in = new BufferedReader(new InputStreamReader(PostData.getContent()), 4800);
                // The encoded body is read back into a string; readLine drops line breaks, which
                // URL encoding never contains.
                StringBuffer requestBuffer = new StringBuffer();
                String line;
                while ((line = in.readLine()) != null) {
                    requestBuffer.append(line);
                }

                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                // writeBytes writes the low byte of each char, which is enough for the ASCII-only
                // encoded body.
                wr.writeBytes(requestBuffer.toString());
                wr.flush();
                wr.close();
                setState((ePNHttpPost.STATE_RECEIVING));
                InputStream response;
                // Non-200 responses are read from the error stream, so their bodies are still
                // captured.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    response = conn.getInputStream();
                } else {
                    response = conn.getErrorStream();
                }

                // A response without a Content-Type makes this throw, which the outer catch
                // reports as ERR_POST.
                contentType = conn.getContentType().toLowerCase();
                contentLength = conn.getContentLength();
                // The length is -1 when the server sends none, for example with chunked transfer,
                // so the buffer starts at 256 bytes.
                contentLength = contentLength == -1 ? 256 : contentLength;
                ByteBuffer data = ByteBuffer.allocate(contentLength);
                byte[] buffer = new byte[256];
                int len = 0;
                try {
                    InputStream bis = new BufferedInputStream(response);
                    while (len >= 0) {
                        len = bis.read(buffer, 0, buffer.length);
                        if (len == -1) break;
                        // Growth example: with capacity 256, position 200 and a 256-byte read, cap
                        // becomes 512, since 512 - 56 >= 256. The 200 bytes are copied into the
                        // new buffer, leaving 312 bytes free.
                        if (data.remaining() < len) {
                            int cap = data.capacity() + 256;
                            while (cap - data.remaining() < len) {
                                cap += 256;
                            }
                            ByteBuffer tmp = ByteBuffer.allocate(cap);
                            // Copies only the filled bytes, so the new buffer's position equals
                            // the old one.
                            tmp.put(data.array(), data.arrayOffset(), data.position());
                            data = tmp;
                        }
                        data.put(buffer, 0, len);
                    }
                    bis.close();
                } catch (IOException e) {
                    Log.i("ePNAndroidLibrary", "ePNHttpPost.post: Error Reading Raw Stram", e);
                    // Rethrown so the outer catch reports ERR_POST.
                    throw e;
                }
                // The position equals the number of bytes read; rewind lets get() copy from index
                // 0.
                contentRaw = new byte[data.position()];
                ((Buffer) data).rewind();
                data.get(contentRaw);
                // Decoded with the platform default charset.
                contentString = new String(contentRaw);

                if (contentType.startsWith("text/") || contentType.contains("json")) {
                    myResult = contentString;
                } else {
                    //Return mime type back to caller for decoding
                    myResult = contentType.toLowerCase();
                }

            } catch (Exception e) {
                // Any failure becomes an ERR_POST message. Fields assigned before the failure keep
                // their new values, and the rest keep their values from the previous post.
                if (mHandler != null) {
                    Message msg = mHandler.obtainMessage(ePNHttpPost.MESSAGE_ERROR);
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "Error Posting Data To Gateway");
                    bundle.putInt("errType", ERR_POST);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }

            }
            // Runs after both success and failure, so the next post() is allowed.
            setState(ePNHttpPost.STATE_NONE);
            // conn is still null when the failure came before NetCipher returned a connection.
            if (conn != null) {
                conn.disconnect();
            }

        }
        return myResult;
    }

    public byte[] getContentBytes() {
        // Returns a copy, so callers can't alter the stored bytes; it throws if no response was
        // ever read.
        return contentRaw.clone();
    }

    public String getContentString() {
        return contentString;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * This is the header value or the 256 fallback; getContentBytes().length gives the actual
     * size.
     */
    public int getContentLength() {
        return this.contentLength;
    }

    private void trustEveryone() {
        try {
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new X509TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                }

                public void checkServerTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(
                    context.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
