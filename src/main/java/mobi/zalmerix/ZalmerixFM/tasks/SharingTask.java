/*
 * Builds a share Intent for one of several content types off the main thread and posts it through
 * the default EventBus. doInBackground picks the Sharing.getIntent overload from the runtime type
 * of the tag. Schedule entries, programs and sounds also receive the Webradio, while Actu and
 * ReplayEpisode do not. Before posting, the Intent gets FLAG_ACTIVITY_NEW_TASK.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.entity.Actu;
import mobi.zalmerix.ZalmerixFM.entity.Program;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ScheduleEntry;
import mobi.zalmerix.ZalmerixFM.entity.Sound;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;
import mobi.zalmerix.ZalmerixFM.util.Sharing;

/**
 * Generate data in background with time consuming methods and post events with data
 */
public class SharingTask extends AsyncTask<Void, Void, Intent> {

    public static class Event {
        public Intent mIntent;

    }

    private Sharing mSharing;
    private Object mTag;
    /**
     * Read only for ScheduleEntry, Program and Sound tags.
     */
    private Webradio mWebradio;

    public SharingTask(Context context, Object tag, Webradio webradio) {
        mSharing = new Sharing(context);
        mTag = tag;
        mWebradio = webradio;
    }

    @Override
    protected Intent doInBackground(Void... params) {
        if (mTag instanceof Actu) {
            return mSharing.getIntent(((Actu) mTag));
        } else if (mTag instanceof ScheduleEntry) {
            return mSharing.getIntent((ScheduleEntry) mTag, mWebradio);
        } else if (mTag instanceof Program) {
            return mSharing.getIntent((Program) mTag, mWebradio);
        } else if (mTag instanceof Sound) {
            return mSharing.getIntent((Sound) mTag, mWebradio);
        } else if (mTag instanceof ReplayEpisode) {
            return mSharing.getIntent((ReplayEpisode) mTag);
        }

        // Any other tag type, including null, yields no Intent, so the posted Event carries a null
        // mIntent.
        return null;
    }

    @Override
    protected void onPostExecute(Intent intent) {
        Event event = new Event();
        if (intent != null) {

            // setFlags replaces any flags set by Sharing rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            event.mIntent = intent;
        }
        EventBus.getDefault().post(event);
    }
}
