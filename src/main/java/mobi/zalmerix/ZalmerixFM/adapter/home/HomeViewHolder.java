/*
 * Base for home list rows: each subclass fills its views for an adapter position in bind.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeViewHolder extends RecyclerView.ViewHolder {

    public HomeViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);

}
