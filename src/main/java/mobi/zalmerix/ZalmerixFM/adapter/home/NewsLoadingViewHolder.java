package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.view.View;

/**
 * Placeholder row while news loads; there is nothing to bind.
 */
public class NewsLoadingViewHolder extends HomeViewHolder {

    private Context mAppContext;

    public NewsLoadingViewHolder(Context appContext, View itemView) {
        super(itemView);
        mAppContext = appContext;
    }

    @Override
    public void bind(int position) {}
}
