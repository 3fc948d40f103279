/*
 * Feeds a ViewPager2 with one profile fragment per row of a database cursor. Each profile is built
 * from the cursor's id, displayname, avatar, gender and age columns. New cursors arrive through
 * swapCursor, and the pager has no pages until one does.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.database.Cursor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile

class OnlineProfilesFullscreenAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {

    private var cursor: Cursor? = null

    /**
     * Reads the cursor's current row by column name, so the caller must position the cursor first.
     */
    fun getProfile(c: Cursor): LikedTitleProfile {
        val profile = LikedTitleProfile()
        profile.id = c.getLong(c.getColumnIndex("id"))
        profile.displayname = c.getString(c.getColumnIndex("displayname"))
        profile.avatarUrl = c.getString(c.getColumnIndex("avatar"))
        profile.gender = c.getString(c.getColumnIndex("gender"))
        profile.age = c.getInt(c.getColumnIndex("age"))
        return profile
    }

    fun swapCursor(c: Cursor?) {
        // Passing the same cursor again does nothing; passing null drops the cursor and the count
        // becomes zero, but the pager is not notified.
        if (c == this.cursor) return
        this.cursor = c
        if (c != null) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = cursor?.count ?: 0

    override fun createFragment(position: Int): Fragment {
        if (this.cursor != null) {
            // Moves the shared cursor to the requested row before getProfile reads it.
            this.cursor!!.moveToPosition(position)
            return ProfileFragment.newInstance(getProfile(cursor!!), "last_liked_titles")
        } else {
            return ProfileFragment.newInstance(0L, "last_liked_titles")
        }
    }
}
