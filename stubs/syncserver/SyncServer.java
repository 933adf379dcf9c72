/*
 * Stand-in for the sync server (BuildConfig.BASE_URL), which can't be had here. It takes the
 * photo upload that HttpConnection.sendPhoto posts (multipart/form-data to photo/upload), stores
 * the photo with its ids and description in a folder and answers "1"; a request lacking the
 * photo or an id gets "0". Run: java syncserver.SyncServer PORT [FOLDER]
 */
package syncserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncServer {

	/** One stored photo: its form fields and the file it was saved to. */
	public static class Photo {
		public final Map<String, String> fields;
		public final File file;

		Photo(Map<String, String> fields, File file) {
			this.fields = fields;
			this.file = file;
		}
	}

	static final String[] IDS = { "dealerId", "customerId", "userId", "sectionId" };

	public final List<Photo> photos = new ArrayList<Photo>();
	private final HttpServer server;
	private final File folder;

	/** Starts on loopback; port 0 takes a free port. */
	public SyncServer(int port, File folder) throws IOException {
		this.folder = folder;
		folder.mkdirs();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/photo/upload", this::upload);
		server.start();
	}

	/** Base URL to set as HttpConnection.baseUrl. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void upload(HttpExchange ex) throws IOException {
		String reply = "0";
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		byte[] body = ex.getRequestBody().readAllBytes();
		if (type != null && type.contains("boundary=")) {
			Map<String, String> fields = new HashMap<String, String>();
			byte[] photo = null;
			String name = null;
			// ISO-8859-1 maps bytes to chars one to one, so the photo bytes survive the split
			String all = new String(body, StandardCharsets.ISO_8859_1);
			String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
			for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
				int head = part.indexOf("\r\n\r\n");
				if (head < 0 || !part.endsWith("\r\n")) {
					continue;
				}
				String headers = part.substring(0, head);
				byte[] value = part.substring(head + 4, part.length() - 2)
						.getBytes(StandardCharsets.ISO_8859_1);
				String field = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
				if (field.equals("photo")) {
					photo = value;
					name = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
				} else {
					fields.put(field, new String(value, StandardCharsets.UTF_8));
				}
			}
			boolean ok = photo != null && photo.length > 0;
			for (String id : IDS) {
				ok = ok && fields.containsKey(id) && fields.get(id).matches("-?\\d+");
			}
			if (ok) {
				synchronized (photos) {
					File file = new File(folder, (photos.size() + 1) + "-" + new File(name).getName());
					Files.write(file.toPath(), photo);
					StringBuilder info = new StringBuilder();
					for (Map.Entry<String, String> e : fields.entrySet()) {
						info.append(e.getKey()).append('=').append(e.getValue()).append('\n');
					}
					Files.write(new File(file.getPath() + ".txt").toPath(),
							info.toString().getBytes(StandardCharsets.UTF_8));
					photos.add(new Photo(fields, file));
				}
				reply = "1";
			}
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(200, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		SyncServer s = new SyncServer(port, new File(args.length > 1 ? args[1] : "sync-photos"));
		System.out.println("Sync server stand-in at " + s.url() + " storing in " + s.folder.getAbsolutePath());
	}
}
