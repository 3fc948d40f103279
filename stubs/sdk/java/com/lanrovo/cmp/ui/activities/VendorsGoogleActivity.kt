// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// Google's Additional Consent providers, each with its switch.
package com.lanrovo.cmp.ui.activities

import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.adapters.GoogleFakeAdapter
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.GoogleATP
import com.lanrovo.cmp.utils.GlobalUtils

class VendorsGoogleActivity : CMPListActivity() {
    private var adapter: GoogleFakeAdapter? = null

    override fun screenTitle() = GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.POLICY_GOOGLE_LABEL)

    override fun listAdapter(): RecyclerView.Adapter<*> {
        adapter = GoogleFakeAdapter(cache.mGoogleATP, object : AdapterClickListener<GoogleATP> {
            override fun onClick(item: GoogleATP) {
                AlertDialog.Builder(this@VendorsGoogleActivity).setTitle(item.name).setMessage(item.policyUrl)
                    .setPositiveButton(android.R.string.ok, null).show()
            }
        }, "#1E88E5")
        return adapter!!
    }

    override fun allowAll(): (() -> Unit) = { adapter?.allowAll() }

    override fun rejectAll(): (() -> Unit) = { adapter?.rejectAll() }
}
