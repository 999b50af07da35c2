/*
 * Plays one video file full screen on a SurfaceView, with a seek bar and a remaining-time label,
 * volume and brightness sliders, an equalizer and bass boost dialog, and fit-to-screen and rotate
 * actions. onCreate reads the file path, length and caption from the intent extras, binds the
 * views, hides the setting controls, wires the system sliders and registers for surface events.
 * Each surfaceCreated builds a new MediaPlayer and its effects dialog and prepares it; onPrepared
 * starts playback and a ticker that refreshes the bar every 100 ms; surfaceDestroyed removes that
 * ticker and releases the player. The methods that take a View toggle panels, pause or resume,
 * resize the surface, or stop and leave, all through the current mediaPlayer field.
 */
package com.elbedex;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Implements the surface, prepared, animation and buffering callbacks itself, so one instance owns
 * the player, its audio effects and every on-screen control.
 */
public class ViewVideo extends Activity implements SurfaceHolder.Callback,
		MediaPlayer.OnPreparedListener, Animation.AnimationListener,MediaPlayer.OnBufferingUpdateListener
{

	private static final MediaPlayer.OnCompletionListener onCompletionListener = null;
	Animation animFadeOut, animFadeOut3;
	/**
	 * Rebuilt together with the equalizer and bass boost for each new player, so eqc always shows
	 * controls bound to the current audio session.
	 */
	Dialog dialog;
	Equalizer equalizer;
	BassBoost bassBoost;
	SurfaceView playerSurfaceView;
	SurfaceHolder surfaceHolder;
	/**
	 * Replaced on every surfaceCreated and released on surfaceDestroyed; each handler calls
	 * whichever instance is current.
	 */
	MediaPlayer mediaPlayer;
	LinearLayout l2;
	Button backt;
	ImageView img3;
	ImageView bright;
	ImageView imageView;
	ImageView bntplay;
	ImageView imageView6;
	public TextView duration;
	int videoWidth;
	LinearLayout lin2;
	int videoHeight;
	int total;

	float oldDist = 1f;
	/**
	 * Position and duration in ms; updateSeekBarTime subtracts them to get the remaining time it
	 * shows.
	 */
	private double timeElapsed = 0, finalTime = 0;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	private TextView tVVolume, tVBrightness;
	private SeekBar sbVolume, sbBrightness;
	private TextView title;
	int mode = NONE;

	private AudioManager audioManager;

	private ContentResolver cResolver;
	private Window window;
	public Camera camera;
	private SeekBar seekBar;
	private TextView txtname;
	public TextView songName;
	private long videoLength;
	private String videoName;
	private String filename;
	private SurfaceView preview = null;
	private SurfaceHolder previewHolder = null;
	private boolean isFlashOn;
	/**
	 * Carries updateSeekBarTime on the main thread; surfaceDestroyed removes the runnable from
	 * this same handler, so posting and removing must both use it.
	 */
	private Handler durationHandler = new Handler();
	private int forwardTime = 2000;

	private int backwardTime = 2000;
	private PowerManager mPowerManager;
	private android.os.PowerManager.WakeLock mWakeLock;
	/**
	 * System brightness from 0 to 255, read at start, kept at 20 or more by the slider, and
	 * written back when a drag ends.
	 */
	private int brightness;
	private boolean inPreview = false;
	/**
	 * Kept apart from durationHandler; only r is posted to it.
	 */
	private final Handler handler = new Handler();
	
	private int lengthOfAudio;

	/**
	 * Calls updateSeekProgress, which posts r again one second later for as long as the player is
	 * playing.
	 */
	private final Runnable r = new Runnable()
	{
		@Override
		public void run()
		{
			updateSeekProgress();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// A window feature must be requested before setContentView, which is why the layout is set
		// only further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		System.gc();
		// Keeps the display awake while this window is visible, so long playback does not dim the
		// screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// getExtras() is used directly, so the launching intent must carry extras: "videofilename"
		// is handed to setDataSource, "takename" is a length in ms for the title, and "videoname"
		// is the caption; a missing length reads as 0 and shows "0 : 0 ".
		Intent intent = getIntent();
		filename = intent.getExtras().getString("videofilename");
		videoLength = intent.getExtras().getLong("takename");
		videoName = intent.getExtras().getString("videoname");
		setContentView(R.layout.lactivity_view2);
		// Hides the navigation bar; the system brings it back on touch, which is why onPrepared
		// hides it again once playback starts.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		backt = (Button) findViewById(R.id.backto);
		tVVolume = (TextView) findViewById(R.id.tVVolume);
		tVBrightness = (TextView) findViewById(R.id.tVBrightness);

		sbVolume = (SeekBar) findViewById(R.id.sbVolume);
		sbBrightness = (SeekBar) findViewById(R.id.sbBrightness);
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		// SRC_IN paints the given color over only the drawable's opaque pixels, so each bar and
		// thumb keeps its shape but takes the new color.
		seekBar.getProgressDrawable().setColorFilter(
				Color.parseColor("#fd0071"), PorterDuff.Mode.SRC_IN);
		seekBar.getThumb().setColorFilter(Color.parseColor("#ffffff"),
				PorterDuff.Mode.SRC_IN);

		sbBrightness.getProgressDrawable().setColorFilter(
				Color.parseColor("#fd0071"), PorterDuff.Mode.SRC_IN);
		sbBrightness.getThumb().setColorFilter(Color.parseColor("#ffffff"),
				PorterDuff.Mode.SRC_IN);

		sbVolume.getProgressDrawable().setColorFilter(
				Color.parseColor("#fd0071"), PorterDuff.Mode.SRC_IN);
		sbVolume.getThumb().setColorFilter(Color.parseColor("#ffffff"),
				PorterDuff.Mode.SRC_IN);
		title = (TextView) findViewById(R.id.title);
		img3 = (ImageView) findViewById(R.id.img3);
		bright = (ImageView) findViewById(R.id.bright);

		imageView = (ImageView) findViewById(R.id.imageView);
		lin2 = (LinearLayout) findViewById(R.id.lin);
		imageView6 = (ImageView) findViewById(R.id.imageView6);
		txtname = (TextView) findViewById(R.id.txtname);
		duration = (TextView) findViewById(R.id.songDuration);

		// videoLength is in milliseconds and is shown as whole minutes, then leftover seconds;
		// 125000 ms shows "2 : 5 ", with no zero padding.
		title.setText(String.format(
				"%d : %d ",
				TimeUnit.MILLISECONDS.toMinutes(videoLength),
				TimeUnit.MILLISECONDS.toSeconds(videoLength)
						- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
								.toMinutes(videoLength))));

		txtname.setText(videoName);
		
		// One Animation object drives all three views, so they fade in step; this activity is set
		// as its listener.
		animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.lfade_out);
		animFadeOut.setAnimationListener(this);
		txtname.startAnimation(animFadeOut);
		imageView.startAnimation(animFadeOut);
		backt.startAnimation(animFadeOut);
		// The setting sliders, their labels and the lin panel start hidden; hid, brig and vc
		// reveal them.
		sbBrightness.setVisibility(View.GONE);
		sbVolume.setVisibility(View.GONE);
		tVVolume.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.GONE);
		lin2.setVisibility(View.GONE);
		playerSurfaceView = (SurfaceView) findViewById(R.id.playersurface);
		surfaceHolder = playerSurfaceView.getHolder();
		// surfaceCreated, where the player is built, fires only once the surface exists and this
		// callback is registered.
		surfaceHolder.addCallback(this);
		// Volume and brightness act on system settings, not on the player, so they can be wired
		// before any player exists.
		initializeControls();

	}

	/**
	 * Size changes are not handled here; zo and ou set the view's layout size instead.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		try
		{
			mediaPlayer = new MediaPlayer();
			// The equalizer and bass boost attach to this player's audio session id, so the dialog
			// must be built after the player is created and is built anew with each player.
			createEqualizerDialog();
			// Sends decoded frames to this activity's surface.
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setDataSource(filename);
			// prepare() is synchronous; its prepared event comes through the main looper, so the
			// listener set right after it still calls onPrepared. On any failure the screen
			// closes, so no later call reaches the unprepared player.
			mediaPlayer.prepare();
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} catch (IllegalArgumentException e)
		{

			e.printStackTrace();
			finish();
		} catch (SecurityException e)
		{

			e.printStackTrace();
			finish();
		} catch (IllegalStateException e)
		{

			e.printStackTrace();
			finish();
		} catch (IOException e)
		{
			e.printStackTrace();
			finish();
		}
	}

	/**
	 * Builds the equalizer dialog on the player's audio session. Each slider sets the level of one
	 * band, within the band level range; sliders past the band count are hidden.
	 */
	private void createEqualizerDialog()
	{
		// Both effects use priority 0 on the same session.
		equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
		bassBoost = new BassBoost(0, mediaPlayer.getAudioSessionId());
		// Band levels are in millibels; the range is read once and used to shift slider progress,
		// which cannot go below 0.
		final short minLevel = equalizer.getBandLevelRange()[0];
		short maxLevel = equalizer.getBandLevelRange()[1];
		// Eight slider and label ids, matched by index to band numbers 0 to 7.
		int[] sliderIds = { R.id.slider_1, R.id.slider_2, R.id.slider_3,
				R.id.slider_4, R.id.slider_5, R.id.slider_6, R.id.slider_7,
				R.id.slider_8 };
		int[] labelIds = { R.id.slider_label_1, R.id.slider_label_2,
				R.id.slider_label_3, R.id.slider_label_4, R.id.slider_label_5,
				R.id.slider_label_6, R.id.slider_label_7, R.id.slider_label_8 };
		final SeekBar[] sliders = new SeekBar[sliderIds.length];

		dialog = new Dialog(this);
		dialog.setContentView(R.layout.leqmain);
		for (int i = 0; i < sliders.length; i++)
		{
			// Captured by the listener below, so each slider keeps writing to its own band.
			final short band = (short) i;
			sliders[i] = (SeekBar) dialog.findViewById(sliderIds[i]);
			TextView label = (TextView) dialog.findViewById(labelIds[i]);
			// A device with five bands hides sliders 6 to 8 and their labels.
			if (band >= equalizer.getNumberOfBands())
			{
				sliders[i].setVisibility(View.GONE);
				label.setVisibility(View.GONE);
				continue;
			}
			// getCenterFreq gives milliHertz, so dividing by 1000 yields Hz: 60000 shows "60 Hz".
			label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
			// Progress 0 stands for minLevel and the max for maxLevel: with a range of -1500 to
			// 1500 the bar runs 0 to 3000, and progress 1500 sets level 0.
			sliders[i].setMax(maxLevel - minLevel);
			sliders[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				public void onStopTrackingTouch(SeekBar seekBar)
				{
				}

				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}

				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser)
				{
					equalizer.setBandLevel(band, (short) (progress + minLevel));
				}
			});
			// The bands start flat: the listener sets level 0 at progress -minLevel.
			sliders[i].setProgress(-minLevel);
		}

		((CheckBox) dialog.findViewById(R.id.enabled)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked)
			{
				// The one check box turns both effects on or off together.
				equalizer.setEnabled(isChecked);
				bassBoost.setEnabled(isChecked);
			}
		});
		dialog.findViewById(R.id.flat).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// Each setProgress fires that slider's listener, which writes level 0 to its band;
				// hidden sliders also get the call, but no listener is set on them.
				for (SeekBar slider : sliders)
				{
					slider.setProgress(-minLevel);
				}
			}
		});
		((SeekBar) dialog.findViewById(R.id.bass_boost)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}

			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Progress is passed straight through as the strength, with no scaling.
				bassBoost.setStrength((short) progress);
			}
		});
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// The next surfaceCreated builds a new player, whose onPrepared starts the ticker again.
		durationHandler.removeCallbacks(updateSeekBarTime);
		mediaPlayer.release();
	}

	/**
	 * The buffering percent (0 to 100) is scaled to the bar, whose max is the duration in ms.
	 */
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		// Integer division runs first: with a max of 90500 ms, 90500 / 100 = 905, so 40 percent
		// sets 36200.
		seekBar.setSecondaryProgress(seekBar.getMax() / 100 * percent);
	}

	/**
	 * Seeks only on changes made by the user, the same test the seek bar listener in onPrepared
	 * uses.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser)
	{
		if (fromUser)
		{
			mediaPlayer.seekTo(progress);
			seekBar.setProgress(progress);
		}
	}

	/**
	 * Runs once per player after prepare; a fresh player is not playing, so the else branch is the
	 * usual path and starts playback.
	 */
	@Override
	public void onPrepared(MediaPlayer mp)
	{
		if (mediaPlayer.isPlaying())
		{
			mediaPlayer.pause();

			imageView6.setBackgroundResource(R.drawable.bp);
		} else
		{
			Log.d("play", "reached");

			imageView6.setBackgroundResource(R.drawable.bplay1);

			total = mediaPlayer.getDuration();

			finalTime = mediaPlayer.getDuration();
			// The bar's max is the duration in ms, so progress is the position in ms with no
			// scaling.
			seekBar.setMax((int) finalTime);

			seekBar.setClickable(false);
			
			mediaPlayer.start();
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			timeElapsed = mediaPlayer.getCurrentPosition();

			seekBar.setProgress((int) timeElapsed);
			// Starts the 100 ms ticker, which keeps posting itself until surfaceDestroyed removes
			// it.
			durationHandler.postDelayed(updateSeekBarTime, 100);

		}
		// Set after setMax, so a user drag maps straight to a position in ms.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}

			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// fromUser is false for the ticker's own setProgress calls, so those never seek
				// the player back.
				if (fromUser)
				{
					mediaPlayer.seekTo(progress);
					seekBar.setProgress(progress);
				}
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{

			public void onCompletion(MediaPlayer mp)
			{
				// The end of playback leaves the screen the same way the back key does, stopping
				// the player first.
				onBackPressed();
			}
		});
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	/**
	 * Shows the lin panel, hides both setting sliders and their labels, and replays the fade on
	 * the caption, imageView and back button.
	 */
	public void vc(View view)
	{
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

	/**
	 * Hides the panel that vc shows.
	 */
	public void lin2(View view)
	{
		lin2.setVisibility(View.GONE);
	}

	/**
	 * Shows the volume slider and label and hides the brightness pair, so only one setting panel
	 * shows at a time; brig does the reverse.
	 */
	public void hid(View view)
	{

		sbVolume.setVisibility(View.VISIBLE);
		tVVolume.setVisibility(View.VISIBLE);
		sbBrightness.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.GONE);

	}

	/**
	 * Shows the dialog that createEqualizerDialog built for the current player.
	 */
	public void eqc(View view)
	{

		dialog.show();

	}

	/**
	 * Requests the opposite of the current shape: on a 1920 by 1080 screen w > h, so portrait is
	 * asked for; the request then stays fixed until changed again.
	 */
	public void rot(View view)
	{
		// Screen size in pixels
		int w = getResources().getDisplayMetrics().widthPixels;
		int h = getResources().getDisplayMetrics().heightPixels;

		if (w > h)
		{ // Landscape mode
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else
		{ // Portrait mode

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Stops posting r once the player is not playing.
	 */
	private void updateSeekProgress()
	{
		if (mediaPlayer.isPlaying())
		{

			seekBar.setProgress((int) (((float) mediaPlayer
					.getCurrentPosition() / lengthOfAudio) * 100));
			handler.postDelayed(r, 1000); // 1 second update
		}

	}

	/**
	 * Fits the video to the screen by aspect ratio through setVideoSize; setVideoZoomOut, used by
	 * ou, computes the same size.
	 */
	public void zo(View view)
	{
		setVideoSize();
		Toast.makeText(ViewVideo.this, " Zoom in", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Stops playback, then goes straight to the base back action, so this class's onBackPressed,
	 * which also calls stop, is not run.
	 */
	public void bk(View view)
	{
		mediaPlayer.stop();

		super.onBackPressed();

	}

	public void ou(View view)
	{
		setVideoZoomOut();
	}

	/**
	 * Shows the brightness slider and label and hides the volume pair.
	 */
	public void brig(View view)
	{
		tVVolume.setVisibility(View.GONE);
		sbBrightness.setVisibility(View.VISIBLE);
		sbVolume.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.VISIBLE);
	}

	/**
	 * Toggles playback: pausing swaps the icon to bp, while resuming repeats onPrepared's start
	 * steps, setting the bar max from the duration and posting the ticker again.
	 */
	public void play(View view)
	{
		if (mediaPlayer.isPlaying())
		{
			mediaPlayer.pause();
			

			imageView6.setBackgroundResource(R.drawable.bp);

		} else
		{
			Log.d("play", "reached");

			imageView6.setBackgroundResource(R.drawable.bplay1);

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
	 * Fills the screen along whichever side limits the video: a 1280x720 video (1.78) on a
	 * 1080x1920 screen (0.5625) is wider, so width is 1080 and height 1080 / 1.78 = 607; a 4:3
	 * video (1.33) on a 1920x1080 screen (1.78) fills the 1080 height and gets width 1.33 * 1080 =
	 * 1440.
	 */
	private void setVideoSize()
	{

	    // Get the dimensions of the video
	    int videoWidth = mediaPlayer.getVideoWidth();
	    int videoHeight = mediaPlayer.getVideoHeight();
	    // The cast to float comes before the division so the ratio keeps its fraction.
	    float videoProportion = (float) videoWidth / videoHeight;

	    // Get the size of the screen
	    int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
	    int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
	    float screenProportion = (float) screenWidth / screenHeight;

	    // Get the SurfaceView layout parameters
	    android.view.ViewGroup.LayoutParams lp = playerSurfaceView.getLayoutParams();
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
	 * Fits the video inside the screen by comparing aspect ratios, as setVideoSize does.
	 */
	private void setVideoZoomOut()
	{

	    // Get the dimensions of the video
	    int videoWidth = mediaPlayer.getVideoWidth();
	    int videoHeight = mediaPlayer.getVideoHeight();
	    float videoProportion = (float) videoWidth / videoHeight;

	    // Get the size of the screen
	    int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
	    int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
	    float screenProportion = (float) screenWidth / screenHeight;

	    // Get the SurfaceView layout parameters
	    android.view.ViewGroup.LayoutParams lp = playerSurfaceView.getLayoutParams();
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
	 * Each tick copies the position to the bar and shows the time remaining, then posts itself 100
	 * ms later with no stop test, so it keeps running while paused until surfaceDestroyed removes
	 * it.
	 */
	private Runnable updateSeekBarTime = new Runnable()
	{
		public void run()
		{
			timeElapsed = mediaPlayer.getCurrentPosition();
			// set seekbar progress

			seekBar.setProgress((int) timeElapsed);
			// With a 200000 ms duration and 75500 ms elapsed, 124500 ms remain.
			double timeRemaining = finalTime - timeElapsed;

			// Whole minutes, then leftover seconds: 124500 ms gives 2 minutes and 124 - 120 = 4
			// seconds, shown as "2 : 4 ".
			duration.setText(String.format(
					"%d : %d ",
					TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining),
					TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining)
							- TimeUnit.MINUTES
									.toSeconds(TimeUnit.MILLISECONDS
											.toMinutes((long) timeRemaining))));

			// repeat every 100 milliseconds
			durationHandler.postDelayed(this, 100);
		}
	};

	/**
	 * Starts at 1 so the percent division in the volume listener has a nonzero divisor until
	 * initializeControls sets the stream maximum.
	 */
	int maxVolume = 1;

	/**
	 * Stops the player before the base class finishes the activity.
	 */
	@Override
	public void onBackPressed()
	{
		mediaPlayer.stop();
		super.onBackPressed();
		
	}

	/**
	 * Leaving by the home key also stops the player. Returning does not prepare it again; a new
	 * surface builds a new player.
	 */
	@Override
	protected void onUserLeaveHint()
	{

		mediaPlayer.stop();
		super.onUserLeaveHint();
	}



	/**
	 * Volume is written to the music stream on every change, while brightness is only stored on
	 * each change and applied when the drag ends.
	 */
	private void initializeControls()
	{

		// AUDIO CONTROL

		try
		{
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// The slider range matches the music stream's steps, so progress is a volume index:
			// with 15 steps, progress 9 shows 60 %.
			sbVolume.setMax(audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			sbVolume.setProgress(audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
			sbVolume.setKeyProgressIncrement(1); // step per key press
			// get maximum volume value
			maxVolume = sbVolume.getMax(); // total amount of increments

			sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{

				public void onStopTrackingTouch(SeekBar seekBar)
				{
				}

				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}

				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser)
				{
					// Flag 0 changes the volume without showing the system volume panel.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress, 0);
					// percent volume change, 100%
					float perc = ((float) progress / maxVolume) * 100;
					// display volume
					tVVolume.setText("Volume: " + (int) perc + " %");
				}
			});
		} catch (Exception e)
		{
		}

		// BRIGHTNESS

		cResolver = getContentResolver();
		window = getWindow();

		// 255 is the top of the system brightness setting, so progress equals the setting's value.
		sbBrightness.setMax(255);
		sbBrightness.setKeyProgressIncrement(1);

		try
		{
			// If the setting is missing, brightness keeps its default of 0 and the slider starts
			// at 0.
			brightness = Settings.System.getInt(cResolver,
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e)
		{
			Log.e("Error", "Cannot access system brightness");
			e.printStackTrace();
		}

		sbBrightness.setProgress(brightness);
		sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				// Writing the system setting needs the app to hold the write-settings permission;
				// the window attribute below changes only this window.
				Settings.System.putInt(cResolver,
						Settings.System.SCREEN_BRIGHTNESS, brightness);
				// Apply the changes
				WindowManager.LayoutParams layoutpars = window.getAttributes();
				// Window brightness runs from 0 to 1, so the stored value is divided by 255: 128
				// gives about 0.5.
				layoutpars.screenBrightness = brightness / (float) 255;
				window.setAttributes(layoutpars);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			// Only stores and displays the value: progress 10 stores 20 and shows 7 %, and 255
			// shows 100 %.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// Keep the brightness at 20 or above
				if (progress <= 20)
					brightness = 20;
				else
					brightness = progress;
				// percent brightness value
				float perc = (brightness / (float) 255) * 100;
				// Display the brightness percent
				tVBrightness.setText("Brightness: " + (int) perc + " %");
			}
		});

	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	/**
	 * Pausing the activity leaves the player as it is; it is stopped by onUserLeaveHint and
	 * onBackPressed and released when the surface is destroyed.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
	}
}
