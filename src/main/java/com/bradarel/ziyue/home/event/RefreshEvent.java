/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.bradarel.ziyue.home.event;

public class RefreshEvent {
}
