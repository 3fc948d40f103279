package com.lanrovo.cmp.utils;

/**
 * Holds the application identifier used to fetch the configuration.
 */
public class MAdvertiseCmpGlobal {

    /**
     * Set your app id received from the Configuration Connector.
     */
    public static final int APP_ID = 0;

}
