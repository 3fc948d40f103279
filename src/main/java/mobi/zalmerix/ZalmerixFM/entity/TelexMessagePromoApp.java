/*
 * A TelexMessage subtype carrying an app package string and a stat-hit string. Both values are set
 * only through the constructor and have no Gson annotations.
 */
package mobi.zalmerix.ZalmerixFM.entity;

public class TelexMessagePromoApp extends TelexMessage {

    private String mAppPackage;
    private String mStatHit;

    public TelexMessagePromoApp(String appPackage, String statHit) {
        mAppPackage = appPackage;
        mStatHit = statHit;
    }

    public String getAppPackage() {
        return mAppPackage;
    }

    public String getStatHit() {
        return mStatHit;
    }
}
