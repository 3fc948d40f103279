/*
 * Shows one icon per social network and forwards taps to the view model. A network is stored as
 * its icon's tag only when it has an account. The click listener set in onCreateViewHolder
 * therefore ignores taps on networks without one. The thumbOff or thumb image is loaded depending
 * on the same account check.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.entity.SocialNetwork
import mobi.zalmerix.skyrockfmbinding.SocialNetworkItemBinding

class SocialNetworkAdapter(val viewModel: ProfileViewModel) : RecyclerView.Adapter<SocialNetworkAdapter.NetworkViewHolder>() {
    inner class NetworkViewHolder(var binding: SocialNetworkItemBinding) : ViewHolder(binding.root)

    var items : List<SocialNetwork> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SocialNetworkItemBinding.inflate(inflater, parent, false)
        /**
         * A null tag marks a network with no account, and taps on it are dropped.
         */
        binding.img.setOnClickListener{if (it.tag != null) viewModel.onClickSocialNetwork(it.tag as SocialNetwork)}
        return NetworkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        val network = items[position]
        // With no account, the tag must be cleared explicitly, or a recycled holder would keep a
        // previous network and still respond to taps.
        if (network.account.isNullOrEmpty()) {
            holder.binding.img.tag = null
            Picasso.get().load(network.thumbOff).into(holder.binding.img)
        } else {
            holder.binding.img.tag = network
            Picasso.get().load(network.thumb).into(holder.binding.img)
        }
    }

    override fun getItemCount(): Int {
        // There is one cell per network, with no cap or placeholders.
        return items.size
    }
}
