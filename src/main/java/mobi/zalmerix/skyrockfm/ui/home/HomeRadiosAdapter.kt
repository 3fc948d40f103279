/*
 * Shows a strip of square station logos from a list that may hold a null entry, which is drawn
 * with the live logo from the server config or, without one, a bundled drawable. Each holder keeps
 * the Webradio (or null) it was last bound to in a mutable field. A click on the image passes that
 * value to Listener.onRadioSelected, so the listener receives null for the live entry.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlin.math.roundToInt

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Webradio

class HomeRadiosAdapter(
        private val context: Context,
        val recyclerView: RecyclerView,
        val listener: Listener,
        val list: List<Webradio?>
) : RecyclerView.Adapter<HomeRadiosAdapter.RadioViewHolder>() {

    interface Listener {
        fun onRadioSelected(webradio: Webradio?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.webradio_adapter_item, parent, false)
        val rh = RadioViewHolder(itemView, listener)
        // Item size follows the RecyclerView's measured width: with 950 px it is 950 / 4.75 = 200
        // px. That value becomes the item's width and height and the list's height, so about four
        // and three-quarter items fit across. A width of 0, before measurement, gives 0.
        val height = (recyclerView.measuredWidth / 4.75f).roundToInt()
        recyclerView.layoutParams.height = height
        rh.itemView.layoutParams.width = height
        rh.itemView.layoutParams.height = height
        return rh
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val image = holder.image
        holder.webradio = list[position]
        // A null entry stands for the main live station
        if (list[position] == null) {
            val liveLogos = App.sServerConfig?.liveLogos
            if (liveLogos != null) {
                Picasso.get().load(App.sServerConfig!!.liveLogos!!.on).into(image)
            } else {
                image.setImageResource(R.drawable.zalmerix_on)
            }
            image.contentDescription = context.getString(R.string.zalmerix)
        } else {
            val webradio = list[position] as Webradio
            image.contentDescription = webradio.name
            Picasso.get().load(webradio.logo!!.on).into(image)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class RadioViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
        lateinit var image: ImageView
        var webradio: Webradio? = null

        init {
            image = itemView.findViewById(R.id.img)
            image.setOnClickListener { listener.onRadioSelected(webradio) }
        }
    }

}
