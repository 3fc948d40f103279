// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The special purposes (texts only).
package com.lanrovo.cmp.ui.activities

import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.adapters.PurposeSpAdapter
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.utils.GlobalUtils

class SPPurposesActivity : CMPListActivity() {
    override fun screenTitle() = GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.TOOL_PREFERENCES_SP_PURPOSES_ALL)

    override fun listAdapter(): RecyclerView.Adapter<*> = PurposeSpAdapter(cache.mSpecialPurposes)
}
