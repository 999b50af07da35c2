/*
 * Application subclass whose startup does nothing beyond the platform default.
 */
package com.eltevex;

import android.app.Application;

public class GalleryAplication  extends Application{


	@Override
	public void onCreate() {

		super.onCreate();
	}
}
