/*
 * Shows special features as expandable rows, each with a switch tied to the shared allowed list in
 * CMPActivity.mAllowedSpecialFeature. On bind, the switch gets the feature as its tag and its
 * checked state comes from that list via SimpleUtils. Only then is the toggle listener attached,
 * which adds or removes the tagged feature. Tapping the row container shows or hides the body and
 * swaps the arrow icon.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.HomeViewHolder
import com.lanrovo.cmp.models.SpecialFeature
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

/**
 * textColor and backgroundColor go to each holder when it is created. widthDensity goes to
 * setTitle on each bind.
 */
class HomeSpecialFeaturesAdapter(private val mListSpecialFeatures: List<SpecialFeature>? , private val textColor: String, private val backgroundColor: String, private val widthDensity : Float) : RecyclerView.Adapter<HomeViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): HomeViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home, viewGroup, false)
        return HomeViewHolder(inflater, textColor, backgroundColor)
    }

    override fun getItemCount(): Int {
        return mListSpecialFeatures!!.size
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {

        getItemFromSpecialFeatures(position)?.let{
            holder.setTitle(it.name, widthDensity)
            holder.setBody(it.description)
            holder.mSwitch.tag = it
            holder.mSwitch.setOnCheckedChangeListener(null)
            // The checked state is set only when the shared list exists.
            if(CMPActivity.mAllowedSpecialFeature != null){
                holder.setSwitch(SimpleUtils.containsSpecialFeature(CMPActivity.mAllowedSpecialFeature!!, it))
            }
            // The previous listener is detached while setSwitch runs above, so a recycled row
            // does not fire it with this row's tag.
            holder.mSwitch.setOnCheckedChangeListener(onCheckedChanged)

            holder.setBackgroundColor()
            holder.setOnContainerClick(View.OnClickListener { upDateBodyContainer(holder) })
        }

    }

    /**
     * The current visibility decides the toggle. GONE becomes VISIBLE with the expand-less icon,
     * and any other state becomes GONE with the expand-more icon.
     */
    private fun upDateBodyContainer(holder: HomeViewHolder) {
        if (holder.mLBodyContainer.visibility == View.GONE) {

            holder.mImageView.setImageResource(R.drawable.ic_expand_less_black_24dp)
            holder.mLBodyContainer.visibility = View.VISIBLE

        } else {

            holder.mImageView.setImageResource(R.drawable.ic_expand_more_black_24dp)
            holder.mLBodyContainer.visibility = View.GONE
        }
    }

    private fun getItemFromSpecialFeatures(position: Int): SpecialFeature? {
        // A null or empty list or a negative position gives null, and then onBindViewHolder leaves
        // the row as it was.
        return if (mListSpecialFeatures != null && !mListSpecialFeatures.isEmpty() && position > -1)
            mListSpecialFeatures[position]
        else
            null
    }

    /**
     * The getter builds a new listener on each read. The feature comes from the switch tag, so the
     * listener acts on whatever feature the row was last bound to, not on a captured position.
     */
    private val onCheckedChanged: CompoundButton.OnCheckedChangeListener get() = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

        val specialFeaturePurpose = buttonView.tag as SpecialFeature

        if(isChecked){

            CMPActivity.mAllowedSpecialFeature?.add(specialFeaturePurpose)

        } else {

            // Unchecking removes the entry at the index SimpleUtils.getPosSpecialFeature returns
            // for this feature.
            CMPActivity.mAllowedSpecialFeature?.removeAt(SimpleUtils.getPosSpecialFeature(CMPActivity.mAllowedSpecialFeature!!, specialFeaturePurpose))

        }
    }
}
