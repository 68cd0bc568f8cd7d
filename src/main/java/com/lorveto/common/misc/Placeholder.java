/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorveto.common.misc;

public class Placeholder {
}
