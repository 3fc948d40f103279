/*
 * Shows one video category row: bind turns an adapter position into an entry of App.sHomeVideos'
 * sorted categories, tints the title, both bevels and the "plus" button with that category's
 * colour, and fills a horizontal list with its videos. bind stores the category as the button's
 * tag, and onClick reads it back to open a detail fragment through EventBus, so bind must run
 * before the button is clicked.
 */
package mobi.zalmerix.ZalmerixFM.adapter.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.VideoCategoryAdapter;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.SFMAdFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosListFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosPlaylistsFragment;
import mobi.zalmerix.ZalmerixFM.view.BiseauView;

public class VideoCategViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context	mAppContext;
    private RecyclerView mRecyclerView;
    private TextView mTxtTitle;
    private BiseauView mBiseauDroit;
    private BiseauView mBiseauGauche;
    private View mBtnPlus;

    public VideoCategViewHolder(Context appContext, View itemView) {
        super(itemView);

        mAppContext = appContext;

        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        // The layout manager is set once and kept across binds; only the adapter changes per
        // category.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAppContext, RecyclerView.HORIZONTAL, false));

        mTxtTitle = itemView.findViewById(R.id.txtVideoCateg);
        mBiseauDroit = itemView.findViewById(R.id.biseauDroit);
        mBiseauGauche = itemView.findViewById(R.id.biseauGauche);
        mBtnPlus = itemView.findViewById(R.id.btnPlusVideos);
        mBtnPlus.setOnClickListener(this);
    }

    public void bind(int position){

        // Positions are offset by one, so adapter position 0 is not a category row: position 1
        // gives the first sorted category, position 3 the third.
        VideoCategory category = App.sHomeVideos.getSortedCategories().get(position - 1);

        mTxtTitle.setText(category.getTitle());

        // Color.parseColor throws IllegalArgumentException when the colour string is in a form it
        // does not accept, such as a missing "#".
        int color = Color.parseColor(category.getColor());

        mTxtTitle.setBackgroundColor(color);
        mBiseauDroit.setColor(color);
        mBiseauGauche.setColor(color);
        mBtnPlus.setBackgroundColor(color);

        mBtnPlus.setTag(category);

        if (category != null) {
            // A new adapter is built on every bind, so a recycled holder never shows the previous
            // category's videos.
            VideoCategoryAdapter adapter = new VideoCategoryAdapter(mAppContext, category);
            mRecyclerView.setAdapter(adapter);
        }
        else {
            mRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onClick(View v) {

        VideoCategory category = (VideoCategory) v.getTag();

        SFMAdFragment fragment = null;
        // A category with at least one playlist opens the playlists screen; an empty playlist list
        // opens the flat video list instead.
        if (category.getPlaylists().size() > 0) {
            fragment = VideosPlaylistsFragment.newInstance(category);
        }
        else {
            fragment = VideosListFragment.newInstance(category);
        }

        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, true));
    }

}
