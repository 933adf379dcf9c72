package com.wellato.productionapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wellato.productionapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "2.1.9";
  // Fields from product flavor: live
  public static final String BASE_URL = "https://sync.example/";
}
