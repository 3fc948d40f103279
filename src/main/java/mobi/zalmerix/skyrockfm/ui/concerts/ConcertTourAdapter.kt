/*
 * Shows a fixed list of concert events as rows, each with the hall, a date formatted in French and
 * an optional ticket button. Tapping the button opens the ticket URL through a view intent. The
 * holder is an inner class, so bind reads the adapter's shared formatter and context directly.
 */
package mobi.zalmerix.skyrockfm.ui.concerts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobi.zalmerix.skyrockfm.entity.ConcertEvent
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.ConcertEventBinding

class ConcertTourAdapter(private val context: Context, private val list: List<ConcertEvent>)
  : RecyclerView.Adapter<ConcertTourAdapter.ConcertEventViewHolder>() {

  inner class ConcertEventViewHolder(val binding: ConcertEventBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind( event: ConcertEvent, position: Int) {
      binding.txtVenue.text = event.hall
      // The ISO string is parsed to an Instant and converted to epoch milliseconds for the Date
      // that the formatter needs; a null date throws here.
      binding.txtDate.text =
        sdf.format(Date(Util.isoDateTimeStringToInstant(event.date!!).toEpochMilli()))
      // Visibility is set in both branches because a recycled holder keeps the previous row's
      // state.
      if (event.ticketUrl.isNullOrEmpty()) binding.btnBuyTickets.visibility = View.GONE
      else {
        binding.btnBuyTickets.visibility = View.VISIBLE
        binding.btnBuyTickets.setOnClickListener {
          context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.ticketUrl)))
        }
      }
    }
  }

  /**
   * One formatter is shared by every holder; the French locale spells month names out in French.
   */
  val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcertEventViewHolder {
    val binding = ConcertEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ConcertEventViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ConcertEventViewHolder, position: Int) {
    holder.bind(list[position], position)
  }

  override fun getItemCount(): Int {
    return list.size
  }

}
