/*
 * Stores incoming replay stats reports in a local database pool, then drains the whole pool by
 * sending each report to the API, so reports left from earlier runs go out with the new ones. Each
 * report is deleted before its request and inserted again only when the call throws an
 * IOException. The returned Response is not inspected, so a report leaves the pool once the call
 * returns.
 */
package mobi.zalmerix.skyrockfm.ui.replay;

import android.os.AsyncTask;

import java.io.IOException;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.database.AppDatabase;
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport;

public class SendReplayStatReportTask extends AsyncTask<ReplayStatsReport, Void, Void> {
    private Api mApi;
    private AppDatabase mDatabase;

    public SendReplayStatReportTask(Api api, AppDatabase mDatabase) {
        this.mApi = api;
        this.mDatabase = mDatabase;
    }

    @Override
    protected Void doInBackground(ReplayStatsReport... statsReport) {

        for (ReplayStatsReport report : statsReport) {
            // Store locally
            report.setSubscribed(mDatabase.replayDao().getSubscription(report.getGroupId(), report.getProgramId()) != null);
            // A paused report with completion 0.005 is dropped, while one at 0.01 or more is
            // stored.
            if ("paused".equals(report.getType()) && report.getPlayCompletion() < 0.01) {
                // Do not send paused event when no listening has occurred (seek at first)
            } else {
                mDatabase.replayDao().insertStatsReport(report);
            }
        }

        for (ReplayStatsReport report : mDatabase.replayDao().getStatsReports()) {
            mDatabase.replayDao().deleteStatsReport(report); // Remove directly from local pool

            try {
                App.log("OkHttp", "{\"connection_type\" " + report.getType());
                mApi.request().postReplayEpisodeReport(report.getType(), report.getGroupId(), report.getProgramId(), report.getEpisodeId(), report).execute();

            } catch (IOException e) {
                mDatabase.replayDao().insertStatsReport(report); // In case of failure push back into pool
                e.printStackTrace();
            }
        }

        return null;
    }
}
