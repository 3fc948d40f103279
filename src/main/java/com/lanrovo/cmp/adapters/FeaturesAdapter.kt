package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.FeaturesViewHolder
import com.lanrovo.cmp.models.Feature

/**
 * A RecyclerView adapter for displaying a list of features.
 * Each item in the list shows a feature's title and description.
 */
class FeaturesAdapter(private val mListFeature: List<Feature>?) :
    RecyclerView.Adapter<FeaturesViewHolder>() {

    /**
     * Creates and inflates the view for each feature item.
     *
     * @param viewGroup The parent ViewGroup into which the new view will be added.
     * @param i The view type of the new view (not used in this adapter).
     * @return A new instance of FeaturesViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FeaturesViewHolder {
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.row_features, viewGroup, false)
        return FeaturesViewHolder(view)
    }

    /**
     * Returns the total number of items in the list.
     *
     * @return The number of features in the list.
     */
    override fun getItemCount(): Int {
        // Throws if the list passed to the constructor is null; unlike the detail adapters, there
        // is no placeholder row, so an empty list shows nothing.
        return mListFeature!!.size
    }

    /**
     * Binds the feature data to the views in the ViewHolder.
     *
     * @param holder The ViewHolder that holds the feature item view.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        val item = getItemFromFeatures(position)
        // A null item leaves the holder untouched, so it keeps its previous title, body and
        // listener.
        if (item != null) {
            holder.mTextViewTitle.text = item.name
            holder.mTextViewBody.text = item.description

            // Tapping the item shows or hides its description
            holder.mLLContainer.setOnClickListener {
                holder.mTextViewBody.visibility =
                    if (holder.mTextViewBody.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Helper function to retrieve an item from the list based on its index.
     *
     * @param index The index of the item in the list.
     * @return The Feature object at the specified index, or null if the list is empty or the index is negative.
     */
    private fun getItemFromFeatures(index: Int): Feature? {
        // Upper bounds are not checked here; valid positions rely on getItemCount returning the
        // list size.
        return if (mListFeature.isNullOrEmpty() || index <= -1) null else mListFeature[index]
    }
}
