/*
 * Reads one download's status from the DownloadManager, detaches its episode when the download is
 * unknown or failed, can post a reason-bearing event, and records the status under its id in a
 * shared map.
 */
package mobi.zalmerix.skyrockfm.database

import android.app.DownloadManager

import androidx.collection.LongSparseArray

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.R

internal suspend fun PlayRepository.downloadStatusTask(downloadId: Long, sendInfoEvent: Boolean) {
    val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
    val event = PlayRepository.DownloadInfoEvent()
    if (cursor == null || !cursor.moveToFirst()) {
        // Download unknown to the DownloadManager: detach it from its episode
        database.replayDao().getEpisodeByDownloadId(downloadId)?.apply{
            this.downloadId = 0
            database.replayDao().updateEpisodes(this)
        }
        // An empty cursor still needs closing.
        cursor?.close()
        return
    }
    event.status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
    if (event.status == DownloadManager.STATUS_FAILED) {
        database.replayDao().getEpisodeByDownloadId(downloadId)?.apply{
            this.downloadId = 0
            database.replayDao().updateEpisodes(this)
        }
    }
    if (sendInfoEvent) {
        // The reason is filled whatever the status; codes other than insufficient space and 404
        // get a generic message carrying the number.
        when(val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))) {
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> event.failedReason = app.getString(R.string.espace_disque_insuffisant)
            404 -> event.failedReason = app.getString(R.string.fichier_non_trouve)
            else -> event.failedReason = app.getString(R.string.code_erreur_d, reason)
        }
        EventBus.getDefault().post(event)
    }

    // Starts from the current map, or an empty one, and overwrites this id's entry.
    val statuses = downloadStatuses.value ?: LongSparseArray()
    statuses.put(downloadId, event.status)
    downloadStatuses.postValue(statuses)
    cursor.close()
}
