/*
 * Builds ACTION_SEND intents that share a track, sound, program, replay episode, news item or the
 * app itself, as text plus an image when one can be attached. Each public getIntent formats a
 * message from string resources and hands it, with an image URL, to the private getIntent. That
 * method downloads the image into a timestamped JPEG under the app's external pictures directory
 * and attaches it as a FileProvider content URI. An IOException there leaves a text/plain intent
 * without attachment. The download runs synchronously through OkHttp, so these methods block until
 * it finishes.
 */
package mobi.zalmerix.skyrockfm.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.entity.Program2013
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.Sound
import mobi.zalmerix.skyrockfm.entity.Webradio
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

class Sharing(private val appContext: Context) {

    /**
     * A null webradio gives the bare handle with no station name.
     */
    fun getRadioName(webradio: Webradio?): String {
        // Throws if the webradio has a null name. Every "Zalmerix" in the name becomes
        // "@ZalmerixFM".
        return if (webradio != null) webradio.name!!.replace("Zalmerix", "@ZalmerixFM") else "@ZalmerixFM"
    }

    private fun formatMessage(se: OnAirScheduleEntry, webradio: Webradio?): String {
        val radioName = getRadioName(webradio)
        val track = se.track

        // Track is asserted non-null; title, formatted artists and radio name fill share_track in
        // that order.
        var message = appContext.getString(R.string.share_track).format(track!!.title, se.formattedArtists, radioName)
        // Only the artists part is shortened to fit 140 characters: with a 150-character message
        // and 20-character artists, mustRemove is 10, the first 7 characters are kept and "..." is
        // added, giving exactly 140.
        if (message.length > 140) {
            val mustRemove = message.length - 140
            val artistsFormatted = se.formattedArtists!!
            // coerceAtLeast(0) keeps the end index valid when the artists are shorter than the
            // excess plus three; the artists then become just "...".
            val artists = artistsFormatted.substring(0, (se.formattedArtists!!.length - mustRemove - 3).coerceAtLeast(0))
            val formattedArtist = artists + "..."
            message = appContext.getString(R.string.share_track).format(track.title, formattedArtist, radioName)
        }
        return message
    }

    private fun formatMessage(sound: Sound, webradio: Webradio?): String {
        val radioName = getRadioName(webradio)

        var message = appContext.getString(R.string.share_track).format(sound.title, sound.artistDisplay, radioName)
        // Same 140-character trimming as the schedule-entry overload, applied to artistDisplay.
        if (message.length > 140) {
            val mustRemove = message.length - 140
            val artists = sound.artistDisplay!!.substring(0, (sound.artistDisplay!!.length - mustRemove - 3).coerceAtLeast(0))
            val formattedArtist = artists + "..."
            message = appContext.getString(R.string.share_track).format(sound.title, formattedArtist, radioName)
        }
        return message
    }

    private fun formatMessage(program: Program2013, webradio: Webradio?): String {
        val radioName = getRadioName(webradio)

        return appContext.getString(R.string.share_program).format(program.title, radioName)
    }

    private fun getIntent(message: String, imageurl: String): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, appContext.getString(R.string.en_ce_moment_sur))
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            sendIntent.setType("image/*")
            sendIntent.putExtra(Intent.EXTRA_STREAM, downloadImage(imageurl))
        } catch (e: IOException) {
            sendIntent.setType("text/plain")
            e.printStackTrace()
        }

        return sendIntent
    }

    fun getIntent(program: Program2013, webradio: Webradio): Intent {
        val message = formatMessage(program, webradio)
        // A null presenter picture URI throws before any download starts.
        return getIntent(message, program.mainPresenterPictureUri!!)
    }

    fun getIntent(episode: ReplayEpisode): Intent {
        val message = formatMessage(episode)
        return getIntent(message, episode.cover600!!)
    }

    private fun formatMessage(episode: ReplayEpisode): String {
        // getString with arguments formats title, date and permalink into share_replay_episode in
        // one step.
        return appContext.getString(R.string.share_replay_episode, episode.title, episode.formattedDate, episode.permalink)
    }

    fun getIntent(news: News): Intent {
        // News text is the title, a space and the permalink, with no string resource or length
        // limit.
        val message = news.title + " " + news.permaLink
        return getIntent(message, news.pictureUrl!!)
    }

    fun getIntent(se: OnAirScheduleEntry, webradio: Webradio): Intent {
        val message = formatMessage(se, webradio)
        val track = se.track
        return getIntent(message, track!!.coverBigUri!!)
    }

    fun getIntent(sound: Sound, webradio: Webradio): Intent {
        val message = formatMessage(sound, webradio)
        return getIntent(message, sound.coverUri600!!)
    }

    /**
     * @return a temporary file to download or copy the image we want to share
     */
    private fun getTemporaryFile(): File {
        val image = generatePictureFilename(appContext)
        return File(image.path)
    }

    private fun generatePictureFilename(c: Context): Uri {
        val root = c.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        @SuppressLint("SimpleDateFormat")
        val timeStamp = SimpleDateFormat("dd-MM-yyyy-HmmssSSS", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        return Uri.fromFile(File(root, timeStamp + ".jpg"))
    }

    /**
     * Save a file to the filesystem and returns an URI allowed to be shared with other apps
     *
     * @param imageUrl an URL to request the image
     * @return the URI to the saved file, allowed to be shared with other apps
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun downloadImage(imageUrl: String): Uri {
        val file = getTemporaryFile()

        val request = Request.Builder().url(imageUrl).build()

        // execute() blocks the calling thread until the response arrives; the body is asserted
        // non-null.
        val response = OkHttpClient().newCall(request).execute()
        val sink = file.sink()
        val bufferedSink = sink.buffer()
        // writeAll copies the whole body into the file, and close flushes the buffer and releases
        // the file.
        bufferedSink.writeAll(response.body!!.source())
        bufferedSink.close()

        // The content URI uses the package name plus ".fileprovider" as authority, so receiving
        // apps can read the file.
        return FileProvider.getUriForFile(appContext, "${appContext.packageName}.fileprovider", file)
    }

    /**
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun copyResourceImage(resId: Int): Uri {
        val file = getTemporaryFile()
        val bitmap = BitmapFactory.decodeResource(appContext.resources, resId)
        val stream: OutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
        stream.flush()
        stream.close()

        return FileProvider.getUriForFile(appContext, "${appContext.packageName}.fileprovider", file)
    }

    /**
     * Builds the app-recommendation share, attaching a JPEG copy (quality 85) of the bundled share
     * drawable instead of a download.
     */
    fun getIntent(): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, appContext.getString(R.string.recommend_mail_subject))
        sendIntent.putExtra(Intent.EXTRA_TEXT, appContext.getString(R.string.recommend_mail_body))
        sendIntent.setType("image/*")
        try {
            sendIntent.setType("image/*")
            sendIntent.putExtra(Intent.EXTRA_STREAM, copyResourceImage(R.drawable.image_partage_appli))
        } catch (e: IOException) {
            sendIntent.setType("text/plain")
            e.printStackTrace()
        }

        return sendIntent
    }
}
