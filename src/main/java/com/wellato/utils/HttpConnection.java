/*
 * Uploads a photo file to the sync server as one multipart/form-data POST built by hand. The body
 * holds five text parts for the IDs and the description, then the file's bytes as an image/jpeg
 * part, then the closing boundary. The whole reply body is then read and returned as trimmed text.
 */
package com.wellato.utils;

import com.wellato.productionapp.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;

/**
 * Requests to the sync server under baseUrl.
 */
public class HttpConnection {

	/** Sync server address; a run or test points it at this machine. */
	public static String baseUrl = BuildConfig.BASE_URL;

	/**
	 * Posts the photo file with its ids and description as multipart/form-data; returns the
	 * server's reply ("1" when stored).
	 */
	public String sendPhoto(int dealerId, int customerId, int userId, String desc,
			int sectionId, String filePath) throws JSONException,
			FileNotFoundException, IOException {
		File file = new File(filePath);
		// Opened before the connection, so a missing file throws FileNotFoundException before any
		// connection is opened.
		InputStream in = new FileInputStream(file);
		// The timestamp makes the boundary unlikely to appear inside the photo's bytes; every part
		// starts with two dashes plus this boundary.
		String boundary = "----wellato" + System.currentTimeMillis();
		HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + "photo/upload")
				.openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			String[][] fields = { { "dealerId", "" + dealerId }, { "customerId", "" + customerId },
					{ "userId", "" + userId }, { "sectionId", "" + sectionId }, { "description", desc } };
			for (String[] f : fields) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0]
						+ "\"\r\n\r\n" + f[1] + "\r\n").getBytes("UTF-8"));
			}
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"photo\"; filename=\""
					+ file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
			byte[] buf = new byte[8192];
			// Copies the file through an 8 KB buffer until read returns -1 at end of file.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			// The leading CRLF ends the file part; the trailing two dashes mark the boundary as
			// the last one.
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
			out.close();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			// HttpURLConnection.getInputStream throws IOException for an error status such as 404
			// or 500, so only a successful reply body is returned.
			InputStream rin = conn.getInputStream();
			for (int n; (n = rin.read(buf)) > 0;) {
				reply.write(buf, 0, n);
			}
			rin.close();
			return reply.toString("UTF-8").trim();
		} finally {
			in.close();
			conn.disconnect();
		}
	}

}
