/*
 * Builds ACTION_SEND share intents for tracks, sounds, programs, replay episodes, news items and
 * the app itself. Each public getIntent picks a message and an image URL for its entity and passes
 * both to the private getIntent(String, String). That method downloads the image with OkHttp into
 * a temporary file and attaches it through a FileProvider content Uri. When the download throws an
 * IOException, the intent falls back to plain text with the same message. Track and sound messages
 * are held near 140 characters by shortening the artist part, and getRadioName supplies the radio
 * name for track, sound and program texts.
 */
package mobi.zalmerix.ZalmerixFM.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Actu;
import mobi.zalmerix.ZalmerixFM.entity.Program;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ScheduleEntry;
import mobi.zalmerix.ZalmerixFM.entity.Sound;
import mobi.zalmerix.ZalmerixFM.entity.Track;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;
import mobi.zalmerix.ZalmerixFM.fragment.SFMFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class Sharing {

    /**
     * Context used for string resources, the temporary picture file and the FileProvider
     * authority; it is kept for the object's whole lifetime.
     */
    private Context mAppContext;

    public Sharing(Context context) {
        mAppContext = context;
    }

    /**
     * Gives the radio name used in share texts, or the handle alone when no webradio is passed.
     */
    public String getRadioName(Webradio webradio) {
        if (webradio != null) {
            // Only the literal "Zalmerix" inside the name is swapped for the handle; a name without
            // it is kept as is.
            return webradio.getName().replace("Zalmerix", "@ZalmerixFM");
        }
        return "@ZalmerixFM";
    }

    /**
     * Builds the track text from the share_track format with title, artists and radio name. Past
     * 140 characters, the artist string is cut by the overflow plus three and the format is
     * applied again, so the "..." takes the place of the cut characters. For example, a
     * 150-character message gives delta 10, and a 20-character artist string keeps 7 characters
     * plus "...", so the result is 140 characters.
     */
    private String formatMessage(ScheduleEntry currentEntry, Webradio currentWebradio) {
        String message;
        String radioName = getRadioName(currentWebradio);
        // "Partage un titre" texte sous la forme : [titre] par [nom de l'artiste] sur [nom de la radio]
        Track track = currentEntry.getTrack();
        // currentEntry and its track must not be null, since nothing here guards against it.
        message = String.format(mAppContext.getString(R.string.share_track), track.getTitle(), currentEntry.getFormattedArtists(), radioName);
        if (message.length() > 140) {
            int delta = message.length() - 140;
            // The end index stops at zero when the artist string is shorter than delta + 3.
            String artists = currentEntry.getFormattedArtists().substring(0, Math.max(0, currentEntry.getFormattedArtists().length() - delta - 3)) + "...";
            message = String.format(mAppContext.getString(R.string.share_track), track.getTitle(), artists, radioName);
        }
        return message;
    }

    private String formatMessage(Sound sound, Webradio currentWebradio) {
        String message;
        String radioName = getRadioName(currentWebradio);
        message = String.format(mAppContext.getString(R.string.share_track), sound.getTitle(), sound.getArtistDisplay(), radioName);
        if (message.length() > 140) {
            int delta = message.length() - 140;
            // Same trimming rule as for a schedule entry: the artist display shrinks by up to delta + 3
            // characters and gets "...".
            String artists = sound.getArtistDisplay().substring(0, Math.max(0, sound.getArtistDisplay().length() - delta - 3)) + "...";
            message = String.format(mAppContext.getString(R.string.share_track), sound.getTitle(), artists, radioName);
        }
        return message;
    }

    /**
     * Program texts are never shortened, whatever their length.
     */
    private String formatMessage(Program program, Webradio currentWebradio) {
        String message;
        String radioName = getRadioName(currentWebradio);
        message = String.format(mAppContext.getString(R.string.share_program), program.getTitle(), radioName);
        return message;
    }

    /**
     * Shared by the entity-specific getIntent methods. It sets the subject from en_ce_moment_sur
     * and the text from message, and attaches the image only when the download succeeds.
     */
    private Intent getIntent(String message, String imageUrl) {
        Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);

        // Email subject if used
        intentShare.putExtra(Intent.EXTRA_SUBJECT, mAppContext.getString(R.string.en_ce_moment_sur));
        intentShare.putExtra(Intent.EXTRA_TEXT, message);

        try {
            // Try to share with image
            intentShare.setType("image/*");
            Uri image = downloadImage(imageUrl);
            intentShare.putExtra(Intent.EXTRA_STREAM, image);

        } catch (IOException e) {
            // Share without image
            intentShare.setType("text/plain");
            e.printStackTrace();
        }
        return intentShare;
    }

    /**
     * The main presenter's picture is the shared image.
     */
    public Intent getIntent(Program program, Webradio currentWebradio) {
        String message = formatMessage(program, currentWebradio);
        String imageUrl = program.getMainPresenterPictureUri();
        return getIntent(message, imageUrl);
    }

    public Intent getIntent(ReplayEpisode episode) {
        String message = formatMessage(episode);
        String imageUrl = episode.getCover600();
        return getIntent(message, imageUrl);
    }

    /**
     * The episode title, formatted date and permalink fill the share_replay_episode resource, and
     * no length cap is applied.
     */
    private String formatMessage(ReplayEpisode episode) {
        String message;
        // message : Revivez [nom de l'episode] du [date] sur @ZalmerixFM : [url de l'épisode].
        message = mAppContext.getString(R.string.share_replay_episode, episode.getTitle(), episode.getFormattedDate(), episode.getPermalink());
        return message;
    }

    /**
     * News items are shared as the title, a space and then the permalink, with no radio name.
     */
    public Intent getIntent(Actu actu){
        String message = actu.getTitle() + " " + actu.getPermaLink();
        String imageUrl = actu.getPictureUrl();
        return getIntent(message, imageUrl);
    }

    public Intent getIntent(ScheduleEntry currentEntry, Webradio currentWebradio) {
        String message = formatMessage(currentEntry, currentWebradio);
        // The big track cover is the image; getTrack() must be non-null here, as in formatMessage.
        String imageUrl = currentEntry.getTrack().getCoverBigUri();
        return getIntent(message, imageUrl);
    }

    public Intent getIntent(Sound sound, Webradio currentWebradio) {
        String message = formatMessage(sound, currentWebradio);
        String imageUrl = sound.getCoverUri600();
        return getIntent(message, imageUrl);
    }

    /**
     * Turns the Uri from SFMFragment.generatePictureFilename into a File by its path; both
     * downloadImage and copyResourceImage write there.
     */
    private File getTemporaryFile() {
        Uri uri = SFMFragment.generatePictureFilename(mAppContext);
        return new File(uri.getPath());
    }

    /**
     * The HTTP call runs synchronously with execute(), so the calling thread blocks until the body
     * is written. A new OkHttpClient is built on each call.
     */
    private Uri downloadImage(String uri) throws IOException {
        File file = getTemporaryFile();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(uri)
                .build();

        Response response = client.newCall(request).execute();

        // The whole response body is streamed into the temporary file through an Okio sink. The
        // sink is closed so the bytes are flushed before the Uri is handed out.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
        bufferedSink.writeAll(response.body().source());
        bufferedSink.close();

        // The authority, which is the package name plus ".fileprovider", must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() + ".fileprovider", file);
    }

    private Uri copyResourceImage(int id) throws IOException {
        File file = getTemporaryFile();
        // The drawable is decoded to a bitmap and written as JPEG at quality 85, so the shared
        // file is always a JPEG.
        Bitmap bitmap = BitmapFactory.decodeResource(mAppContext.getResources(), id);
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        out.flush();
        out.close();

        return FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() + ".fileprovider", file);
    }

    /**
     * Recommends the app itself. Subject and body come from the recommend_mail resources, and the
     * image_partage_appli drawable is attached; if writing it fails, the intent falls back to
     * text/plain.
     */
    public Intent getIntent(){
        Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);

        // Email subject if used
        intentShare.putExtra(Intent.EXTRA_SUBJECT, mAppContext.getString(R.string.recommend_mail_subject));
        intentShare.putExtra(Intent.EXTRA_TEXT, mAppContext.getString(R.string.recommend_mail_body));
        intentShare.setType("image/*");

        try {
            // Try to share with image
            intentShare.setType("image/*");
            Uri image = copyResourceImage(R.drawable.image_partage_appli);
            intentShare.putExtra(Intent.EXTRA_STREAM, image);

        } catch (IOException e) {
            // Share without image
            intentShare.setType("text/plain");
            e.printStackTrace();
        }
        return intentShare;
    }
}
