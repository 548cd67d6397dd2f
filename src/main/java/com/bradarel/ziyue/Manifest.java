/*
 * Declares the app's custom JPush message permission name as a constant.
 */
package com.bradarel.ziyue;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.bradarel.ziyue.permission.JPUSH_MESSAGE";
  }
}
