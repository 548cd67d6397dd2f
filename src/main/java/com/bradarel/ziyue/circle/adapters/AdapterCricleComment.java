/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradarel.ziyue.circle.adapters;

public class AdapterCricleComment {
}
