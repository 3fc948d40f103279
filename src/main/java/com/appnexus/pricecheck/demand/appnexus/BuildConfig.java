package com.appnexus.pricecheck.demand.appnexus;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.appnexus.pricecheck.demand.appnexus";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "dfp";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.4.8";
}
