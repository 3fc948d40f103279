/*
 * Binds a list of social networks to editable rows, each showing a logo or name, a username field
 * and an OK button. Binding stores the row's SocialNetwork in the OK button's tag. A text watcher
 * reads that tag to show OK only while the typed text differs from the stored account. Tapping OK
 * or the keyboard action writes the text back into that same object and passes it to the view
 * model.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.SocialNetwork

class ProfileNetworksAdapter(val viewModel: ProfileEditViewModel) : RecyclerView.Adapter<ProfileNetworksAdapter.NetworkViewHolder>() {

    /**
     * Bound rows hold references to these same objects, so saving a row changes the matching entry
     * in this list.
     */
    var items: ArrayList<SocialNetwork> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        val vh = NetworkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.profile_edit_social_network_item, parent, false))

        // Listeners are attached once per holder and read the current item from the tag, so they
        // follow whatever the holder is later rebound to.
        vh.btnOK.setOnClickListener {
            vh.btnOK.visibility = View.GONE
            updateSocialNetworks(vh)
        }

        vh.edtUsername.setOnEditorActionListener { v, actionId, event ->
            vh.btnOK.visibility = View.GONE
            updateSocialNetworks(vh)
            // Returning true consumes every editor action, whatever its actionId, so the
            // keyboard's default handling is skipped.
            return@setOnEditorActionListener true
        }

        vh.btnOK.visibility = View.GONE
        vh.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Show the OK button only when the text differs from the stored account
                if (vh.btnOK.tag == null) {
                    return
                }
                val sn = vh.btnOK.tag as SocialNetwork
                if (sn.account.isNullOrEmpty() || s.toString() != sn.account) {
                    vh.btnOK.visibility = View.VISIBLE
                } else {
                    vh.btnOK.visibility = View.GONE
                }
            }

        })

        return vh
    }

    private fun updateSocialNetworks(vh: NetworkViewHolder) {
        // Relies on a bind having already put a SocialNetwork in the tag; the cast throws
        // otherwise.
        val sn = vh.btnOK.tag as SocialNetwork
        sn.account = vh.edtUsername.text.toString()
        viewModel.updateSocialNetwork(sn)
    }

    override fun onBindViewHolder(vh: NetworkViewHolder, position: Int) {

        val item = items[position]
        // With a logo, the name serves only as the image's content description. Without one, the
        // image keeps its space as INVISIBLE and the name is shown as text.
        if (item.thumb != null) {
            Picasso.get().load(item.thumb).into(vh.img)
            vh.img.contentDescription = item.name
            vh.img.visibility = View.VISIBLE
        } else {
            vh.img.visibility = View.INVISIBLE
            vh.name.text = item.name
        }
        vh.edtUsername.hint = item.hint
        vh.edtUsername.text = item.account ?: ""
        vh.btnOK.tag = item // store it on btn
        // Setting the text above fires the watcher while the tag still holds the previous row's
        // item, which can show OK, so it is hidden again here.
        vh.btnOK.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class NetworkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val name: TextView = itemView.findViewById(R.id.name)
        val edtUsername: TextView = itemView.findViewById(R.id.edtUsername)
        val btnOK: View = itemView.findViewById(R.id.btnOK)
    }
}
