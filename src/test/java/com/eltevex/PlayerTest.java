/*
 * Runs the shared player checks on this app's ViewVideo with its button drawables.
 */
package com.eltevex;

import apps.PlayerScreen;

public class PlayerTest extends PlayerScreen {

	public PlayerTest() {
		super(ViewVideo.class, R.drawable.p, R.drawable.play1);
	}
}
