package com.elbedex.utils;

/**
 * Enum for Media Types supported by the app
 */
public enum MediaType {
  /**
   * Reordering changes ordinal() values, which follow this declaration order.
   */
  VIDEO, PHOTO, AUDIO;
}
