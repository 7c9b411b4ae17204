/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.melmera.mogu.basic.utils.glide;

public class GlideImageEngine {
}
