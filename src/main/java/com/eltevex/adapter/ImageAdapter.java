/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.eltevex.adapter;

public class ImageAdapter {
}
