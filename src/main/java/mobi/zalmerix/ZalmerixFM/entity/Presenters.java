/*
 * Wraps the "presenters" JSON array; the constructor sets an empty list, so a reply without that
 * key still yields an empty list.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Presenters {

    @Expose
    @SerializedName("presenters")
    private List<Presenter> presenters;

    public Presenters() {
        presenters = new ArrayList<Presenter>();
    }

    public List<Presenter> getPresenters() {
        return presenters;
    }
}
