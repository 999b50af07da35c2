/*
 * Runs the shared folder-browser checks on this app's album and player activities.
 */
package com.eltevex;

import apps.AlbumScreen;
import com.eltevex.activity.MainAlbumActivity;

public class AlbumTest extends AlbumScreen {

	public AlbumTest() {
		super(MainAlbumActivity.class, ViewVideo.class);
	}
}
