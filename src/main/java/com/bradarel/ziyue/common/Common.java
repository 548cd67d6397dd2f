/*
 * Holds two global message counters as mutable static fields.
 */
package com.bradarel.ziyue.common;

public class Common {
	
	public static int imMessageCount = 0;//IM消息数量
	public static String messageCount = "0";//消息数量
}
