/*
 * Shows a full-height dialog listing every country from CountriesFetcher and reports the one the
 * user taps. onCreateDialog builds the window and fills a RecyclerView with a PhonePrefixAdapter,
 * handing it a single click listener. PhonePrefixViewHolder attaches that listener to each row,
 * and the adapter stores each row's Country in its tag. The listener casts the tag back, calls
 * Listener and dismisses the dialog.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R
import net.rimoto.intlphoneinput.CountriesFetcher
import net.rimoto.intlphoneinput.Country

/**
 * The listener arrives through the constructor, so it lives only as long as this instance: the
 * instance is kept across configuration changes, and one the system restores has none.
 */
class PhonePrefixDialog(val listener: Listener? = null) : DialogFragment() {

    init {
        retainInstance = true
    }

    interface Listener {
        fun onCountryChoosen(country: Country)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity()) {
            // The layout is applied in onStart, once the window is shown: tablets get a fixed
            // width at full height, and other screens fill both directions.
            override fun onStart() {
                super.onStart()
                if (context.resources.getBoolean(R.bool.isTablet710dp))
                    window!!.setLayout(
                            context.resources.getDimensionPixelSize(R.dimen.fullscreen_activity_width),
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                else
                    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        // The title feature has to be requested before setContentView, or the window rejects the
        // request.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_prefix_dialog)

        val list = CountriesFetcher.getCountries(context)

        val recyclerView: RecyclerView = dialog.findViewById(R.id.recyclerView)
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@PhonePrefixDialog.context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@PhonePrefixDialog.context, DividerItemDecoration.VERTICAL))
            adapter = PhonePrefixAdapter(requireContext(), list, View.OnClickListener {
                // With no listener, as when the system restores this dialog, a tap only dismisses
                // it.
                listener?.onCountryChoosen(it.tag as Country)
                dismiss()
            })
        }
        return dialog
    }
}
