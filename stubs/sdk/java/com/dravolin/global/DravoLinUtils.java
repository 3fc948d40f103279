// Stand-in for the location SDK's (renamed com.dravolin) missing class: called members only.
package com.dravolin.global;

public class DravoLinUtils {
    /** One day in milliseconds. */
    public static long getDay() {
        return 24L * 60 * 60 * 1000;
    }
}
