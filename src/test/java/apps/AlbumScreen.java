/*
 * Abstract test base that each app's album test extends with its folder activity and its player
 * activity. Before every test the media-store provider is registered under the authority "media".
 * Videos are inserted through Screens.addVideo, and the folder activity is built through create,
 * start and resume. Rows are read only after the main looper idles, so list updates posted by the
 * activity have run. Taps pass the row index as both position and id.
 */
package apps;

import static apps.Screens.texts;
import static apps.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import stub.media.MediaStoreProvider;

/** The folder browser of an app that has one, over the media-store stand-in. */
@RunWith(AppRunner.class)
public abstract class AlbumScreen {

	private final Class<? extends Activity> albums;
	private final Class<? extends Activity> player;

	protected AlbumScreen(Class<? extends Activity> albums, Class<? extends Activity> player) {
		this.albums = albums;
		this.player = player;
	}

	@Before
	public void setUp() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
	}

	private static void video(String name, String folder, long size, long duration, long dateTaken) {
		ContentValues video = new ContentValues();
		video.put("_data", "/sdcard/" + folder + "/" + name);
		video.put("_display_name", name);
		// String.valueOf turns a null folder into "null", so its hash can be taken without
		// throwing.
		video.put("bucket_id", String.valueOf(folder).hashCode());
		video.put("bucket_display_name", folder);
		video.put("album", folder + " album");
		video.put("_size", size);
		video.put("duration", duration);
		video.put("resolution", "1280x720");
		video.put("datetaken", dateTaken);
		Screens.addVideo(video);
	}

	private Activity open() {
		return Robolectric.buildActivity(albums).setup().get();
	}

	private static List<String> rows(Activity activity) {
		ShadowLooper.idleMainLooper();
		ListView list = view(activity, "fragment_create_gallery_listview");
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(texts(list.getChildAt(i)));
		}
		return rows;
	}

	private static void tap(Activity activity, int row) {
		ListView list = view(activity, "fragment_create_gallery_listview");
		list.performItemClick(list.getChildAt(row), row, row);
	}

	@Test
	public void listsFoldersNewestFirstWithTheirCounts() {
		video("a.mp4", "Camera", 5242880, 65000, 1000);
		video("b.mp4", "Camera", 5242880, 65000, 3000);
		video("c.mp4", "Movies", 5242880, 65000, 2000);
		// The null and empty folder names are expected to give no row: only Camera and Movies
		// appear below.
		video("d.mp4", null, 5242880, 65000, 4000);
		video("e.mp4", "", 5242880, 65000, 5000);

		Activity activity = open();

		assertEquals(" Videos Folders", activity.getTitle().toString());
		// Camera's newest video (3000) is newer than Movies' newest (2000), so Camera comes first,
		// with its two videos.
		assertEquals(Arrays.asList("Camera | 2", "Movies | 1"), rows(activity));
	}

	@Test
	public void showsNoRowsWithoutVideos() {
		assertEquals(Arrays.asList(), rows(open()));
	}

	@Test
	public void listsATappedFoldersVideosNewestFirst() {
		video("old.mp4", "Camera", 524288, 65000, 1000);
		video("new.mp4", "Camera", 5347738, 3725000, 2000);
		video("other.mp4", "Movies", 5242880, 65000, 3000);
		Activity activity = open();

		// Movies' video (3000) is newer than Camera's newest (2000), so row 1 is Camera.
		tap(activity, 1);

		assertEquals(" Videos List", activity.getTitle().toString());
		// 3725000 ms is 62 min 5 s; 5347738 bytes are 5.10 MB of 1048576 bytes each, and 524288
		// bytes are 512.00 KB.
		assertEquals(Arrays.asList("new.mp4 | 62:05 | 5.10 MB | 1280x720 | Camera album",
				"old.mp4 | 1:05 | 512.00 KB | 1280x720 | Camera album"), rows(activity));
		assertEquals("only the list's own cursor stays managed", 1, shadowOf(activity).getManagedCursors().size());
	}

	@Test
	public void opensATappedVideoInThePlayer() {
		video("a.mp4", "Camera", 5242880, 65000, 1000);
		video("b.mp4", "Camera", 5242880, 125000, 2000);
		Activity activity = open();
		// Camera is the only folder, and rows idles the looper so its video list is in place
		// before the next tap.
		tap(activity, 0);
		rows(activity);

		// Row 1 is the older a.mp4 (1000 against 2000), whose duration goes out as the takename
		// extra.
		tap(activity, 1);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(player.getName(), intent.getComponent().getClassName());
		assertEquals("/sdcard/Camera/a.mp4", intent.getStringExtra("videofilename"));
		assertEquals(65000, intent.getLongExtra("takename", 0));
		assertEquals("a.mp4", intent.getStringExtra("videoname"));
	}

	@Test
	public void backKeyFinishesTheFolderScreen() {
		Activity activity = open();

		activity.onBackPressed();

		assertTrue(activity.isFinishing());
	}
}
