/*
 * Plays the video whose path arrives in the "VideoPath" intent extra, stretched to the display's
 * pixel size. onCreate sizes the VideoView, attaches a MediaController, starts playback once the
 * source is prepared and shows a long Toast for playback errors. The controller set last replaces
 * the first one, and its Back key finishes the activity.
 */
package com.wellato.productionapp;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoViewActivity extends BaseActivity {
	String uri = "";
	VideoView player;
	Context context;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);
		context = this;
		// If the extra is absent, uri keeps its initial value and that is what setVideoPath
		// receives.
		if (getIntent().hasExtra("VideoPath")) {
			uri = getIntent().getExtras().getString("VideoPath");
		}
		MediaController mc = new MediaController(VideoViewActivity.this);
		player = (VideoView) findViewById(R.id.fullscreen_videoview);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The cast requires the view's parent in R.layout.video to be a RelativeLayout; any other
		// parent type throws ClassCastException here.
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) player.getLayoutParams();
		param.width = metrics.widthPixels;
		param.height = metrics.heightPixels;
		param.leftMargin = 0;
		player.setLayoutParams(param);
		player.setVideoPath(uri);
		mc.setAnchorView(player);
		player.setMediaController(mc);
		mc.setMediaPlayer(player);
		// Focus and start happen only after preparation, so playback never begins before the
		// source has loaded.
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				player.requestFocus();
				player.start();

			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// extra is checked after what, so a recognised extra overrides the first message;
				// for example, what = MEDIA_ERROR_UNKNOWN with extra = MEDIA_ERROR_IO shows
				// "Cannot connect to video path", and if neither code matches, the Toast text
				// stays empty.
				String msg = "";
				switch (what) {
					case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
						msg = "Cannot connect to video path";
						break;
					case MediaPlayer.MEDIA_ERROR_UNKNOWN:
						msg = "Invalid Video Type";
						break;
				}
				switch (extra) {
					case MediaPlayer.MEDIA_ERROR_IO:
						msg = "Cannot connect to video path";
						break;
					case MediaPlayer.MEDIA_ERROR_MALFORMED:
						msg = "Invalid Video Type";
						break;
					case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
						msg = "Invalid Video File format";
						break;
					case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
						msg = "Connection time out";
						break;
				}
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
				// Returning true marks the error as handled, so MediaPlayer does not go on to call
				// the completion listener.
				return true;
			}
		});
		// This controller replaces the one attached above; Back finishes the hosting activity, and
		// the event still passes to the default controller handling.
		player.setMediaController(new MediaController(this) {

			@Override
			public boolean dispatchKeyEvent(KeyEvent event) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
					((Activity) getContext()).finish();
				}
				return super.dispatchKeyEvent(event);
			}
		});
	}
}
