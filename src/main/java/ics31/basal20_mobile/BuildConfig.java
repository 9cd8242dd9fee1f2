package ics31.basal20_mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ics31.basal20_mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 427;
  public static final String VERSION_NAME = "1.27.15.0";
}
