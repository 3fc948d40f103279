/*
 * Shows a fixed list of frequencies in a RecyclerView. onCreateViewHolder inflates one row binding
 * per holder, and onBindViewHolder passes the frequency at that position to the holder. The holder
 * copies the department, city and frequency into the row's three text views.
 */
package mobi.zalmerix.skyrockfm.ui.frequencies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.entity.Frequency
import mobi.zalmerix.skyrockfmbinding.FrequencyItemBinding

/**
 * One row per frequency: department, city, frequency.
 */
class FrequenciesAdapter(private val data: List<Frequency>) :
        RecyclerView.Adapter<FrequenciesAdapter.FrequencyViewHolder>() {

    class FrequencyViewHolder(val binding: FrequencyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(frequency: Frequency) {
            binding.txtDpt.text = frequency.department
            binding.txtCity.text = frequency.city
            binding.txtFrequency.text = frequency.frequency
        }
    }

    /**
     * The row is inflated with attachToParent false, because the RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        return FrequencyViewHolder(FrequencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
