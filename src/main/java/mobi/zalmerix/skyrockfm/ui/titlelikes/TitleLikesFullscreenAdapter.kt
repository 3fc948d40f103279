/*
 * Feeds a ViewPager2 with one ProfileFragment per row of a cursor passed in through swapCursor.
 * The item count follows the cursor's row count. createFragment moves the cursor to the requested
 * position and maps that row into a LikedTitleProfile with getProfile. When no cursor is set, a
 * fallback profile fragment with id 0 is returned.
 */
package mobi.zalmerix.skyrockfm.ui.titlelikes

import android.database.Cursor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment

class TitleLikesFullscreenAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var cursor: Cursor? = null



    /**
     * Reads whatever row the cursor is on, so the caller must position the cursor first; the
     * columns are looked up by name on every call.
     */
    fun getProfile(c: Cursor): LikedTitleProfile{
        val p = LikedTitleProfile()
        p.id = c.getLong(c.getColumnIndex("id"))
        p.displayname = c.getString(c.getColumnIndex("displayname"))
        p.avatarUrl = c.getString(c.getColumnIndex("avatar"))
        p.gender = c.getString(c.getColumnIndex("gender"))
        p.age = c.getInt(c.getColumnIndex("age"))
        return p
    }

    fun swapCursor(c: Cursor?){
        // Passing the cursor that is already set is ignored, so the pages are not rebuilt.
        if(c == cursor){
            return
        }

        cursor = c

        if(c != null){
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return cursor?.count?:0
    }

    override fun createFragment(position: Int): Fragment {
        cursor?.let {
            it.moveToPosition(position)

            return ProfileFragment.newInstance(getProfile(it), "last_liked_titles")

        }?:let{
            return ProfileFragment.newInstance(0L, "last_liked_titles")
        }
    }


}
