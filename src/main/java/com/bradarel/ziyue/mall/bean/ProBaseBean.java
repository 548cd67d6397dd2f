/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.bradarel.ziyue.mall.bean;

public class ProBaseBean {
}
