/*
 * Lays out the video home screen as one main-video row, one row per category of App.sHomeVideos,
 * and a footer row. Both item count and view type are derived only from the position and the
 * shared static App.sHomeVideos. Each view holder binds itself from its position. The adapter
 * keeps no list of its own, so it must be notified whenever sHomeVideos changes.
 */
package mobi.zalmerix.skyrockfm.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.HomeVideos;
import mobi.zalmerix.skyrockfm.ui.video.viewholder.VideoCategViewHolder;
import mobi.zalmerix.skyrockfm.ui.video.viewholder.VideoFooterViewHolder;
import mobi.zalmerix.skyrockfm.ui.video.viewholder.VideoMainViewHolder;

public class VideosMainAdapter extends RecyclerView.Adapter {

    public static final int VIEW_TYPE_MAIN_VIDEO = 1;
    public static final int VIEW_TYPE_CATEG = 2;
    public static final int VIEW_TYPE_FOOTER = 3;
    
    /**
     * Handed to every view holder. Inflation instead uses the parent's context.
     */
    private Context mAppContext;
    
    public VideosMainAdapter(Context appContext) {
        mAppContext = appContext;
    }
    
    @Override
    public int getItemViewType(int position) {
        // With 3 categories the count is 5: position 0 is the main video, 4 is the footer, and 1
        // to 3 are categories. With no home data the count is 2, leaving only the main row and the
        // footer.
        if (position == 0) {
            return VIEW_TYPE_MAIN_VIDEO;
        }
        else if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_CATEG;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The default branch covers VIEW_TYPE_CATEG and any other value.
        switch (viewType) {
            case VIEW_TYPE_MAIN_VIDEO:
                view = inflater.inflate(R.layout.video_main_video_item, parent, false);        
                return new VideoMainViewHolder(mAppContext, view);
            case VIEW_TYPE_FOOTER:
                view = inflater.inflate(R.layout.video_main_footer_item, parent, false);        
                return new VideoFooterViewHolder(mAppContext, view);
            default:
                view = inflater.inflate(R.layout.video_main_categ_preview_item, parent, false);
                return new VideoCategViewHolder(mAppContext, view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    	// Dispatch is by holder class rather than view type. The raw adapter position is passed
    	// on, so category holders receive positions starting at 1.
    	if (holder instanceof VideoMainViewHolder) {
    		((VideoMainViewHolder) holder).bind(position);
		} else if (holder instanceof VideoFooterViewHolder) {
			((VideoFooterViewHolder) holder).bind(position);
		} else {
			((VideoCategViewHolder) holder).bind(position);
		}
    }

    @Override
    public int getItemCount() {
        HomeVideos homeVideos = App.sHomeVideos;
        // Two fixed rows, the main video and the footer, are always present, even before
        // sHomeVideos is loaded.
        return homeVideos == null ? 2 : homeVideos.getCategories().size() + 2;
    }
}
