// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The external purposes after the publisher's own two, with a switch backed by CMPActivity.mAllowedPurposeExternal
// (the same rows as HomeMNGPurposesAdapter).
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.HomeViewHolder
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

class HomeExternalPurposesAdapter(
    private val mListExternal: List<PurposeExternal>,
    private val textColor: String,
    private val backgroundColor: String,
    private val widthDensity: Float
) : RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home, viewGroup, false)
        return HomeViewHolder(view, textColor, backgroundColor)
    }

    override fun getItemCount(): Int = mListExternal.size

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val purpose = mListExternal[position]
        holder.setTitle(purpose.name, widthDensity)
        holder.setBody(purpose.description)
        holder.mSwitch.tag = purpose
        CMPActivity.mAllowedPurposeExternal?.let {
            holder.setSwitch(SimpleUtils.containsPurposeExternal(it, purpose))
        }
        holder.mSwitch.setOnCheckedChangeListener { button, isChecked ->
            val p = button.tag as PurposeExternal
            CMPActivity.mAllowedPurposeExternal?.let {
                val pos = SimpleUtils.getPosPurposeExternal(it, p)
                if (isChecked && pos == -1) it.add(p) else if (!isChecked && pos != -1) it.removeAt(pos)
            }
        }
        holder.setBackgroundColor()
        holder.setOnContainerClick(View.OnClickListener {
            val open = holder.mLBodyContainer.visibility == View.GONE
            holder.mImageView.setImageResource(if (open) R.drawable.ic_expand_less_black_24dp else R.drawable.ic_expand_more_black_24dp)
            holder.mLBodyContainer.visibility = if (open) View.VISIBLE else View.GONE
        })
    }
}
