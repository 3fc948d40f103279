/*
 * Wraps the news list parsed from "actualites" with a stamp of when it was stored, which decides
 * when a refetch is due.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Actus {

    private static final int DELAY_BEFORE_REFRESH = 120000;

    @Expose
    @SerializedName("actualites")
    private List<Actu> mList = new ArrayList<>();

    private long mUpdateTs = 0;

    public List<Actu> getList() {
        return mList;
    }

    public void setUpdateTs(long t) {
        mUpdateTs = t;
    }

    /**
     * A zero stamp means it was never set; stamped at T, the list is fresh through T+120000 ms and
     * expired one millisecond later.
     */
    public boolean isExpired() {
        return mUpdateTs == 0 || mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH;
    }

    public boolean hasValidEntry() {
        return mList != null && mList.size() > 0 && mList.get(0) != null;
    }

}
