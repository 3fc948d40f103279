/*
 * Room entity for a program subscription, keyed by the pair of group id and program id, so each
 * pair has at most one row. Alongside the pair it stores lastRequestTimestamp, a long value read
 * and written only through its getter and setter.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Composite key: one program id may appear under different group ids, but repeating a pair
 * collides with the existing row.
 */
@Entity(
        tableName = ReplaySubscription.TABLE_NAME,
        primaryKeys = {"group_id", "program_id"}
)
public class ReplaySubscription {

    public static final String TABLE_NAME = "replay_subscription";

    @ColumnInfo(name = "group_id")
    private int groupId;

    @ColumnInfo(name = "program_id")
    private int programId;

    @ColumnInfo(name = "last_request_timestamp")
    private long lastRequestTimestamp;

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

    public long getLastRequestTimestamp() {
        return lastRequestTimestamp;
    }

    public void setLastRequestTimestamp(long lastRequestTimestamp) {
        this.lastRequestTimestamp = lastRequestTimestamp;
    }
}
