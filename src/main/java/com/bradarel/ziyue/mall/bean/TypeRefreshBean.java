/*
 * Defines an empty type holding no data and offering no methods.
 */
package com.bradarel.ziyue.mall.bean;

public class TypeRefreshBean {
}
