package com.bradarel.ziyue;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradarel.ziyue";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "viovideo_release";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.1.2.1";
}
