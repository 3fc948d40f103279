// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The features, then the special features (texts only).
package com.lanrovo.cmp.ui.activities

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.adapters.FeaturesAdapter
import com.lanrovo.cmp.adapters.FeaturesSpAdapter
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.utils.GlobalUtils

class FeaturesActivity : CMPListActivity() {
    override fun screenTitle() = GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.TOOL_PREFERENCES_FEATURES_ALL)

    override fun listAdapter(): RecyclerView.Adapter<*> =
        ConcatAdapter(FeaturesAdapter(cache.mAllFeatures), FeaturesSpAdapter(cache.mSpecialFeatures))
}
