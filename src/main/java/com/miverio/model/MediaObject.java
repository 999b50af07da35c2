/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.miverio.model;

public class MediaObject {
}
