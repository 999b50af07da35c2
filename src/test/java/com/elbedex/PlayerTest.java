/*
 * Runs the shared player checks on this app's ViewVideo with its button drawables.
 */
package com.elbedex;

import apps.PlayerScreen;

public class PlayerTest extends PlayerScreen {

	public PlayerTest() {
		super(ViewVideo.class, R.drawable.bp, R.drawable.bplay1);
	}
}
