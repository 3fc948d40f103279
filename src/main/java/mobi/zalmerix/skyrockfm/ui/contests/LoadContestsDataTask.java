/*
 * Fetches the contest list from the API and picks out the contests with ids roulette and 1500,
 * keeping each in the Event that is later posted on the default EventBus. For each one found it
 * warms Picasso's cache with the contest picture and saves its SMS number, keyword, link and
 * picture URL to App.sPrefs under roulette_ or win_money_ prefixed keys. Success is reported only
 * when both contests were found.
 */
package mobi.zalmerix.skyrockfm.ui.contests;

import android.os.AsyncTask;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.Contest;
import mobi.zalmerix.skyrockfm.entity.ContestList;

import retrofit2.Response;

public class LoadContestsDataTask extends AsyncTask<Void, Void, Boolean> {
    private Api mApi;
    private Event mEvent;

    public LoadContestsDataTask(Api api) {
        mApi = api;
        mEvent = new Event();
    }

    @Override
    protected Boolean doInBackground(Void... unused) {
        try {
            Response<ContestList> response = mApi.request().getContests().execute();
            if (response.isSuccessful()) {
                ContestList contests = response.body();

                if (contests.getList() != null) {
                    // If an id occurs more than once, the later entry overwrites the earlier one
                    // both in the event and in the preferences.
                    for (Contest contest : contests.getList()) {
                        if (contest.getId().equals("roulette")) {
                            mEvent.mRoulette = contest;
                            // fetch downloads the picture into Picasso's cache without showing it,
                            // so a later load of the same URL can be served from there.
                            Picasso.get().load(contest.getActualite().getPictureUrl()).fetch();
                            // apply writes the preferences asynchronously and reports no errors
                            // back.
                            App.sPrefs.edit()
                                    .putString("roulette_sms_number", contest.getNumero())
                                    .putString("roulette_sms_keyword", contest.getKeyword())
                                    .putString("roulette_url", contest.getActualite().getPermaLink())
                                    .putString("roulette_img", contest.getActualite().getPictureUrl())
                                    .apply();

                        } else if (contest.getId().equals("1500")) {
                            mEvent.mWinMoney = contest;
                            Picasso.get().load(contest.getActualite().getPictureUrl()).fetch();
                            App.sPrefs.edit()
                                    .putString("win_money_sms_number", contest.getNumero())
                                    .putString("win_money_sms_keyword", contest.getKeyword())
                                    .putString("win_money_url", contest.getActualite().getPermaLink())
                                    .putString("win_money_img", contest.getActualite().getPictureUrl())
                                    .apply();
                        }
                    }
                }

                // Finding only one of the two, or a null list, yields false even though the
                // contest that was found stays set on the event and its preferences stay saved.
                if (mEvent.mRoulette != null && mEvent.mWinMoney != null) {
                    return true;
                }
            }
        } catch (IOException e) {
            // Only IOException is caught here; it leads to false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mEvent.mSuccess = success;
        EventBus.getDefault().post(mEvent);
    }

    /**
     * Posted once per task; mRoulette and mWinMoney may be null.
     */
    public static class Event {
        public boolean mSuccess;
        public Contest mRoulette;
        public Contest mWinMoney;
    }
}
