/*
 * An Application subclass that only calls the base onCreate.
 */
package com.miverio;

import android.app.Application;

public class GalleryAplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}

}
