/*
 * Shows purposes as rows of name and description inflated from row_sp_purposes. Tapping a row
 * shows or hides its description.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.FeaturesViewHolder
import com.lanrovo.cmp.models.Purpose

class PurposeSpAdapter internal constructor(private val mList: List<Purpose>?) : RecyclerView.Adapter<FeaturesViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturesViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_sp_purposes, viewGroup, false)
        return FeaturesViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {

        val item : Purpose

        // getItemFromPurpose returns null for a null or empty list or a negative position, and
        // then the row keeps its inflated content and gets no click listener.
        getItemFromPurpose(position)?.let{

            item = it
            holder.mTextViewTitle.text = item.name
            holder.mTextViewBody.text = item.description

            // tapping the row shows or hides the description
            holder.mLLContainer.setOnClickListener {
                // Only GONE becomes VISIBLE, so a body in any other state is hidden on the first
                // tap.
                holder.mTextViewBody.visibility =
                    if (holder.mTextViewBody.visibility == View.GONE) View.VISIBLE else View.GONE
            }

        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    private fun getItemFromPurpose(position: Int): Purpose? {
        return if (mList != null && !mList.isEmpty() && position > -1)
            mList[position]
        else
            null
    }
}
