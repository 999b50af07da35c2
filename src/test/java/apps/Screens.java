package apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the tests and the start share: filling the media store, creating the player's surface, and
 * reading what a screen shows.
 */
public final class Screens {

	private Screens() {
	}

	/** Puts a video into the media-store stand-in and lets the media player open it. */
	public static void addVideo(ContentValues video) {
		RuntimeEnvironment.getApplication().getContentResolver()
				.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
		// Every video needs a duration in milliseconds: the shadow player prepares a file only
		// with media info, and a missing value fails on unboxing.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAsString("_data")),
				new ShadowMediaPlayer.MediaInfo(video.getAsInteger("duration"), 0));
	}

	/** The id of that name in the activity's app. */
	public static int id(Activity activity, String name) {
		// getIdentifier gives 0 for a name that the app lacks.
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	/** The view of the activity that has the id of that name. */
	@SuppressWarnings("unchecked")
	public static <T extends View> T view(Activity activity, String id) {
		// The caller's variable type decides the cast, so a wrong type fails at the assignment,
		// not here.
		return (T) activity.findViewById(id(activity, id));
	}

	/** Creates the surface of a SurfaceView as a device does, and runs what that posts. */
	public static void createSurface(SurfaceView surface) {
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
		}
		// This runs what surfaceCreated posted, such as starting the player.
		ShadowLooper.idleMainLooper();
	}

	/** The texts of a view and the shown views under it, joined by " | ". */
	public static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder texts = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Children that are hidden or gone are skipped.
				if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
					String text = texts(group.getChildAt(i));
					// An empty text adds no separator, so "Camera", "", "2" reads "Camera | 2".
					texts.append(texts.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
				}
			}
		}
		return texts.toString();
	}
}
