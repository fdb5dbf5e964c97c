package com.drarelor.pdfreader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.utilitiesandtool.pdfreader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vOfficial_";
  public static final int VERSION_CODE = 236;
  public static final String VERSION_NAME = "2.5.1";
  public static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
  public static final String banner_main = "ca-app-pub-0000000000000000/0000000000";
  public static final String inter_file = "ca-app-pub-0000000000000000/0000000000";
  public static final String native_language = "ca-app-pub-0000000000000000/0000000000";
  public static final String native_main = "ca-app-pub-0000000000000000/0000000000";
  public static final String open_app = "ca-app-pub-0000000000000000/0000000000";
  public static final String open_splash = "ca-app-pub-0000000000000000/0000000000";
  public static final boolean PURCHASED = false;
  public static final String app_open_from_other_app = "ca-app-pub-0000000000000000/0000000000";
  public static final String inter_splash = "ca-app-pub-0000000000000000/0000000000";
  public static final boolean TEST_AD = false;
  public static final String banner_image2pdf = "ca-app-pub-0000000000000000/0000000000";
  public static final String banner_reader = "ca-app-pub-0000000000000000/0000000000";
  public static final String inter_image2pdf = "ca-app-pub-0000000000000000/0000000000";
  public static final String inter_open_app = "ca-app-pub-0000000000000000/0000000000";
}
