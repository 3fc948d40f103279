/*
 * Shows a row of station images where slot 0 is the main station and the others come from
 * App.sServerConfig webradios. The selection held in webRadio is drawn fully opaque with its "on"
 * image, and every other slot is drawn at half alpha with its "off" image. Tapping an image posts
 * an Event on the default EventBus carrying the webradio stored in that view's tag, which is null
 * for the main station.
 */
package mobi.zalmerix.skyrockfm.ui.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Webradio

class AlarmRadiosAdapter(private val mAppContext: Context) :
    RecyclerView.Adapter<AlarmRadiosAdapter.RadioViewHolder>() {
    var webRadio: Webradio? = null
        private set

    class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.alarm_webradio_adapter_item, parent, false)
        val vh = RadioViewHolder(v)
        // The listener is attached once per holder and reads the tag only at click time, so a
        // recycled holder reports whatever its latest bind stored.
        vh.image.setOnClickListener { view -> EventBus.getDefault().post(Event(view.tag as Webradio?)) }
        return vh
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val image = holder.image
        // Position 0 is the main station, the following ones are the web radios
        if (position == 0) {
            // A null tag makes the posted Event carry null, which stands for the main station.
            image.tag = null
            if (webRadio == null) {
                image.alpha = 1f
                image.setImageResource(R.drawable.zalmerix_on)
            } else {
                image.alpha = 0.5f
                image.setImageResource(R.drawable.zalmerix_off)
            }
        } else {
            // Offset by one because slot 0 is the main station; for example, position 3 reads
            // webradios[2].
            val webradio = App.sServerConfig!!.webradios[position - 1]
            image.tag = webradio
            // Stations are matched by name, not identity, and the opposite logo is fetched into
            // Picasso's cache so a later selection change can draw it quickly.
            if (webRadio != null && webradio.name == webRadio!!.name) {
                Picasso.get().load(webradio.logo!!.on).into(image)
                Picasso.get().load(webradio.logo!!.off).fetch()
                image.alpha = 1f
            } else {
                Picasso.get().load(webradio.logo!!.off).into(image)
                Picasso.get().load(webradio.logo!!.on).fetch()
                image.alpha = 0.5f
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra item for the main station, so an empty webradios list still shows one image.
        return App.sServerConfig!!.webradios.size + 1
    }

    /**
     * Only stores the selection; the images change on the next bind.
     */
    fun setWebradio(webradio: Webradio?) {
        webRadio = webradio
    }

    class Event(var webradio: Webradio?)
}
