/*
 * Builds a share Intent off the main thread for whatever content object was tagged on the tapped
 * view, then posts the result on the default EventBus. doInBackground picks the Sharing overload
 * by the tag's runtime class and passes the webradio only for schedule entries, programs and
 * sounds. onPostExecute wraps the Intent in an Event on the main thread.
 */
package mobi.zalmerix.skyrockfm.ui.player;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.entity.Actu;
import mobi.zalmerix.skyrockfm.entity.Program;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.Sound;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.util.Sharing;

/**
 * Build a sharing intent in background
 */
public class SharingTask extends AsyncTask<Void, Void, Intent> {

    private Sharing mSharing;
    private Object mTag;
    private Webradio mWebradio;

    /**
     * Constructor
     */
    public SharingTask(Context context, Object tag, Webradio webradio) {
        mSharing = new Sharing(context);
        mTag = tag;
        mWebradio = webradio;
    }

    @Override
    protected Intent doInBackground(Void... params) {
        Intent intent = null;
        // Checked in this order; a null tag or a tag of any other class yields no Intent.
        if (mTag instanceof Actu) {
            intent = mSharing.getIntent((Actu) mTag);
        } else if (mTag instanceof ScheduleEntry) {
            intent = mSharing.getIntent((ScheduleEntry) mTag, mWebradio);
        } else if (mTag instanceof Program) {
            intent = mSharing.getIntent((Program) mTag, mWebradio);
        } else if (mTag instanceof Sound) {
            intent = mSharing.getIntent((Sound) mTag, mWebradio);
        } else if (mTag instanceof ReplayEpisode) {
            intent = mSharing.getIntent((ReplayEpisode) mTag);
        }

        return intent;
    }

    @Override
    protected void onPostExecute(Intent intent) {
        Event evt = new Event();
        if (intent != null) {
            // The new-task flag lets the Intent be started from a non-Activity context; the Event
            // is posted in every case, so listeners always get an answer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            evt.mIntent = intent;
        }
        EventBus.getDefault().post(evt);
    }

    /**
     * Event posted with the sharing intent, null if none could be built
     */
    public static class Event {
        public Intent mIntent;
    }

}
