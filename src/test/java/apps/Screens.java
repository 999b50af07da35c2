package apps;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the tests and the start share: filling the media store, and reading what a screen shows. */
public final class Screens {

	private Screens() {
	}

	/** Puts a video into the media-store stand-in and lets the media player open it. */
	public static void addVideo(ContentValues video) {
		RuntimeEnvironment.getApplication().getContentResolver()
				.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAsString("_data")),
				new ShadowMediaPlayer.MediaInfo(video.getAsInteger("duration"), 0));
	}

	/** The view of the activity's app that has the id of that name. */
	@SuppressWarnings("unchecked")
	public static <T extends View> T view(Activity activity, String id) {
		return (T) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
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
				if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
					String text = texts(group.getChildAt(i));
					texts.append(texts.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
				}
			}
		}
		return texts.toString();
	}
}
