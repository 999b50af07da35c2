/*
 * Abstract test base for the full-screen player. Each app's test passes its player activity and
 * the drawable ids its play button shows when paused and when playing. Before each test, open
 * gives the shadow media player a 65-second video and starts the activity with the extras a caller
 * sends. It then creates the surface, after which the player is expected to be playing, and only
 * then reads the activity's media player by reflection. Tests drive controls by id name or by
 * visible text and read activity fields by name, so they rely on those names in each app.
 */
package apps;

import static apps.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Handler;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The full-screen player (ViewVideo) of an app, opened as a caller opens it. */
@RunWith(AppRunner.class)
@Config(shadows = EqualizerWithBands.class)
public abstract class PlayerScreen {

	private final Class<? extends Activity> player;
	/**
	 * Compared with the resource id that the play button's background was created from, after a
	 * pause and after a resume.
	 */
	private final int pausedDrawable;
	private final int playingDrawable;
	private Activity activity;
	/**
	 * Set by open; a new surface puts a new player in the activity's field, so this copy then
	 * refers to the old one.
	 */
	private MediaPlayer mediaPlayer;

	protected PlayerScreen(Class<? extends Activity> player, int pausedDrawable, int playingDrawable) {
		this.player = player;
		this.pausedDrawable = pausedDrawable;
		this.playingDrawable = playingDrawable;
	}

	@Before
	public void open() {
		// Duration 65000 ms and no preparation delay, so the player is ready as soon as it is
		// prepared.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Movies/holiday.mp4"),
				new ShadowMediaPlayer.MediaInfo(65000, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), player)
				.putExtra("videofilename", "/sdcard/Movies/holiday.mp4")
				.putExtra("takename", 65000L)
				.putExtra("videoname", "holiday.mp4");
		activity = Robolectric.buildActivity(player, intent).setup().get();
		Screens.createSurface(view(activity, "playersurface"));
		// Read after the surface exists, since creating a surface puts a fresh player in this
		// field.
		mediaPlayer = ReflectionHelpers.getField(activity, "mediaPlayer");
	}

	private void click(String text) {
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText matches any view whose text contains the words, ignoring case, and
		// get(0) throws when nothing matches.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	private String text(String id) {
		return ((TextView) view(activity, id)).getText().toString();
	}

	private boolean shown(String id) {
		// Only the view's own flag counts: INVISIBLE and GONE are both false, and a hidden parent
		// is not checked.
		return view(activity, id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void opensTheVideoAndPlaysIt() {
		SeekBar seekBar = view(activity, "seekBar");

		assertEquals("holiday.mp4", text("txtname"));
		assertEquals("1 : 5 ", text("title"));
		assertTrue(mediaPlayer.isPlaying());
		assertEquals(65000, seekBar.getMax());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// Two seconds of clock leave 63 s of the 65, so the remaining time reads 1 min 3 s.
		assertEquals("1 : 3 ", text("songDuration"));
		// The progress may be up to 100 ms off the 2000 ms played.
		assertEquals(2000, seekBar.getProgress(), 100);
	}

	@Test
	public void playPausesAndResumesAndTheSeekBarSeeks() {
		ImageView play = view(activity, "imageView6");

		// The video plays from open, so the first click pauses it.
		play.performClick();
		assertFalse(mediaPlayer.isPlaying());
		assertEquals(pausedDrawable, shadowOf(play.getBackground()).getCreatedFromResId());
		play.performClick();
		assertTrue(mediaPlayer.isPlaying());
		assertEquals(playingDrawable, shadowOf(play.getBackground()).getCreatedFromResId());

		SeekBar seekBar = view(activity, "seekBar");
		// The listener is called directly with fromUser true, as a drag would, and the looper then
		// runs the seek.
		shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
		ShadowLooper.idleMainLooper();
		assertEquals(30000, mediaPlayer.getCurrentPosition());
	}

	@Test
	public void volumeAndBrightnessSliders() {
		view(activity, "img3").performClick();
		assertTrue(shown("sbVolume") && shown("tVVolume"));
		assertFalse(shown("sbBrightness") || shown("tVBrightness"));
		SeekBar volume = view(activity, "sbVolume");
		AudioManager audioManager = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
		// STREAM_MUSIC has 15 steps, so 7 gives 7/15 = 46.7 %, shown truncated as 46.
		assertEquals(15, volume.getMax());
		volume.setProgress(7);
		assertEquals(7, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("Volume: 46 %", text("tVVolume"));

		view(activity, "bright").performClick();
		assertTrue(shown("sbBrightness") && shown("tVBrightness"));
		assertFalse(shown("sbVolume") || shown("tVVolume"));
		SeekBar brightness = view(activity, "sbBrightness");
		brightness.setProgress(5);
		assertEquals("Brightness: 7 %", text("tVBrightness"));
		brightness.setProgress(128);
		assertEquals("Brightness: 50 %", text("tVBrightness"));
		// The system setting is checked after the drag ends; the window brightness is then
		// 128/255, about 0.502.
		shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
		assertEquals(128, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
		assertEquals(128 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001);
	}

	@Test
	public void rotatesAndZooms() {
		ShadowMediaPlayer shadow = shadowOf(mediaPlayer);
		// The video size is set on the shadow by reflection, since the zoom sizes the surface from
		// it.
		ReflectionHelpers.setField(shadow, "videoWidth", 320);
		ReflectionHelpers.setField(shadow, "videoHeight", 240);
		ViewGroup.LayoutParams surface = view(activity, "playersurface").getLayoutParams();
		click("Menu");

		click("Rotate");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		// The qualifier change makes the next Rotate see a landscape configuration, so it asks for
		// portrait.
		RuntimeEnvironment.setQualifiers("+land");
		click("Rotate");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		RuntimeEnvironment.setQualifiers("+port");
		click("Zoom in");
		// Zoom in sets the surface to the video's own 320x240.
		assertEquals(320, surface.width);
		assertEquals(240, surface.height);
		assertEquals(" Zoom in", ShadowToast.getTextOfLatestToast());
		ReflectionHelpers.setField(shadow, "videoWidth", 240);
		ReflectionHelpers.setField(shadow, "videoHeight", 480);
		click("Zoom out");
		// For a 240x480 video, zoom out keeps the 1:2 ratio: 235 wide is half of 470 high.
		assertEquals(235, surface.width);
		assertEquals(470, surface.height);
	}

	@Test
	public void menuShowsThePanelAndHideHidesIt() {
		// The volume slider is opened first so the checks below see that Menu hides it.
		view(activity, "img3").performClick();

		click("Menu");
		assertTrue(shown("lin"));
		assertFalse(shown("sbVolume") || shown("tVVolume") || shown("sbBrightness") || shown("tVBrightness"));
		click("Hide");
		assertFalse(shown("lin"));
	}

	/**
	 * NATIVE graphics lets text and drawables measure real sizes, so the widths and line counts
	 * below are meaningful.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void seekBarPanelAndImageButtonsShowWholeOnAPortraitScreen() {
		click("Menu");
		ShadowLooper.idleMainLooper();
		int screenWidth = activity.getWindow().getDecorView().getWidth();
		ViewGroup lin = view(activity, "lin");
		int[] at = new int[2];
		for (int i = 0; i < lin.getChildCount(); i++) {
			TextView button = (TextView) lin.getChildAt(i);
			button.getLocationOnScreen(at);
			// Each panel button must end inside the screen width and keep its label on one line.
			assertTrue(button.getText() + " at " + at[0], at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
			assertEquals(button.getText().toString(), 1, button.getLineCount());
		}
		for (String id : new String[] {"img3", "bright"}) {
			ImageView image = view(activity, id);
			// Each image must be laid out at its drawable's own width, neither stretched nor
			// squeezed.
			assertEquals(id, image.getDrawable().getIntrinsicWidth(), image.getWidth());
		}
		SeekBar seekBar = view(activity, "seekBar");
		assertTrue("track " + seekBar.getProgressDrawable().getBounds(),
				seekBar.getProgressDrawable().getBounds().width() >= 280 && seekBar.getWidth() >= 300);
		ViewGroup row = (ViewGroup) view(activity, "img3").getParent();
		View menu = row.getChildAt(row.getChildCount() - 1);
		menu.getLocationOnScreen(at);
		assertTrue("Menu at " + at[0], at[0] + menu.getWidth() <= screenWidth);
	}

	@Test
	public void backStopsThePlayerAndTheEndFinishes() {
		click("Back");
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(mediaPlayer).getState());
		assertTrue(activity.isFinishing());

		// open builds a fresh activity, so each way of leaving is checked on its own instance.
		open();
		activity.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(mediaPlayer).getState());
		assertTrue(activity.isFinishing());

		open();
		// 66 s passes the end of the 65 s video, and completion finishes the screen.
		ShadowLooper.idleMainLooper(66, TimeUnit.SECONDS);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aNewSurfaceReleasesTheOldPlayerAndItsTickerAndPlaysAgain() {
		SurfaceView surface = view(activity, "playersurface");
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(surface.getHolder());
		}
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
		Handler ticks = ReflectionHelpers.getField(activity, "durationHandler");
		// The seek-bar update runnable must no longer be queued on its handler once the player is
		// released.
		assertFalse(ticks.hasCallbacks(ReflectionHelpers.getField(activity, "updateSeekBarTime")));

		Screens.createSurface(surface);
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(activity, "mediaPlayer")).isPlaying());
	}

	@Test
	public void aVideoThatCannotOpenClosesTheScreen() {
		// setDataSource on this path throws FileNotFoundException; the intent carries only the
		// file name.
		ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Movies/gone.mp4"), new FileNotFoundException());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), player)
				.putExtra("videofilename", "/sdcard/Movies/gone.mp4");
		activity = Robolectric.buildActivity(player, intent).setup().get();
		Screens.createSurface(view(activity, "playersurface"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void equalizerDialogDrivesTheEffects() {
		click("Menu");
		click("Equalizer");
		Dialog dialog = ReflectionHelpers.getField(activity, "dialog");
		Equalizer equalizer = ReflectionHelpers.getField(activity, "equalizer");
		BassBoost bassBoost = ReflectionHelpers.getField(activity, "bassBoost");
		assertTrue(dialog.isShowing());
		// EqualizerWithBands gives band 1 a centre of 60000 << 1 = 120000 mHz, shown as 120 Hz.
		assertEquals("120 Hz", ((TextView) inDialog(dialog, "slider_label_2")).getText().toString());
		assertEquals(View.GONE, inDialog(dialog, "slider_6").getVisibility());

		SeekBar band2 = (SeekBar) inDialog(dialog, "slider_2");
		band2.setProgress(band2.getMax());
		// slider_2 drives band 1, since sliders count from 1 and bands from 0; its top end is the
		// 1500 mB top of the range.
		assertEquals(1500, equalizer.getBandLevel((short) 1));
		inDialog(dialog, "flat").performClick();
		for (short band = 0; band < 5; band++) {
			assertEquals(0, equalizer.getBandLevel(band));
		}
		assertEquals(1500, band2.getProgress());
		((SeekBar) inDialog(dialog, "bass_boost")).setProgress(700);
		assertEquals(700, bassBoost.getRoundedStrength());

		// One switch drives both effects; they start disabled, so the first click enables both.
		View enabled = inDialog(dialog, "enabled");
		enabled.performClick();
		assertTrue(equalizer.getEnabled() && bassBoost.getEnabled());
		enabled.performClick();
		assertFalse(equalizer.getEnabled() || bassBoost.getEnabled());
	}

	private View inDialog(Dialog dialog, String id) {
		// The dialog's views are not in the activity's tree, so they are looked up in the dialog
		// by the app's id for that name.
		return dialog.findViewById(Screens.id(activity, id));
	}
}
