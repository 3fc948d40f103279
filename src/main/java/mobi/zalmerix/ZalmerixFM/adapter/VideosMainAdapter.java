/*
 * Supplies the home video list as one featured video cell, then one cell per category from
 * App.sHomeVideos, then a closing footer cell. getItemViewType chooses the cell kind from the
 * position and getItemCount. onCreateViewHolder turns that kind into the matching holder, and
 * onBindViewHolder hands the raw adapter position to that holder's bind.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.video.VideoCategViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.video.VideoFooterViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.video.VideoMainViewHolder;

public class VideosMainAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_MAIN_VIDEO = 1;
    public static final int VIEW_TYPE_CATEG = 2;
    public static final int VIEW_TYPE_FOOTER = 3;

    /**
     * Given to every holder this adapter creates, not used by the adapter itself.
     */
    private Context mAppContext;

    public VideosMainAdapter(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view;
        // The default branch serves VIEW_TYPE_CATEG and any other unknown type, so every type gets
        // a holder.
        switch (viewType) {
            case VIEW_TYPE_MAIN_VIDEO:
                view = layoutInflater.inflate(R.layout.video_main_video_item, parent, false);

                return new VideoMainViewHolder(mAppContext, view);

            case VIEW_TYPE_FOOTER:
                view = layoutInflater.inflate(R.layout.video_main_footer_item, parent, false);

                return new VideoFooterViewHolder(mAppContext, view);

            default:
                view = layoutInflater.inflate(R.layout.video_main_categ_preview_item, parent, false);

                return new VideoCategViewHolder(mAppContext, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch goes by holder class rather than view type, so any holder that is neither main
        // nor footer is cast to VideoCategViewHolder.
        if (viewHolder instanceof VideoMainViewHolder) {
            ((VideoMainViewHolder) viewHolder).bind(position);
        }
        else if (viewHolder instanceof VideoFooterViewHolder) {
            ((VideoFooterViewHolder) viewHolder).bind(position);
        }
        else {
            VideoCategViewHolder videoCategViewHolder = (VideoCategViewHolder) viewHolder;
            videoCategViewHolder.bind(position);
        }

    }

    @Override
    public int getItemCount() {
        // With no home videos loaded, the list still shows the featured video cell and the footer,
        // giving 2 items.
        if (App.sHomeVideos == null) {
            return 2;
        }

        // For example, 3 categories give 5 items: position 0 is the video, positions 1 to 3 are
        // categories and position 4 is the footer.
        return App.sHomeVideos.getCategories().size() + 2;    // 2 = 1 video + 1 footer = 2 cells
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested before the last position, so it always stays the main video cell.
        // Because the count is never below 2, the footer never overlaps it.
        if (position == 0) {
            return VIEW_TYPE_MAIN_VIDEO;
        }
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_CATEG;
    }

}
