/*
 * Empty class with no fields or methods.
 */
package com.bradarel.ziyue.other.base;

public class HeHeFragment1  {
}
