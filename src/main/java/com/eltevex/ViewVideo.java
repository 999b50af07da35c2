/*
 * Plays one video file full screen on a SurfaceView, with a seek bar, a remaining-time label,
 * volume and brightness sliders and an equalizer dialog. onCreate reads the file path, length and
 * display name from the launching intent's extras, wires the views, and registers the activity as
 * the surface's callback. The MediaPlayer is created in surfaceCreated, once the surface exists,
 * and the equalizer is then built on that player's audio session. onPrepared and play() start
 * playback and a 100 ms ticker on durationHandler that moves the seek bar and updates the
 * remaining time; surfaceDestroyed stops the ticker and releases the player. Public methods taking
 * a View show or hide control panels, open the equalizer, rotate the screen, resize the surface or
 * leave.
 */
package com.eltevex;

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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

public class ViewVideo extends Activity implements SurfaceHolder.Callback ,MediaPlayer.OnPreparedListener,Animation.AnimationListener,MediaPlayer.OnBufferingUpdateListener {

	private String videoName;
	public Camera camera;
	private PowerManager mPowerManager;
	private PowerManager.WakeLock mWakeLock;
	/**
	 * Total length in milliseconds from the "takename" extra, shown once as "minutes : seconds" in
	 * the title view.
	 */
	private long videoLength;
	private String filename;
	SurfaceHolder surfaceHolder;
	private boolean isFlashOn;
	int videoHeight;
	int videoWidth;
	private Window window;
	Button backt;
	private SeekBar seekBar;
	public TextView songName,duration;
	ImageView bright;
	Dialog dialog;
	Equalizer equalizer;
	BassBoost bassBoost;
	private TextView title;
	private int brightness;
	ImageView bntplay,img3,imageView,imageView6;
	float oldDist = 1f;
	/**
	 * Both are in milliseconds: finalTime is the player's duration and becomes the seek bar's max,
	 * and timeElapsed is the last position read by the ticker.
	 */
	private double timeElapsed = 0, finalTime = 0;
	Animation animFadeOut,animFadeOut3;
	int total;
	LinearLayout l2,lin2;
	private AudioManager audioManager;
	private SeekBar sbVolume;
	private SeekBar sbBrightness;
	private TextView tVVolume;
	private ContentResolver cResolver;
	private TextView txtname;
	private TextView tVBrightness;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;
	
	
    private SurfaceView preview=null;
    private SurfaceHolder previewHolder=null;
    private boolean inPreview=false;
    /**
     * Created during construction on the main thread, so its runnables run on the UI thread and
     * may touch views directly.
     */
    private Handler durationHandler = new Handler();
    private int forwardTime = 2000; 
    private int backwardTime = 2000; 
    private final Handler handler = new Handler();
    private int lengthOfAudio;
    /**
     * Divisor for the volume percentage; initializeControls replaces it with the stream's maximum
     * volume.
     */
    int maxVolume=1;
    /**
     * Posts itself again every 100 ms; the only place that removes it is surfaceDestroyed.
     */
    private Runnable updateSeekBarTime = new Runnable()
    {

        @Override
        public void run()
        {
            //get current position
            timeElapsed = mediaPlayer.getCurrentPosition();
            //set seekbar progress
            seekBar.setProgress((int) timeElapsed);
            double timeRemaining=finalTime - timeElapsed;
            //set time remaining
            long minutes = TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining);
            // This is the seconds within the current minute. For example, 125000 ms remaining gives
            // 2 minutes and 125 - 120 = 5 seconds.
            long seconds = TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining));

            // Seconds are not zero-padded, so 65000 ms remaining shows as "1 : 5 ".
            duration.setText(String.format("%d : %d ", 
                    minutes,
                    seconds));

            durationHandler.postDelayed(this, 100);
        }
    };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Requesting a window feature must come before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		System.gc();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Intent intent = getIntent();
		// The launching intent must carry extras: "videofilename" is the path handed to
		// setDataSource, "takename" the length in ms, and "videoname" the text shown in txtname.
		filename = intent.getExtras().getString("videofilename") ;
		
		videoLength = intent.getExtras().getLong("takename") ;
		videoName = intent.getExtras().getString("videoname") ;
	 
			// The layout must be set before any findViewById below, which would otherwise return
			// null.
			setContentView(R.layout.activity_view2);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			backt=(Button)findViewById(R.id.backto);
			tVVolume = (TextView) findViewById(R.id.tVVolume);
			tVBrightness = (TextView) findViewById(R.id.tVBrightness);
			sbVolume = (SeekBar) findViewById(R.id.sbVolume);
			sbBrightness = (SeekBar) findViewById(R.id.sbBrightness);
			seekBar = (SeekBar) findViewById(R.id.seekBar);

			// SRC_IN keeps each drawable's shape and alpha but replaces its colour, so the bars
			// turn pink with white thumbs.
			PorterDuff.Mode mMode = PorterDuff.Mode.SRC_IN;

			int colorRed = Color.parseColor("#fd0071");
			seekBar.getProgressDrawable().setColorFilter(colorRed,mMode );
			seekBar.getThumb().setColorFilter(Color.parseColor("#ffffff"), mMode);
			sbBrightness.getProgressDrawable().setColorFilter(colorRed,mMode );
			sbBrightness.getThumb().setColorFilter(Color.parseColor("#ffffff"), mMode);
			sbVolume.getProgressDrawable().setColorFilter(colorRed,mMode );
			sbVolume.getThumb().setColorFilter(Color.parseColor("#ffffff"), mMode);
		
			title=(TextView)this.findViewById(R.id.title);
			img3=(ImageView)this.findViewById(R.id.img3);
			bright=(ImageView)this.findViewById(R.id.bright);
			imageView=(ImageView)this.findViewById(R.id.imageView);
			lin2=(LinearLayout)this.findViewById(R.id.lin);
			 imageView6 = (ImageView) findViewById(R.id.imageView6);
			txtname=(TextView)this.findViewById(R.id.txtname);
			duration=(TextView)this.findViewById(R.id.songDuration);
			// Same minutes/seconds split as the ticker: 125000 ms gives "2 : 5 ".
			title.setText(String.format("%d : %d ", 
				    TimeUnit.MILLISECONDS.toMinutes(videoLength),
				    TimeUnit.MILLISECONDS.toSeconds(videoLength) - 
				    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoLength))));
			txtname.setText(videoName);
			// One Animation instance is shared by the three views started below, so they fade
			// together.
			animFadeOut = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.fade_out);
			animFadeOut.setAnimationListener(this);
			
			txtname.startAnimation(animFadeOut);
			imageView.startAnimation(animFadeOut);
			backt.startAnimation(animFadeOut);
			
			// The sliders and the lin panel start hidden; vc, hid and brig reveal them on demand.
			sbBrightness.setVisibility(View.GONE);
			sbVolume.setVisibility(View.GONE);
			tVVolume.setVisibility(View.GONE);
			tVBrightness.setVisibility(View.GONE);
			lin2.setVisibility(View.GONE);
			playerSurfaceView=(SurfaceView)findViewById(R.id.playersurface);
		    surfaceHolder=playerSurfaceView.getHolder();
		    // Player creation waits for surfaceCreated, because setDisplay needs a live surface.
		    surfaceHolder.addCallback(this);
		    // Reads the current music volume and system brightness into the two sliders.
		    initializeControls();
	 }

	@SuppressWarnings("deprecation")
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}



	
	SurfaceView playerSurfaceView;
	MediaPlayer mediaPlayer;	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
			try {
				// A new player is built each time the surface is created and released in
				// surfaceDestroyed.
				mediaPlayer=new MediaPlayer();
				// The equalizer and bass boost bind to this player's audio session id, so they
				// must be built after the player exists.
				createEqualizerDialog();
				// The display must be attached before prepare so video frames go to this surface.
				mediaPlayer.setDisplay(surfaceHolder);
				mediaPlayer.setDataSource(filename);
				// prepare() runs synchronously on the main thread. On any failure below the
				// screen closes, so no later call reaches the unprepared player.
				mediaPlayer.prepare();
				mediaPlayer.setOnPreparedListener(this);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				
				
			} catch (IllegalArgumentException e) {
				
				// Each failure is logged and the activity finishes.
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
		// Priority 0 for both effects; they attach to the session rather than to the global
		// output.
		equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
		bassBoost = new BassBoost(0, mediaPlayer.getAudioSessionId());
		// Band levels are in millibels. For example, with a range of -1500 to 1500 each slider
		// gets a max of 3000, and progress 1500 means 0 mB.
		final short minLevel = equalizer.getBandLevelRange()[0];
		short maxLevel = equalizer.getBandLevelRange()[1];
		int[] sliderIds = { R.id.slider_1, R.id.slider_2, R.id.slider_3, R.id.slider_4,
				R.id.slider_5, R.id.slider_6, R.id.slider_7, R.id.slider_8 };
		int[] labelIds = { R.id.slider_label_1, R.id.slider_label_2, R.id.slider_label_3, R.id.slider_label_4,
				R.id.slider_label_5, R.id.slider_label_6, R.id.slider_label_7, R.id.slider_label_8 };
		final SeekBar[] sliders = new SeekBar[sliderIds.length];
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.eqmain);
		// Eight sliders exist in the layout whatever number of bands the device reports.
		for (int i = 0; i < sliders.length; i++) {
			final short band = (short) i;
			sliders[i] = (SeekBar) dialog.findViewById(sliderIds[i]);
			TextView label = (TextView) dialog.findViewById(labelIds[i]);
			// Hidden sliders get no listener, so the "flat" reset below changes their progress
			// without touching the equalizer.
			if (band >= equalizer.getNumberOfBands()) {
				sliders[i].setVisibility(View.GONE);
				label.setVisibility(View.GONE);
				continue;
			}
			// getCenterFreq returns milliHertz, so dividing by 1000 gives Hz; 60000 becomes "60
			// Hz".
			label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
			// The slider range is the span of the level range, shifted so progress 0 maps to
			// minLevel.
			sliders[i].setMax(maxLevel - minLevel);
			sliders[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// With a range of -1500 to 1500, progress 2000 sets the band to 500 mB.
					equalizer.setBandLevel(band, (short) (progress + minLevel));
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			// The bands start flat: the listener sets level 0 at progress -minLevel.
			sliders[i].setProgress(-minLevel);
		}
		((CheckBox) dialog.findViewById(R.id.enabled)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				equalizer.setEnabled(isChecked);
				bassBoost.setEnabled(isChecked);
			}
		});
		// Resetting progress fires each visible slider's listener, which sets its band back to 0
		// mB.
		dialog.findViewById(R.id.flat).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				for (SeekBar slider : sliders) {
					slider.setProgress(-minLevel);
				}
			}
		});
		((SeekBar) dialog.findViewById(R.id.bass_boost)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				bassBoost.setStrength((short) progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mediaPlayer,
			int percent) {
		// The percent is scaled to the bar, whose max is the duration in milliseconds.
		seekBar.setSecondaryProgress(seekBar.getMax() / 100 * percent);
	}

	

	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The next surfaceCreated builds a new player, whose onPrepared starts the ticker again.
		durationHandler.removeCallbacks(updateSeekBarTime);
		mediaPlayer.release();
	}
	
	/**
	 * Seeks only for user drags; the echoing setProgress arrives with fromUser false, so it does
	 * not seek again.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			mediaPlayer.seekTo(progress);
			seekBar.setProgress(progress);
		}
	}
	

	@Override
	public void onPrepared(MediaPlayer mp) {
		
		// Same toggle as play(): pauses if already running, otherwise sets the bar's max to the
		// duration in ms, starts playback and posts the ticker.
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			
			
			 imageView6.setBackgroundResource(R.drawable.p);
		}
		else
		{
			Log.d("play","reached");
			
			imageView6.setBackgroundResource(R.drawable.play1);
			
			total=mediaPlayer.getDuration();
			
			
			 finalTime = mediaPlayer.getDuration();
		        
		        seekBar.setMax((int) finalTime);
		        // Taps on the bar do nothing special; moving the thumb seeks through the listener
		        // set below.
		        seekBar.setClickable(false);
			mediaPlayer.start();
			 getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			  timeElapsed = mediaPlayer.getCurrentPosition();
		        //set seekbar progress
		        seekBar.setProgress((int) timeElapsed);
		        
		        //handler to change seekBarTime
		        durationHandler.postDelayed(updateSeekBarTime, 100);
			
			
			
		}
		 // Registered here so seeking only becomes possible after the bar's max holds the real
		 // duration.
		 seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

		        @Override
		        public void onStopTrackingTouch(SeekBar seekBar) {
		        	
		        }

		        @Override
		        public void onStartTrackingTouch(SeekBar seekBar) {
		        	
		        }

		        @Override
		        public void onProgressChanged(SeekBar seekBar, int progress,
		                boolean fromUser) {
		        	// Only user drags seek; the ticker's own setProgress calls arrive with
		        	// fromUser false and are ignored.
		        	if (fromUser) {
		        		mediaPlayer.seekTo(progress);
						seekBar.setProgress(progress);
		        	}
		        
		        }
		    });
		 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		        @Override
		        public void onCompletion(MediaPlayer mp) {
		          // Reaching the end goes through onBackPressed, which stops the player and leaves
		          // the screen.
		          onBackPressed();
		        }
		    });
	}
	@Override
	public void onAnimationEnd(Animation paramAnimation) {
	
		
	}

	@Override
	public void onAnimationRepeat(Animation paramAnimation) {
		
		
	}

	@Override
	public void onAnimationStart(Animation paramAnimation) {
		
		
	}
	
	/**
	 * Opens the lin panel, hides both sliders and their labels, and replays the fade on the name,
	 * icon and back button.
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
	 * Hides the panel that vc opened.
	 */
	public void lin2(View view)
	{
		
	
	lin2.setVisibility(View.GONE);
	}
	/**
	 * Shows the volume slider and label and hides the brightness ones; brig does the reverse.
	 */
	public void hid(View view)
	{
		sbVolume.setVisibility(View.VISIBLE);
		tVVolume.setVisibility(View.VISIBLE);
		sbBrightness.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.GONE);
		
		
	}
	public void eqc(View view)
	{
	
		
		// dialog is only assigned in createEqualizerDialog, so this relies on the surface having
		// been created.
		dialog.show();
	}
	public void rot(View view)
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		 // Landscape switches to portrait; a portrait or square screen switches to landscape.
		 if(metrics.widthPixels > metrics.heightPixels) {
			 this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		 }
		 else{
			 this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		 }
	}
	/**
	 * Posts r again one second later only while playing, so the loop stops once playback pauses.
	 */
	private void updateSeekProgress() {
        if (mediaPlayer.isPlaying()) {
            seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / lengthOfAudio) * 100));
            handler.postDelayed(r, 1000);
        }
    }

    private final Runnable r = new Runnable() {
        public void run() {
            updateSeekProgress();
        }
    };
	public void zo(View view)
	{
		// Fits the surface to the screen while keeping the video's aspect ratio.
		setVideoSize();
		Toast.makeText(this, " Zoom in", Toast.LENGTH_SHORT).show();
	}
	public void bk(View view)
	{
		// Calls the superclass directly, so the overridden onBackPressed and its second stop() are
		// skipped.
		mediaPlayer.stop();
		super.onBackPressed();
	}
	public void ou(View view)
	{
		setVideoZoomOut();
	}
	public void brig(View view)
	{
		tVVolume.setVisibility(View.GONE);
		sbBrightness.setVisibility(View.VISIBLE);
		sbVolume.setVisibility(View.GONE);
		tVBrightness.setVisibility(View.VISIBLE);
	}

	

	/**
	 * Pausing shows drawable p on imageView6, and playing shows play1.
	 */
	public void play(View view)
	{
		

		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			
			
			 imageView6.setBackgroundResource(R.drawable.p);
		}
		else
		{
			Log.d("play","reached");
			
			imageView6.setBackgroundResource(R.drawable.play1);
			
			total=mediaPlayer.getDuration();
			
			
			 finalTime = mediaPlayer.getDuration();
		        
		        seekBar.setMax((int) finalTime);
		        seekBar.setClickable(false);
			mediaPlayer.start();
			  timeElapsed = mediaPlayer.getCurrentPosition();
		        //set seekbar progress
		        seekBar.setProgress((int) timeElapsed);
		        
		        //handler to change seekBarTime
		        durationHandler.postDelayed(updateSeekBarTime, 100);
			
			
			
		}
	}

	private void setVideoSize() {
		// Get the dimensions of the video
		int videoWidth = mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer.getVideoHeight();
		// Width over height, e.g. 1920 x 1080 gives about 1.78.
		float videoProportion = (float) videoWidth / videoHeight;
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

		 float screenProportion = (float) screenWidth / screenHeight;


		// Get the SurfaceView layout parameters
		android.view.ViewGroup.LayoutParams lp = playerSurfaceView.getLayoutParams();
		// A 1920 x 1080 video on a 1080 x 1920 screen is wider (1.78 > 0.56), so the surface is
		// 1080 wide and 1080 / 1.78 = 607 high. A 720 x 1280 video on a 1920 x 1080 screen gets
		// 0.5625 * 1080 = 607 wide and 1080 high.
		if (videoProportion > screenProportion) {
			lp.width = screenWidth;
			lp.height = (int) (screenWidth / videoProportion);
		} else {
			lp.width = (int) (videoProportion * screenHeight);
			lp.height = screenHeight;
		}
		// Commit the layout parameters
		playerSurfaceView.setLayoutParams(lp);

		

	}
	private void setVideoZoomOut() {
		// Get the dimensions of the video
		int videoWidth = mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer.getVideoHeight();
		float videoProportion = (float) videoWidth / videoHeight;
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

		 float screenProportion = (float) screenWidth / screenHeight;


		// Get the SurfaceView layout parameters
		android.view.ViewGroup.LayoutParams lp = playerSurfaceView.getLayoutParams();
		// Same aspect-preserving fit as setVideoSize: the surface fills whichever screen side
		// limits the video.
		if (videoProportion > screenProportion) {
			lp.width = screenWidth;
			lp.height = (int) (screenWidth / videoProportion);
		} else {
			lp.width = (int) (videoProportion * screenHeight);
			lp.height = screenHeight;
		}
		// Commit the layout parameters
		playerSurfaceView.setLayoutParams(lp);

		
	}

	@Override
	public void onBackPressed(){
		// Stops playback before the activity leaves; onCompletion also ends up here.
		mediaPlayer.stop();
		super.onBackPressed();
	}
 @Override
 protected void onUserLeaveHint() {
	 // Runs when the user leaves for another task, such as pressing Home; playback is stopped
	 // here, not paused.
	 mediaPlayer.stop();
 super.onUserLeaveHint();
 }
	@Override
	public void onResume() {
		
		super.onResume();
	}
 	

	@Override
	public void onPause() {
		
		super.onPause();
	}
 
	private void initializeControls() {
        try {
            // The slider controls STREAM_MUSIC, the same stream set on the player in
            // surfaceCreated.
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            sbVolume.setMax(audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            sbVolume.setProgress(audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC));
            sbVolume.setKeyProgressIncrement(1);

            maxVolume=sbVolume.getMax();
            sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {
                	// Flags 0 change the volume without showing the system volume UI. With a max
                	// of 15, progress 9 shows "Volume: 60 %".
                	audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            progress, 0);
                	 // Calculate the volume in percentage
                    float perc = ((float) progress / maxVolume) * 100;
                    tVVolume.setText("Volume: " + (int) perc + " %");
                }
            });
        } catch (Exception e) {
        }
        cResolver = getContentResolver();
        window = getWindow();
        // 255 is the top of the system brightness setting's range.
        sbBrightness.setMax(255);
        sbBrightness.setKeyProgressIncrement(1);
        try {
            // If the setting is missing, brightness keeps its field default of 0 and the slider
            // starts there.
            brightness = android.provider.Settings.System.getInt(cResolver,
                    android.provider.Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        sbBrightness.setProgress(brightness);
        sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness is applied only when the drag ends, not while dragging. Writing the
                // system setting needs the WRITE_SETTINGS permission.
                android.provider.Settings.System
                        .putInt(cResolver,
                                android.provider.Settings.System.SCREEN_BRIGHTNESS,
                                brightness);
                // Apply brightness
                WindowManager.LayoutParams layoutpars = window.getAttributes();
                // Window brightness runs from 0 to 1, so 128 / 255 gives about 0.50.
                layoutpars.screenBrightness = brightness / (float) 255;
                window.setAttributes(layoutpars);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {
                // Values below 20 are raised to 20, so the window never goes below 20 / 255;
                // progress 0 shows "Brightness: 7 %".
                if (progress <= 20)
                    brightness = 20;
                else
                    brightness = progress;
                float perc = (brightness / (float) 255) * 100;
                tVBrightness.setText("Brightness: " + (int) perc + " %");
            }
        });

    }
}
