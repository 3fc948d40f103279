/*
 * Binds a list of countries to RecyclerView rows, one per country, showing its name and dial code.
 * Each bound row view carries its Country as its tag. Every row shares one click listener, which
 * reads that tag to learn which country was tapped.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R
import net.rimoto.intlphoneinput.CountriesFetcher
import net.rimoto.intlphoneinput.Country

class PhonePrefixAdapter(
        val context: Context,
        val list: CountriesFetcher.CountryList,
        val onClickListener: View.OnClickListener) : RecyclerView.Adapter<PhonePrefixViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhonePrefixViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.phone_prefix_item, parent, false)
        return PhonePrefixViewHolder(itemView, onClickListener)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PhonePrefixViewHolder, position: Int) {
        list[position].let {
            // The tag is set again on every bind because holders are reused for other positions,
            // and the shared listener depends on it.
            holder.layout.tag = it
            holder.txtName.text = it.name
            // A dial code of 33 is shown as +33.
            holder.txtPrefix.text = String.format("+%d", it.dialCode)
        }
    }
}
