/*
 * Contest list parsed from "cadeaux", with a stamp of when it was stored for a two-minute refresh
 * check.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContestList {

    private static final int DELAY_BEFORE_REFRESH = 120000;

    @Expose
    @SerializedName("cadeaux")
    private List<Contest> mList = new ArrayList<>();

    private long mUpdateTs = 0;

    public List<Contest> getList() {
        return mList;
    }

    public void setUpdateTs(long t) {
        mUpdateTs = t;
    }

    public boolean isExpired() {
        return mUpdateTs == 0 || mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH;
    }

    /**
     * True only when the list exists, is non-empty and its first element is non-null; later
     * elements are not checked.
     */
    public boolean hasValidEntry() {
        return mList != null && mList.size() > 0 && mList.get(0) != null;
    }

}
