/*
 * Holds a loading placeholder row for the news section; bind does nothing, so the layout shows
 * exactly as inflated.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;

/**
 * Loading placeholder.
 */
public class NewsLoadingViewHolder extends HomeViewHolder {
    private Context mAppContext;

    public NewsLoadingViewHolder(Context appContext, View v) {
        super(v);
        this.mAppContext = appContext;
    }

    @Override
    public void bind(int position) {

    }

}
