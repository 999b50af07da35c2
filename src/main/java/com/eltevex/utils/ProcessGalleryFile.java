/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.eltevex.utils;

public class ProcessGalleryFile {
}
