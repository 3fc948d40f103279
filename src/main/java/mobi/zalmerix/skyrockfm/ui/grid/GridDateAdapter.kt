/*
 * Shows one card per Calendar in data, titled with the "today" string when the date is the current
 * day and with its French weekday name otherwise. Every card also carries a subtitle of the day of
 * month and the French month name. Tapping a card sends its adapter position, not the date, to
 * GridViewModel.onClickDate. Cards are built from data by index on each bind.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.GridDayItemBinding
import java.util.Calendar
import java.util.Locale

class GridDateAdapter(private val viewModel: GridViewModel, var data: List<Calendar>):
        RecyclerView.Adapter<GridDateAdapter.DateViewHolder>() {

    inner class DateViewHolder(val binding: GridDayItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(date: Calendar, position: Int) {
            val context = viewModel.app.applicationContext
            // The current date is read again on every bind, so the "today" label reflects the
            // moment the card is bound, not when the adapter was built.
            val todayCalendar = Calendar.getInstance()

            val locale = Locale.FRENCH
            val dayName = date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
            val monthName = date.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)

            // Both YEAR and DAY_OF_YEAR must match, so the same calendar day in another year is
            // not treated as today.
            if (date.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
                    date.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)) {
                binding.txtMain.text = context.getString(R.string.today)
                // Locale.US keeps the day number in ASCII digits while the month name stays
                // French, e.g. day 14 of March gives "14 mars".
                binding.txtSub.text = String.format(Locale.US, "%d %s", date.get(Calendar.DAY_OF_MONTH), monthName)
            }
            else {
                binding.txtMain.text = dayName
                binding.txtSub.text = String.format(Locale.US, "%d %s", date.get(Calendar.DAY_OF_MONTH), monthName)
            }

            binding.root.setOnClickListener {
                // The position is captured when the card is bound, so the view model must map it
                // back to the date itself.
                viewModel.onClickDate(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GridDayItemBinding.inflate(inflater, parent, false)
        // The strip is a ViewPager2, whose pages must fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return DateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(data[position], position)
    }
}
