package apps;

import static apps.Screens.texts;
import static apps.Screens.view;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.view.SurfaceView;
import android.widget.ListView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.media.MediaStoreProvider;

/**
 * Starts the app that the system property "app" names in Robolectric, as a user starts it, over
 * the media-store stand-in filled from a media list (the property "media", stubs/media.csv
 * unless given), and prints what its screen shows. The README gives the command.
 */
@RunWith(AppRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// This is registered before any video is added, because addVideo inserts through the
		// content resolver for the authority "media".
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		List<String> lines = Files.readAllLines(Paths.get(System.getProperty("media", "stubs/media.csv")));
		// The first line names the columns. Every later line is one video, with its fields in the
		// same order.
		String[] columns = lines.get(0).split(",");
		ContentValues first = null;
		for (String line : lines.subList(1, lines.size())) {
			// The limit -1 keeps trailing empty fields, so "a,b," gives three fields and every
			// column still gets a value.
			String[] fields = line.split(",", -1);
			ContentValues video = new ContentValues();
			for (int i = 0; i < columns.length; i++) {
				video.put(columns[i], fields[i]);
			}
			Screens.addVideo(video);
			// Only the first video is kept, for the case where the player is opened alone.
			first = first == null ? video : first;
		}

		Application application = RuntimeEnvironment.getApplication();
		String app = application.getPackageName();
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(app);
		// A null intent means the app has no launcher activity, so its player is started directly.
		if (intent == null) {
			// The player alone: a caller opens it for the first video with these extras.
			intent = new Intent().setClassName(app, app + ".ViewVideo")
					.putExtra("videofilename", first.getAsString("_data"))
					.putExtra("takename", first.getAsLong("duration"))
					.putExtra("videoname", first.getAsString("_display_name"));
		}
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();

		SurfaceView surface = view(activity, "playersurface");
		// Only the player has this surface. It is created as a device would before the name and
		// length are printed.
		if (surface != null) {
			Screens.createSurface(surface);
			System.out.println(texts(view(activity, "txtname")) + " | " + texts(view(activity, "title")));
			return;
		}
		// This runs what the folder screen posted, so the list has its rows before they are
		// printed.
		ShadowLooper.idleMainLooper();
		System.out.println(activity.getTitle());
		ListView list = view(activity, "fragment_create_gallery_listview");
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(texts(list.getChildAt(i)));
		}
	}
}
