/*
 * Telex message built locally rather than parsed. Its package and stat-hit strings lack @Expose
 * and are set only through the constructor, with read-only getters.
 */
package mobi.zalmerix.skyrockfm.entity;

public class TelexMessagePromoApp extends TelexMessage {

    private String mAppPackage;
    private String mStatHit;

    public TelexMessagePromoApp(String appPackage, String statHit) {
        super();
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
