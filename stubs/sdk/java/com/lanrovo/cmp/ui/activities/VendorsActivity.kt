// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The IAB vendors, then the other vendors, each with its consent switch; a tap shows the vendor's policy address.
package com.lanrovo.cmp.ui.activities

import android.app.AlertDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.adapters.VendorsFakeAdapter
import com.lanrovo.cmp.adapters.VendorsIABAdapter
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.models.VendorFake
import com.lanrovo.cmp.utils.GlobalUtils

class VendorsActivity : CMPListActivity() {
    private var iab: VendorsIABAdapter? = null
    private var fake: VendorsFakeAdapter? = null

    override fun screenTitle() = GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.VENDORS_HEADER_TITLE)

    override fun listAdapter(): RecyclerView.Adapter<*> {
        iab = VendorsIABAdapter(cache.mIABVendors, object : AdapterClickListener<Vendor> {
            override fun onClick(item: Vendor) = showPolicy(item.name, item.policyUrl)
        }, cache.mGoogleATP, GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.LEGITIMATE_USES), "#1E88E5", widthDensity)
        val fakeVendors = try {
            cache.mFakeVendors
        } catch (e: Exception) {
            ArrayList()
        }
        fake = VendorsFakeAdapter(fakeVendors, object : AdapterClickListener<VendorFake> {
            override fun onClick(item: VendorFake) = showPolicy(item.name, item.policyUrl)
        }, "#1E88E5")
        return ConcatAdapter(iab, fake)
    }

    override fun allowAll(): (() -> Unit) = { iab?.allowAll(); fake?.allowAll() }

    override fun rejectAll(): (() -> Unit) = { iab?.rejectAll(); fake?.rejectAll() }

    private fun showPolicy(name: String, policyUrl: String) {
        AlertDialog.Builder(this).setTitle(name).setMessage(policyUrl).setPositiveButton(android.R.string.ok, null).show()
    }
}
