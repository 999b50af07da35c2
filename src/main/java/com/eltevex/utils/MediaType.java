/*
 * Names the three kinds of media item: video, photo and audio.
 */
package com.eltevex.utils;

public enum MediaType {
	VIDEO,PHOTO,AUDIO;
}
