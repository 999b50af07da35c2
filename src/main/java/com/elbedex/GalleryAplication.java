/*
 * Application subclass that only runs the base startup when the app starts.
 */
package com.elbedex;

import android.app.Application;

public class GalleryAplication  extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
