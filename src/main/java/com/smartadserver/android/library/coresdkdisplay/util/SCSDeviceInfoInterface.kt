package com.smartadserver.android.library.coresdkdisplay.util

/**
 * Supplies the device model, OS version and locale language as strings.
 */
interface SCSDeviceInfoInterface {
    /**
     * Returns the model name.
     */
    fun getModelName(): String

    /**
     * Returns the OS version.
     */
    fun getVersion(): String

    /**
     * Returns the device locale.
     */
    fun getLocaleLanguage(): String
}
