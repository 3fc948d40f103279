/*
 * Plays one YouTube video whose id comes from the intent extra "id", keeping the screen on. After
 * the player view initializes, the video is cued unless the player was restored, playback starts
 * once it has loaded, and the activity closes when it ends. A NOT_PLAYABLE error hands the same id
 * to the YouTube app and closes this screen.
 */
package mobi.zalmerix.skyrockfm.ui.youtube;

import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import mobi.zalmerix.ZalmerixFM.R;

public class YoutubePlayerActivity extends YoutubeFailureRecoveryActivity
        implements YouTubePlayer.PlayerStateChangeListener {

    private boolean fullscreen;

    private YouTubePlayerView playerView;
    private YouTubePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.youtube_player_activity);
        playerView = findViewById(R.id.player);

        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        this.player = player;

        // Specify that we want to handle fullscreen behavior ourselves.
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);

        player.setPlayerStateChangeListener(this);

        // A restored player keeps its own video and position, so cueing again is skipped.
        if (!wasRestored) {
            player.cueVideo(getIntent().getStringExtra("id"));
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return playerView;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onLoaded(String id) {
        // cueVideo only loads the video, so playback is started here.
        player.play();
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoEnded() {
        finish();
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
        // Other error reasons leave the activity open with the player's own error display.
        if (reason.name().equals("NOT_PLAYABLE")) {
            startActivity(YouTubeIntents.createPlayVideoIntent(this, getIntent().getStringExtra("id")));
            finish();
        }
    }

}
