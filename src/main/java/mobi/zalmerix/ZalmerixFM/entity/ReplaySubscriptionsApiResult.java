/*
 * Gson model for a subscriptions response: a status string plus a subscriptions object whose shows
 * key holds a list of entries. Each entry gives a subscription id together with the group id and
 * program id it refers to. The nested types are inner, not static, classes, so each instance is
 * tied to an enclosing ReplaySubscriptionsApiResult.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplaySubscriptionsApiResult {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("subscriptions")
    private ApiSubscriptionList subscriptions;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ApiSubscriptionList getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(ApiSubscriptionList subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * This wrapper level mirrors the JSON nesting; its list stays null when the shows key is
     * absent.
     */
    public class ApiSubscriptionList {
        @Expose
        @SerializedName("shows")
        private List<ApiSubscription> list = null;

        public List<ApiSubscription> getList() {
            return list;
        }
    }

    public class ApiSubscription {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("group_id")
        private int groupId;

        @Expose
        @SerializedName("program_id")
        private int programId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getProgramId() {
            return programId;
        }

        public void setProgramId(int programId) {
            this.programId = programId;
        }
    }

}
