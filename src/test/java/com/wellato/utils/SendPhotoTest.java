/*
 * Runs the photo upload task against a local SyncServer and checks both what the server stored and
 * how the task ended. Before each test a server starts on a free port in a temporary folder, and
 * the static base URL is pointed at it. After each test the server is stopped. There are three
 * cases: a normal upload, a missing file, and an empty file that the server refuses.
 */
package com.wellato.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import syncserver.SyncServer;

@RunWith(RobolectricTestRunner.class)
public class SendPhotoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private SyncServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port. Uploaded files are kept under the temporary
		// "server" folder.
		server = new SyncServer(0, tmp.newFolder("server"));
		// baseUrl is static, so it must point at this test's server before any task runs.
		HttpConnection.baseUrl = server.url();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private SendPhoto send(String path) {
		// The values 7, 8, 9 and 3 reach the server as dealerId, customerId, userId and sectionId.
		return new SendPhoto(RuntimeEnvironment.getApplication(), 7, 8, 9,
				"Crack in the front wall", 3, path);
	}

	private boolean run(SendPhoto task) throws Exception {
		// Waits up to 20 seconds for the task's result, then runs the main looper. This lets the
		// callbacks posted on completion fire before the asserts read their effects.
		boolean result = task.execute().get(20, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	@Test
	public void uploadsPhotoWithIdsAndDescription() throws Exception {
		File photo = tmp.newFile("wall.jpg");
		// 3000 bytes of a repeating pattern, compared byte for byte with the stored file, show
		// that the whole file was sent unchanged.
		byte[] bytes = new byte[3000];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (i * 31);
		}
		Files.write(photo.toPath(), bytes);
		SendPhoto task = send(photo.getPath());
		// One-element arrays let the anonymous tracker and the lambda record what they saw.
		final boolean[] completed = { false };
		final Task[] finished = { null };
		task.mProgressTracker = new IProgressTracker() {
			public void onProgress(String message) {
			}

			public void onProgressChanged(int pc) {
			}

			public void onComplete() {
				completed[0] = true;
			}
		};
		task.mOnTaskCompleteListener = t -> finished[0] = t;

		assertTrue(run(task));
		assertTrue(completed[0]);
		assertSame(task, finished[0]);
		assertEquals(Boolean.TRUE, task.mResult);
		assertFalse(task.authError);
		assertEquals(1, server.photos.size());
		SyncServer.Photo stored = server.photos.get(0);
		assertArrayEquals(bytes, Files.readAllBytes(stored.file.toPath()));
		Map<String, String> f = stored.fields;
		assertEquals("7", f.get("dealerId"));
		assertEquals("8", f.get("customerId"));
		assertEquals("9", f.get("userId"));
		assertEquals("3", f.get("sectionId"));
		assertEquals("Crack in the front wall", f.get("description"));
	}

	@Test
	public void missingFileEndsFalseWithoutUpload() throws Exception {
		// The file is never created, so the task returns false without sending anything.
		SendPhoto task = send(new File(tmp.getRoot(), "gone.jpg").getPath());
		assertFalse(run(task));
		// authError stays false here, which separates a missing file from an upload the server
		// refused.
		assertFalse(task.authError);
		assertTrue(server.photos.isEmpty());
	}

	@Test
	public void refusedUploadSetsAuthError() throws Exception {
		// an empty file means the request lacks the photo, so the server does not answer "1"
		SendPhoto task = send(tmp.newFile("empty.jpg").getPath());
		assertFalse(run(task));
		// Only a refused upload sets authError.
		assertTrue(task.authError);
		assertTrue(server.photos.isEmpty());
	}
}
