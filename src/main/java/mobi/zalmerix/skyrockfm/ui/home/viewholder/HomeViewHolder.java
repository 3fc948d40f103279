/*
 * Base holder for home list rows; each subclass fills its views from the adapter position in bind.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeViewHolder extends RecyclerView.ViewHolder {


    public HomeViewHolder(View v) {
        super(v);
    }

    public abstract void bind(int position);
}
