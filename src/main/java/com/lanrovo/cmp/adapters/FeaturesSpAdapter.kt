package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.FeaturesViewHolder
import com.lanrovo.cmp.models.SpecialFeature

/**
 * RecyclerView Adapter for managing and displaying a list of [SpecialFeature] items.
 */
class FeaturesSpAdapter(private val mListFeature: List<SpecialFeature>?) :
    RecyclerView.Adapter<FeaturesViewHolder>() {

    /**
     * Called when RecyclerView needs a new [FeaturesViewHolder] to represent an item.
     * Inflates the item layout for each feature and returns it wrapped in the ViewHolder.
     *
     * @param viewGroup The ViewGroup into which the new view will be added after it is bound to an adapter position.
     * @param i The view type of the new view.
     * @return A new instance of [FeaturesViewHolder] containing the inflated view.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FeaturesViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_features, viewGroup, false)
        return FeaturesViewHolder(view)
    }

    /**
     * Returns the total number of features to display.
     * @return The size of the feature list.
     */
    override fun getItemCount() = mListFeature!!.size

    /**
     * Called by RecyclerView to display the data at the specified position.
     * It sets the feature's name and description to the respective views in the ViewHolder
     * and sets up the click listener of the item.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        val item = getItemFromFeatures(position)
        // A null item leaves the holder untouched, so it keeps its previous title, body and
        // listener.
        if (item != null) {
            holder.mTextViewTitle.text = item.name
            holder.mTextViewBody.text = item.description
            // The toggle reads the current visibility on each tap; a recycled holder keeps the
            // body state of whichever row used it before.
            holder.mLLContainer.setOnClickListener {
                holder.mTextViewBody.visibility =
                    if (holder.mTextViewBody.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Retrieves the [SpecialFeature] object at the specified position in the list.
     *
     * @param index The position of the item in the list.
     * @return The [SpecialFeature] object at the given position, or null if the list is empty or index is negative.
     */
    private fun getItemFromFeatures(index: Int) =
        if (mListFeature.isNullOrEmpty() || index <= -1) null else mListFeature[index]
}
