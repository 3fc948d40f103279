/*
 * Shows the sponsors of one web radio as pages that are either images or muted, looping HLS
 * videos. The sponsor list is fetched again from App.getWebradioSponsors(mWebRadioId) on every
 * access rather than being held here. Each video bind creates a SimpleExoPlayer stored in mPlayers
 * under its adapter position. onPageSelected starts the selected page's player and pauses the
 * others, and onPause releases them all. Taps go to the listener passed in, with the
 * WebradioSponsor as the tapped view's tag.
 */
package mobi.zalmerix.skyrockfm.ui.home;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.WebradioSponsor;
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList;

import org.koin.java.KoinJavaComponent;

public class WebradioSponsorsAdapter extends RecyclerView.Adapter<WebradioSponsorsAdapter.SponsorViewHolder>{

    private static final int VIEW_TYPE_VIDEO = 2;
    private static final int VIEW_TYPE_IMAGE = 1;

    /**
     * At most one player per adapter position; only positions bound as video ever get an entry.
     */
    private Map<Integer, SimpleExoPlayer> mPlayers = new HashMap<>();

    /**
     * Injected lazily through Koin and resolved on the first getValue() in onPageSelected.
     */
    private Lazy<SimpleCache> mVideoCache = KoinJavaComponent.inject(SimpleCache.class);

    private final Context mContext;
    private View.OnClickListener mOnClickListener;

    private final String mWebRadioId;

    public WebradioSponsorsAdapter(Context context, View.OnClickListener onClickListener, String webRadioId) {
        mContext = context;
        mOnClickListener = onClickListener;
        mWebRadioId = webRadioId;
    }

    public WebradioSponsorList getSponsors() {
        return App.getWebradioSponsors(mWebRadioId);
    }

    public void onPause() {
        stopAndReleaseVideosPlayers();
    }

    public static abstract class SponsorViewHolder extends RecyclerView.ViewHolder {

        public SponsorViewHolder(@NonNull View root) {
            super(root);
        }
    }

    public static class ImageViewHolder extends SponsorViewHolder {

        private ImageView imageView;

        public ImageViewHolder(@NonNull View view, View.OnClickListener listener) {
            super(view);
            imageView = view.findViewById(R.id.webradioSponsor);
            imageView.setOnClickListener(listener);
        }

        public void bind(WebradioSponsor sponsor) {
            Picasso.get().load(sponsor.image).into(imageView);
            // The shared click listener finds out which sponsor was tapped from this tag.
            imageView.setTag(sponsor);
        }
    }

    public static class VideoViewHolder extends SponsorViewHolder {

        private PlayerView playerView;

        public VideoViewHolder(@NonNull View view, View.OnClickListener listener) {
            super(view);
            playerView = view.findViewById(R.id.webradioSponsor);
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);
            // Clicks and the tag go to the video surface, not the PlayerView, and the listener
            // sees webradioSponsorVideo as the clicked view's id.
            playerView.getVideoSurfaceView().setId(R.id.webradioSponsorVideo);
            playerView.getVideoSurfaceView().setOnClickListener(listener);

        }

        public void bind(WebradioSponsor sponsor, SimpleExoPlayer player) {

            playerView.setPlayer(player);

            playerView.getVideoSurfaceView().setTag(sponsor);
        }
    }

    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        // Any type other than video, including unknown ones, gets the image layout.
        if (viewType == VIEW_TYPE_VIDEO) {
            View view = layoutInflater.inflate(R.layout.webradio_sponsor_video_item, parent, false);
            return new VideoViewHolder(view, mOnClickListener);
        }
        else {
            View view = layoutInflater.inflate(R.layout.webradio_sponsor_image_item, parent, false);
            return new ImageViewHolder(view, mOnClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SponsorViewHolder holder, int position) {

        if(holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(getItem(position));
        }
        else if(holder instanceof VideoViewHolder) {

            // A new player is made on every bind and replaces any earlier one at that position in
            // the map, which is then released.
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(mContext).build();
            // put() returns the player this position held before, if any.
            SimpleExoPlayer previous = mPlayers.put(position, player);

            ((VideoViewHolder) holder).bind(getItem(position), player);
            // The old player is released only after the holder has switched to the new one.
            if (previous != null) {
                previous.release();
            }
        }
    }

    private WebradioSponsor getItem(int position) {
        return getSponsors().mList.get(position);
    }

    @Override
    public int getItemCount() {
        return getSponsors().mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        WebradioSponsor sponsor = getItem(position);
        return sponsor.isVideo() ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
    }

    /**
     * Example: with sponsors [image, video, video] and which 1, index 1 plays, index 2 is paused
     * and the image at index 0 is skipped. Videos never bound have no player and are left alone.
     */
    public void onPageSelected(int which) {

        for (int i = 0; i < getSponsors().mList.size(); i++) {

            WebradioSponsor sponsor = getItem(i);

            if(i == which) {
                if(sponsor.isVideo() && mPlayers.containsKey(i)) {
                    // A player in STATE_READY is already prepared, so it just resumes; in any
                    // other state a fresh media source is built and prepared.
                    if(mPlayers.get(i).getPlaybackState() == Player.STATE_READY) {
                        mPlayers.get(i).setPlayWhenReady(true);
                    }
                    else {

                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, App.CLIENT_UA);
                        // Reads HLS segments through the shared SimpleCache when present,
                        // otherwise from the network with App.CLIENT_UA as the user agent.
                        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(mVideoCache.getValue(), dataSourceFactory);

                        HlsMediaSource mediaSource = new HlsMediaSource.Factory(cacheDataSourceFactory)
                                .createMediaSource(Uri.parse(getItem(i).video));

                        // Both false: keeps the current position and the player state.
                        mPlayers.get(i).prepare(mediaSource, false, false);
                        // The video plays muted and loops forever.
                        mPlayers.get(i).setVolume(0);
                        mPlayers.get(i).setRepeatMode(Player.REPEAT_MODE_ALL);
                        mPlayers.get(i).setPlayWhenReady(true);
                    }
                }
            }
            else {
                if (sponsor.isVideo() && mPlayers.containsKey(i)) {
                    mPlayers.get(i).setPlayWhenReady(false);
                }
            }
        }
    }

    /**
     * Only positions below the current list size are visited; an exception from one player is
     * caught and the loop goes on.
     */
    public void stopAndReleaseVideosPlayers() {

        for (int i = 0; i < getSponsors().mList.size(); i++) {
            if(mPlayers.containsKey(i)) {
                try {
                    mPlayers.get(i).stop();
                    mPlayers.get(i).release();
                    // Dropping the entry makes onPageSelected skip this position until it is bound
                    // again.
                    mPlayers.remove(i);
                }
                catch(Exception e) {
                }
            }
        }
    }
}
