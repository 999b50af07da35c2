/*
 * Plays one video file full screen, taking its path, name and length from the launching intent,
 * with a seek bar, a remaining-time label, volume and brightness sliders, an equalizer and bass
 * boost dialog, aspect-ratio fitting and an orientation toggle. onCreate reads the extras, binds
 * the views, sets up the volume and brightness sliders and registers for surface callbacks.
 * surfaceCreated builds the MediaPlayer and the effects dialog and prepares the file. onPrepared
 * then starts playback and a 100 ms ticker that refreshes the seek bar and the remaining time.
 * surfaceDestroyed stops the ticker and releases the player; completion, the back key and the back
 * button stop playback and close the screen.
 */
package com.miverio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * As the SurfaceHolder callback this class ties the player's lifetime to the surface; as the
 * prepared listener it starts playback; its AnimationListener methods do nothing.
 */
public class ViewVideo extends Activity implements SurfaceHolder.Callback,
		OnPreparedListener, AnimationListener, OnBufferingUpdateListener {

	private static final OnCompletionListener onCompletionListener = null;
	MediaPlayer mediaPlayer;
	ImageView imageView6, bntplay, imageView, bright, img3;
	private TextView title;
	private String filename;

	/**
	 * Divisor for the volume percent; initializeControls replaces it with the music stream's
	 * maximum.
	 */
	int maxVolume = 1;
	/**
	 * Screen brightness from 20 to 255, read from the system setting at start and stays 0 if that
	 * setting is missing.
	 */
	private int brightness;
	private ContentResolver cResolver;
	private Window window;
	public TextView duration, songName;

	private SeekBar seekBar, sbVolume, sbBrightness;
	private long videoLength;
	private String videoName;
	int videoWidth, videoHeight;
	float oldDist = 1f;
	/**
	 * Both in milliseconds; finalTime is set from the duration in onPrepared or play and read by
	 * the ticker to get the remaining time.
	 */
	private double timeElapsed = 0, finalTime = 0;
	private AudioManager audioManager;
	int mode = NONE;

	LinearLayout l2, lin2;
	private TextView txtname;
	Animation animFadeOut, animFadeOut3;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	private SurfaceView preview = null;
	private SurfaceHolder previewHolder = null;

	private boolean inPreview = false;
	private boolean isFlashOn;

	private PowerManager mPowerManager;
	private WakeLock mWakeLock;
	/**
	 * Created as a field while the activity is built on the main thread, so the ticker it runs may
	 * touch views.
	 */
	private Handler durationHandler = new Handler();
	private int forwardTime = 2000;
	private int backwardTime = 2000;
	private final Handler handler = new Handler();
	public Camera camera;
	private int lengthOfAudio;

	int total;

	/**
	 * Stays null until surfaceCreated builds it, so eqc only works once a surface exists.
	 */
	Dialog dialog;
	Equalizer equalizer;
	BassBoost bassBoost;
	Button backt;
	SurfaceView playerSurfaceView;
	SurfaceHolder surfaceHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		System.gc();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Intent intent = getIntent();
		// Requires the starting intent to carry extras; this path is what surfaceCreated passes to
		// setDataSource.
		filename = intent.getExtras().getString("videofilename");

		// Read as the video length in milliseconds and shown as minutes and seconds in the title.
		videoLength = intent.getExtras().getLong("takename");

		videoName = intent.getExtras().getString("videoname");

		setContentView(R.layout.activity_view2);
		// Hides the navigation bar; onPrepared sets this again after playback starts.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		backt = (Button) findViewById(R.id.backto);
		tVVolume = (TextView) findViewById(R.id.tVVolume);
		tVBrightness = (TextView) findViewById(R.id.tVBrightness);
		sbVolume = (SeekBar) findViewById(R.id.sbVolume);
		sbBrightness = (SeekBar) findViewById(R.id.sbBrightness);

		seekBar = (SeekBar) findViewById(R.id.seekBar);
		// Tints the track and thumb of all three seek bars; SRC_IN keeps each drawable's shape and
		// replaces its colour.
		seekBar.getProgressDrawable().setColorFilter(
				Color.parseColor("#fd0071"), Mode.SRC_IN);
		seekBar.getThumb()
				.setColorFilter(Color.parseColor("#ffffff"), Mode.SRC_IN);

		sbBrightness.getProgressDrawable().setColorFilter(
				Color.parseColor("#fd0071"), Mode.SRC_IN);
		sbBrightness.getThumb().setColorFilter(Color.parseColor("#ffffff"),
				Mode.SRC_IN);

		sbVolume.getProgressDrawable().setColorFilter(
				Color.parseColor("#fd0071"), Mode.SRC_IN);
		sbVolume.getThumb().setColorFilter(Color.parseColor("#ffffff"),
				Mode.SRC_IN);

		title = (TextView) findViewById(R.id.title);
		img3 = (ImageView) findViewById(R.id.img3);
		bright = (ImageView) findViewById(R.id.bright);
		imageView = (ImageView) findViewById(R.id.imageView);
		lin2 = (LinearLayout) findViewById(R.id.lin);
		imageView6 = (ImageView) findViewById(R.id.imageView6);

		txtname = (TextView) findViewById(R.id.txtname);

		duration = (TextView) findViewById(R.id.songDuration);

		// Minutes, then leftover seconds, with no zero padding: a length of 125000 ms gives 2
		// minutes and 125 - 120 = 5 seconds, shown as "2 : 5 ".
		title.setText(String
				.format("%d : %d ",
						TimeUnit.MILLISECONDS.toMinutes(videoLength),
						TimeUnit.MILLISECONDS.toSeconds(videoLength)
								- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
										.toMinutes(videoLength)))

		);
		txtname.setText(videoName);

		// One fade-out Animation is shared by the name, image and back button, so they fade
		// together.
		animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fade_out);

		animFadeOut.setAnimationListener(this);

		txtname.startAnimation(animFadeOut);
		imageView.startAnimation(animFadeOut);
		backt.startAnimation(animFadeOut);

		// The slider panels start hidden; hid, brig and vc show or hide them later.
		sbBrightness.setVisibility(View.GONE);
		sbVolume.setVisibility(View.GONE);
		tVVolume.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.GONE);
		lin2.setVisibility(View.GONE);

		playerSurfaceView = (SurfaceView) findViewById(R.id.playersurface);
		surfaceHolder = playerSurfaceView.getHolder();
		// The player is not built here but in surfaceCreated, because setDisplay needs a live
		// surface.
		surfaceHolder.addCallback(this);

		// Runs before any player exists; it only touches the audio stream, the brightness setting
		// and the window.
		initializeControls();

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// prepare() is synchronous; its prepared event comes through the main looper, so the
		// listener set after it still starts playback. On every failure below the screen
		// closes, so no later call reaches the unprepared player.
		try {
			mediaPlayer = new MediaPlayer();
			createEqualizerDialog();
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setDataSource(filename);
			mediaPlayer.prepare();

			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		}

		catch (IllegalArgumentException e) {
			e.printStackTrace();
			finish();
		} catch (SecurityException e) {
			e.printStackTrace();
			finish();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			finish();
		} catch (IOException e) {
			e.printStackTrace();
			finish();
		}

	}

	/**
	 * Builds the equalizer dialog on the player's audio session. Each slider sets the level of one
	 * band, within the band level range; sliders past the band count are hidden.
	 */
	private void createEqualizerDialog() {
		// Both effects attach to the new player's audio session at priority 0, so they change only
		// this player's sound.
		equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
		bassBoost = new BassBoost(0, mediaPlayer.getAudioSessionId());
		// Band levels are in millibels; for a range of -1500 to 1500 each slider gets max 3000.
		final short minLevel = equalizer.getBandLevelRange()[0];
		short maxLevel = equalizer.getBandLevelRange()[1];
		int[] sliderIds = { R.id.slider_1, R.id.slider_2, R.id.slider_3,
				R.id.slider_4, R.id.slider_5, R.id.slider_6, R.id.slider_7,
				R.id.slider_8 };
		int[] labelIds = { R.id.slider_label_1, R.id.slider_label_2,
				R.id.slider_label_3, R.id.slider_label_4, R.id.slider_label_5,
				R.id.slider_label_6, R.id.slider_label_7, R.id.slider_label_8 };
		final SeekBar[] sliders = new SeekBar[sliderIds.length];

		dialog = new Dialog(this);
		dialog.setContentView(R.layout.eqmain);
		for (int i = 0; i < sliders.length; i++) {
			final short band = (short) i;
			sliders[i] = (SeekBar) dialog.findViewById(sliderIds[i]);
			TextView label = (TextView) dialog.findViewById(labelIds[i]);
			// With a 5-band equalizer, sliders 6 to 8 and their labels are hidden and get no
			// listener.
			if (band >= equalizer.getNumberOfBands()) {
				sliders[i].setVisibility(View.GONE);
				label.setVisibility(View.GONE);
				continue;
			}
			// The centre frequency comes in milliHertz, so dividing by 1000 gives Hz.
			label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
			sliders[i].setMax(maxLevel - minLevel);
			sliders[i].setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				public void onStopTrackingTouch(SeekBar seekbar) {
				}

				public void onStartTrackingTouch(SeekBar seekbar) {
				}

				public void onProgressChanged(SeekBar seekbar, int progress,
						boolean fromUser) {
					// Shifts the slider back into the level range: with minLevel -1500, progress
					// 1500 gives level 0 and progress 3000 gives 1500.
					equalizer.setBandLevel(band, (short) (progress + minLevel));
				}
			});
			// The bands start flat: the listener sets level 0 at progress
			// -minLevel.
			sliders[i].setProgress(-minLevel);
		}

		((CheckBox) dialog.findViewById(R.id.enabled))
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// The one checkbox turns the equalizer and bass boost on or off together.
						equalizer.setEnabled(isChecked);
						bassBoost.setEnabled(isChecked);
					}
				});
		dialog.findViewById(R.id.flat).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hidden sliders have no listener, so resetting them changes no band.
				for (SeekBar slider : sliders) {
					slider.setProgress(-minLevel);
				}
			}
		});
		((SeekBar) dialog.findViewById(R.id.bass_boost))
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekbar) {
					}

					public void onStartTrackingTouch(SeekBar seekbar) {
					}

					public void onProgressChanged(SeekBar seekbar, int progress,
							boolean fromUser) {
						// Passes progress straight to the strength, so the slider's max in the
						// layout limits it.
						bassBoost.setStrength((short) progress);
					}
				});
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Buffering percent (0..100) is scaled to the bar, whose max is the duration in ms.
		seekBar.setSecondaryProgress(seekBar.getMax() / 100 * percent);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The next surfaceCreated builds a new player, whose onPrepared starts the ticker again.
		durationHandler.removeCallbacks(updateSeekBarTime);
		mediaPlayer.release();
	}

	public void onProgressChanged(SeekBar seekbar, int progress,
			boolean fromUser) {
		// When using SeekBar, dragging is True, so we change the displayed
		// progress
		if (fromUser == true) {
			mediaPlayer.seekTo(progress);
			seekbar.setProgress(progress);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Just after prepare the player is not playing, so the else branch runs and playback
		// starts.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			imageView6.setBackgroundResource(R.drawable.p);
		} else {
			Log.d("play", "reached");
			imageView6.setBackgroundResource(R.drawable.play1);
			total = mediaPlayer.getDuration();
			finalTime = mediaPlayer.getDuration();

			// The bar's max is the duration in ms, so progress values feed seekTo directly and the
			// ticker can set the position as progress.
			seekBar.setMax((int) finalTime);
			seekBar.setClickable(false);

			mediaPlayer.start();
			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

			timeElapsed = mediaPlayer.getCurrentPosition();
			seekBar.setProgress((int) timeElapsed);
			// Starts the ticker, which then reschedules itself every 100 ms.
			durationHandler.postDelayed(updateSeekBarTime, 100);
		}
		// Only changes made by the user seek; the ticker's setProgress calls come with fromUser
		// false, so they do not loop back into seekTo.
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekbar) {
			}

			public void onStartTrackingTouch(SeekBar seekbar) {
			}

			public void onProgressChanged(SeekBar seekbar, int progress,
					boolean fromUser) {
				// When using SeekBar, dragging is True, so we change the
				// displayed progress
				if (fromUser == true) {
					mediaPlayer.seekTo(progress);
					seekbar.setProgress(progress);
				}
			}
		});
		// At the end of the video this goes through onBackPressed, which stops the player and
		// closes the screen.
		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				onBackPressed();

			}
		});
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Shows the lin panel, hides both slider panels and replays the fade-out on the name, image
	 * and back button.
	 */
	public void vc(View v) {
		animFadeOut.setAnimationListener(this);
		sbBrightness.setVisibility(View.GONE);
		imageView.startAnimation(animFadeOut);
		sbVolume.setVisibility(View.GONE);
		txtname.startAnimation(animFadeOut);

		lin2.setVisibility(View.VISIBLE);
		tVVolume.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.GONE);
		backt.startAnimation(animFadeOut);

	}

	public void lin2(View v) {
		lin2.setVisibility(View.GONE);
	}

	/**
	 * Swaps to the volume controls; brig does the reverse for brightness.
	 */
	public void hid(View v) {

		sbVolume.setVisibility(View.VISIBLE);
		tVVolume.setVisibility(View.VISIBLE);
		sbBrightness.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.GONE);
	}

	public void eqc(View v) {
		dialog.show();
	}

	/**
	 * Picks the orientation from the current shape of the display: when it is wider than tall,
	 * portrait is requested, otherwise landscape.
	 */
	public void rot(View v) {

		if (getResources().getDisplayMetrics().widthPixels > getResources()
				.getDisplayMetrics().heightPixels) {

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else

		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	private void updateSeekProgress() {
		if (mediaPlayer.isPlaying()) {
			seekBar.setProgress((int) (((float) mediaPlayer
					.getCurrentPosition() / lengthOfAudio) * 100));
			handler.postDelayed(r, 1000);
		}
	}

	private final Runnable r = new Runnable() {

		@Override
		public void run() {
			updateSeekProgress();
		}
	};

	public void zo(View v) {
		setVideoSize();
		Toast.makeText(ViewVideo.this, " Zoom in", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Calls the base onBackPressed directly, so this class's override, which also stops the
	 * player, is not run.
	 */
	public void bk(View v) {
		mediaPlayer.stop();
		super.onBackPressed();
	}

	public void ou(View v) {
		setVideoZoomOut();
	}

	public void brig(View v) {

		tVVolume.setVisibility(View.GONE);
		sbBrightness.setVisibility(View.VISIBLE);
		sbVolume.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.VISIBLE);

	}

	/**
	 * Toggles playback; the start branch repeats onPrepared's steps and posts the ticker again.
	 */
	public void play(View v) {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			imageView6.setBackgroundResource(R.drawable.p);
		} else {
			Log.d("play", "reached");
			imageView6.setBackgroundResource(R.drawable.play1);
			total = mediaPlayer.getDuration();
			finalTime = mediaPlayer.getDuration();

			seekBar.setMax((int) finalTime);
			seekBar.setClickable(false);

			mediaPlayer.start();

			timeElapsed = mediaPlayer.getCurrentPosition();
			seekBar.setProgress((int) timeElapsed);
			durationHandler.postDelayed(updateSeekBarTime, 100);
		}
	}

	/**
	 * Shows the time left: with finalTime 125000 and position 65000, 60000 ms remain, shown as "1
	 * : 0 ".
	 */
	private Runnable updateSeekBarTime = new Runnable() {
		public void run() {
			// get current position
			timeElapsed = mediaPlayer.getCurrentPosition();
			// set seekbar progress
			seekBar.setProgress((int) timeElapsed);
			// set time remaing
			double timeRemaining = finalTime - timeElapsed;

			duration.setText(String
					.format("%d : %d ",
							TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining),
							TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining)
									- TimeUnit.MINUTES
											.toSeconds(TimeUnit.MILLISECONDS
													.toMinutes((long) timeRemaining)))

			);

			// repeat yourself that again in 100 miliseconds
			durationHandler.postDelayed(this, 100);
		}
	};

	/**
	 * Scales the surface to the largest size with the video's aspect ratio that fits the screen. A
	 * 1920x1080 video (1.78) on a 1080x1920 screen (0.56) is wider, so it becomes 1080 wide and
	 * 1080 / 1.78 = 607 high. A 720x1280 video (0.56) on a 1920x1080 screen (1.78) becomes 0.56 *
	 * 1080 = 607 wide and 1080 high.
	 */
	private void setVideoSize() {

		int videoWidth = mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer.getVideoHeight();
		float videoProportion = (float) videoWidth / videoHeight;

		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		float screenProportion = (float) screenWidth / screenHeight;

		android.view.ViewGroup.LayoutParams lp = playerSurfaceView
				.getLayoutParams();
		if (videoProportion > screenProportion) {
			lp.width = screenWidth;
			lp.height = (int) (screenWidth / videoProportion);
		} else {
			lp.width = (int) (videoProportion * screenHeight);
			lp.height = screenHeight;
		}
		playerSurfaceView.setLayoutParams(lp);

	}

	/**
	 * Compares aspect ratios, as setVideoSize does, so the video fits inside the screen.
	 */
	private void setVideoZoomOut() {

		int videoWidth = mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer.getVideoHeight();
		float videoProportion = (float) videoWidth / videoHeight;

		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		float screenProportion = (float) screenWidth / screenHeight;

		android.view.ViewGroup.LayoutParams lp = playerSurfaceView
				.getLayoutParams();

		if (videoProportion > screenProportion) {
			lp.width = screenWidth;
			lp.height = (int) (screenWidth / videoProportion);
		} else {
			lp.width = (int) (videoProportion * screenHeight);
			lp.height = screenHeight;
		}
		playerSurfaceView.setLayoutParams(lp);

	}

	@Override
	public void onBackPressed() {

		// Stops playback before the base class finishes the activity; the player itself is
		// released when the surface is destroyed.
		mediaPlayer.stop();

		super.onBackPressed();

	}

	@Override
	protected void onUserLeaveHint() {

		// Leaving through the home key stops playback; nothing in onResume restarts it, but a
		// new surface builds a new player.
		mediaPlayer.stop();

		super.onUserLeaveHint();

	}

	private TextView tVVolume, tVBrightness;

	/**
	 * Binds the volume slider to the music stream and the brightness slider to the system
	 * brightness setting.
	 */
	private void initializeControls() {

		try {
			audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

			// The slider's range matches the stream's volume steps, so each step of progress is
			// one volume step.
			sbVolume.setMax(audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			sbVolume.setProgress(audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));

			sbVolume.setKeyProgressIncrement(1);

			maxVolume = sbVolume.getMax();

			sbVolume.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Flags 0 sets the volume without showing the system volume panel.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress, 0);
					// With 15 steps, progress 6 gives 6 / 15 * 100 = 40, shown as "Volume: 40 %".
					float perc = ((float) progress / maxVolume) * 100;
					tVVolume.setText("Volume: " + (int) perc + " %");
				}
			});
		} catch (Exception e) {
		}
		cResolver = getContentResolver();
		window = getWindow();
		// 255 is the top of the brightness setting's scale.
		sbBrightness.setMax(255);
		sbBrightness.setKeyProgressIncrement(1);
		try {
			brightness = Settings.System.getInt(cResolver,
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (SettingNotFoundException e) {
			Log.e("Error", "Cannot access system brightness");
			e.printStackTrace();
		}
		sbBrightness.setProgress(brightness);
		sbBrightness
				.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The system setting and this window change only when the drag ends, using
						// the last clamped value.
						Settings.System.putInt(cResolver,
								Settings.System.SCREEN_BRIGHTNESS, brightness);
						WindowManager.LayoutParams layoutpars = window
								.getAttributes();
						// The window takes brightness as a fraction: 255 gives 1.0 and 20 gives
						// about 0.08.
						layoutpars.screenBrightness = brightness / (float) 255;
						window.setAttributes(layoutpars);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						// Clamps low values to 20, so the screen never goes fully dark: progress
						// 10 gives 20, shown as 20 / 255 * 100 = 7 %.
						if (progress <= 20)
							brightness = 20;
						else
							brightness = progress;
						float perc = (brightness / (float) 255) * 100;
						tVBrightness.setText("Brightness: " + (int) perc
								+ " %");
					}
				});
	}

	public void onResume() {
		super.onResume();

	}

	public void onPause() {
		super.onPause();

	}
}
