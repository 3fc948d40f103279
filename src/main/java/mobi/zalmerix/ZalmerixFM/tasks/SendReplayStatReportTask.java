/*
 * Queues replay playback statistics in the database and then sends every queued report to the API.
 * Each incoming report is marked with whether its program is subscribed and stored, except pauses
 * with almost no completion. The whole queue is then posted one report at a time, including
 * reports left from earlier runs. Nothing is posted to EventBus.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.database.AppDatabase;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;

public class SendReplayStatReportTask extends AsyncTask<ReplayStatsReport, Void, Void> {

    private AppDatabase mDatabase;
    private Context mAppContext;

    public SendReplayStatReportTask(Context context) {
        mAppContext = context;
        mDatabase = AppDatabase.getInstance(mAppContext);
    }

    @Override
    protected Void doInBackground(ReplayStatsReport... params) {
        for (ReplayStatsReport report : params) {
            report.setSubscribed(mDatabase.replayDao().getSubscription(report.getGroupId(), report.getProgramId()) != null);
            // Example: a paused report with completion 0.005 is dropped, while one at 0.01 or
            // above is stored.
            if("paused".equals(report.getType()) && report.getPlayCompletion() < 0.01)
                continue;
            mDatabase.replayDao().insertStatsReport(report);
        }

        List<ReplayStatsReport> reports = mDatabase.replayDao().getStatsReports();
        for (ReplayStatsReport report : reports) {
            // Each report is deleted before sending and reinserted only if the request throws
            // IOException. An HTTP error response does not requeue it.
            mDatabase.replayDao().deleteStatsReport(report);
            try {
                App.log("OkHttp", "{\"connection_type\" "+report.getType());
                Api.getInstance(mAppContext).request().postReplayEpisodeReport(report.getType(),  report.getGroupId(), report.getProgramId(), report.getEpisodeId(), report).execute();
            } catch (IOException e) {
                mDatabase.replayDao().insertStatsReport(report);
                e.printStackTrace();
            }
        }
        return null;
    }
}
