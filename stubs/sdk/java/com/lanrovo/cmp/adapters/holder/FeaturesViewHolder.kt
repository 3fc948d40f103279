// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// A feature row (row_features, row_sp_purposes): title, and a body shown on tap.
package com.lanrovo.cmp.adapters.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R

class FeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mLLContainer: LinearLayout = itemView.findViewById<View>(R.id.ll_container) as LinearLayout
    val mTextViewTitle: TextView = itemView.findViewById<View>(R.id.row_feature_title) as TextView
    val mTextViewBody: TextView = itemView.findViewById<View>(R.id.row_feature_body) as TextView
}
