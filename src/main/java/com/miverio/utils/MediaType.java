/*
 * Enum naming three media kinds: video, photo and audio.
 */
package com.miverio.utils;

public enum MediaType {

	VIDEO(), PHOTO(), AUDIO()

}
