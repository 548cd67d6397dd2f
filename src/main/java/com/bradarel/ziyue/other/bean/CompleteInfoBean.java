/*
 * Empty model class with no fields or methods.
 */
package com.bradarel.ziyue.other.bean;

@SuppressWarnings("all")
public class CompleteInfoBean {
}
