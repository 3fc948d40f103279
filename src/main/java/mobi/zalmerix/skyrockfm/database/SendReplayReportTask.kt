/*
 * Stores replay stats reports, marking each subscribed if its program has a subscription row, then
 * sends pending reports.
 */
package mobi.zalmerix.skyrockfm.database

import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport

internal suspend fun PlayRepository.replayReportTask(reports: Array<ReplayStatsReport>) {
    for (report in reports) {
        report.subscribed = database.replayDao().getSubscription(report.groupId, report.programId) != null
        val playCompletion: Double = report.playCompletion.toDouble()
        // E.g. a pause at 0.005 is dropped, while one at 0.01 is stored.
        if (report.type == "paused" && playCompletion < 0.01) {
            // pause events below 1 % completion are not stored
        } else {
            database.replayDao().insertStatsReport(report)
        }
    }
    sendPendingsReplayReports()
}
