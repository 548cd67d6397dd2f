/*
 * Empty class with no fields or methods; instances hold no state.
 */
package com.bradarel.ziyue.square.bean;

public class ClassifySubBean {
}
