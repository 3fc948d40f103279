/*
 * Base activity for YouTube player screens that handles a failed player start. A subclass supplies
 * the player view through getYouTubePlayerProvider and registers this activity as the init
 * listener. Errors the user can fix open the library's recovery dialog, and its result starts
 * initialization again; other errors only show a toast.
 */
package mobi.zalmerix.skyrockfm.ui.youtube;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import mobi.zalmerix.skyrockfm.R;

/**
 * A base activity that defers to YouTubeBaseActivity and handles the recovery
 * if the YouTube player initialization fails.
 */
public abstract class YoutubeFailureRecoveryActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    /**
     * Request code for the recovery dialog; onActivityResult compares against it to spot that
     * dialog's result.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        // YouTube error
        if (error.isUserRecoverableError()) {
            error.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            // Fills the localized message with the error's text.
            Toast.makeText(this, String.format(getString(R.string.error_loading_video_with_reason),
                    error.toString()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retries for any result code, whether or not the user finished the recovery.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry the initialization after the recovery dialog
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
