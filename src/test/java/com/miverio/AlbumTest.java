/*
 * Runs the shared folder-browser checks on this app's album and player activities.
 */
package com.miverio;

import apps.AlbumScreen;
import com.miverio.activity.MainAlbumActivity;

public class AlbumTest extends AlbumScreen {

	public AlbumTest() {
		super(MainAlbumActivity.class, ViewVideo.class);
	}
}
