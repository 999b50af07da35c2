/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.miverio.utils;

public class ProcessGalleryFile {
}
