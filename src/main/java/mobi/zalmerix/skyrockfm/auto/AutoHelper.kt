/*
 * Builds the media browser tree that a car head unit browses: top tabs, radio stations, replay
 * groups, programs, episodes and the user's saved episodes. loadMediaItems routes each parent id
 * to a loader. Most loaders detach the result and fill it later from an IO coroutine, using the
 * Api2020 replay endpoints, the local database or the server config that InitTask loads. Browse
 * ids nest as "groupId~programId". Each episode list is stored in loadedReplayLists under its
 * program id, and an episode's media id "programId~index" points to a position in the list stored
 * under that key.
 */
package mobi.zalmerix.skyrockfm.auto

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat

import androidx.core.net.toUri
import androidx.media.MediaBrowserServiceCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.ui.InitTask
import mobi.zalmerix.skyrockfm.ui.replay.ReplayViewModel

/**
 * Holds the app, both API clients, the user repository and the database that the loaders below
 * query.
 */
class AutoHelper(
    val app: App,
    val api: Api,
    val api2020: Api2020,
    val userRepository: UserRepository,
    val database: AppDatabase
) {

    companion object {
        /**
         * Media ids of the root and its three tabs; loadMediaItems matches parent ids against them
         * before falling back to group or program ids.
         */
        const val MEDIA_BROWSER_ROOT_ID = "__ROOT__"
        const val MEDIA_BROWSER_RADIOS_ID = "__RADIOS__"
        const val MEDIA_BROWSER_PODCASTS_ID = "__PODCASTS__"
        const val MEDIA_BROWSER_USER_PODCASTS_ID = "__USER_PODCASTS__"

        /**
         * Icon URIs are this prefix plus a drawable's entry name, so a local drawable can be
         * passed where a URI is expected.
         */
        const val RESOURCE_ROOT_URI = "android.resource://mobi.zalmerix.ZalmerixFM/drawable/"
        /**
         * Key under which the saved episodes share loadedReplayLists with real program ids;
         * Int.MAX_VALUE is used so it stays apart from them.
         */
        const val USER_REPLAYS_FAKE_PROGRAM_ID = Int.MAX_VALUE
    }

    /**
     * Coroutines launched here run on the IO pool under this object's own Job, apart from whoever
     * calls loadMediaItems.
     */
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Each key maps to the latest episode list loaded for that program id, replaced on every
     * reload, so item indexes match the ids built from that load.
     */
    val loadedReplayLists = HashMap<Int, List<ReplayEpisode>>()



    /**
     * Routing example: "12" lists the programs of group 12, and "12~34" lists the episodes of
     * program 34 in group 12.
     */
    fun loadMediaItems(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        when (parentId) {
            MEDIA_BROWSER_ROOT_ID -> getTabItems(result)
            MEDIA_BROWSER_RADIOS_ID -> getRadios(result)
            MEDIA_BROWSER_PODCASTS_ID -> getReplayGroups(result)
            MEDIA_BROWSER_USER_PODCASTS_ID -> getUserReplayEpisodes(result)
            else -> {
                // Only program-level ids contain a tilde, so its presence picks the episode
                // loader.
                if (parentId.contains("~"))
                    getReplayEpisodes(parentId, result)
                else
                    getReplayPrograms(parentId, result)
            }
        }
    }



    // tabs top tabs screen
    // ====================

    private fun getTabItems(result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Detaching lets this method return now and send the list later from the coroutine.
        result.detach()
        ioScope.launch {
            val items = mutableListOf<MediaBrowserCompat.MediaItem>()
            items.add(getTabItem(MEDIA_BROWSER_RADIOS_ID, R.string.radios,R.drawable.android_auto_menu_radio, false))
            items.add(getTabItem(MEDIA_BROWSER_PODCASTS_ID, R.string.replay, R.drawable.android_auto_menu_podcasts, false))
            // The "my content" tab appears only when the database holds at least one saved
            // episode.
            if (database.replayDao().getEpisodes().isNotEmpty())
                items.add(getTabItem(MEDIA_BROWSER_USER_PODCASTS_ID, R.string.mes_contenus, R.drawable.android_auto_user_podcasts, true))
            result.sendResult(items)
        }
    }
    private fun getTabItem(id: String, title: Int, icon: Int, childPlayableContentAsList: Boolean): MediaBrowserCompat.MediaItem {
        // For example, the drawable android_auto_menu_radio gives RESOURCE_ROOT_URI followed by
        // "android_auto_menu_radio".
        val img = RESOURCE_ROOT_URI + app.resources.getResourceEntryName(icon)
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder().apply {
                setMediaId(id)
                setTitle(app.getString(title))
                setIconUri(img.toUri())
                if (childPlayableContentAsList) {
                    val extras = Bundle()
                    // Hint value 1 asks the browser to show this tab's playable children as a
                    // list.
                    extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)  // list
                    setExtras(extras)
                }
            }.build(),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
        )
    }




    // radios screen
    // =============

    private fun getRadios(result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // With the server config already loaded, the list is sent at once without detaching.
        if (App.sServerConfig != null)
            result.sendResult(_getRadios())
        else {
            result.detach()
            // A failed init answers with an empty list, as the replay tabs do.
            InitTask(app, api, userRepository, object: InitTask.Listener {
                override fun onInitSucceed() {
                    result.sendResult(_getRadios())
                }
                override fun onInitFailed() {
                    result.sendResult(mutableListOf())
                }
            }).execute()
        }
    }
    /**
     * Fixed "live" station first, then every webradio in config order; it dereferences
     * sServerConfig with !!, so call it only after init has succeeded.
     */
    internal fun _getRadios(): MutableList<MediaBrowserCompat.MediaItem> {
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()
        items.add(getRadioItem("live", app.getString(R.string.zalmerix), (RESOURCE_ROOT_URI + app.resources.getResourceEntryName(R.drawable.zalmerix_on)).toUri()))
        // Each webradio must have an id, a name and an "on" logo, or the !! calls throw.
        App.sServerConfig!!.webradios.forEach { items.add(getRadioItem(it.id!!, it.name!!, Uri.parse(it.logo!!.on))) }
        return items
    }
    private fun getRadioItem(id: String, title: String, img: Uri): MediaBrowserCompat.MediaItem {
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder().apply {
                setMediaId(id)
                setTitle(title)
                setIconUri(img)
            }.build(),
            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        )
    }



    // replay screens
    // ==============

    private fun getReplayGroups(result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        ioScope.launch(Dispatchers.IO) {
            val items = mutableListOf<MediaBrowserCompat.MediaItem>()
            // An unsuccessful response leaves the list empty, and that empty list is still sent.
            val r = api2020.request().getReplayGroups()
            if (r.isSuccessful) {
                r.body()!!.groups!!.forEach {
                    // Group ids carry no tilde, so browsing one of these goes on to
                    // getReplayPrograms.
                    items.add(getReplayItem(it.id.toString(), it.title!!, it.cover600!!))
                }
            }
            result.sendResult(items)
        }
    }
    private fun getReplayPrograms(groupId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        ioScope.launch(Dispatchers.IO) {

            val items = mutableListOf<MediaBrowserCompat.MediaItem>()
            // The group id must parse as an Int; only page 1 of the group is requested.
            val r = api2020.request().getReplayGroup(groupId.toInt(), 1)
            if (!r.isSuccessful) {
                result.sendResult(items)
                return@launch
            }

            val programs = r.body()!!.group!!.programs
            // With exactly one program, the program level is skipped and the children are its
            // episodes, under ids built the same way as in the multi-program branch.
            if (programs.size == 1)
                // a single program: list its episodes directly
                result.sendResult(_getReplayEpisodes(String.format("%s~%d", groupId, programs[0].id)))
            else {
                // For example, group 12 with program 34 gives the browse id "12~34".
                programs.forEach { items.add(getReplayItem(String.format("%s~%d", groupId, it.id), it.title!!, it.cover100!!)) }
                result.sendResult(items)
            }
        }
    }
    private fun getUserReplayEpisodes(result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()
        ioScope.launch(Dispatchers.IO) {
            val episodes = database.replayDao().getEpisodes()
            // Saved episodes are merged with local data under group 0 and the fake program id
            // before the list is stored.
            ReplayViewModel.mergeEpisodeWithLocalData(database, 0, USER_REPLAYS_FAKE_PROGRAM_ID, episodes)
            loadedReplayLists[USER_REPLAYS_FAKE_PROGRAM_ID] = episodes
            // Ids come out as the fake id, a tilde and the position, for example "2147483647~0"
            // for the first saved episode.
            episodes.forEachIndexed { i, it -> items.add(getReplayEpisodeItem(USER_REPLAYS_FAKE_PROGRAM_ID, i, it)) }
            result.sendResult(items)
        }
    }
    private fun getReplayItem(id: String, title: String, imgUrl: String): MediaBrowserCompat.MediaItem {
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder().apply {
                setMediaId(id)
                setTitle(title)
                setIconUri(imgUrl.toUri())
                val extras = Bundle()
                // Hint value 1 asks the browser to list this node's playable children.
                extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)  // list
                setExtras(extras)
            }.build(),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
        )
    }
    private fun getReplayEpisodes(programId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        ioScope.launch(Dispatchers.IO) {
            // Runs the suspend loader inside the coroutine and sends whatever it returns,
            // including an empty list.
            result.sendResult(_getReplayEpisodes(programId))
        }
    }
    // programId has the form "groupId~programId"
    internal suspend fun _getReplayEpisodes(programId: String): MutableList<MediaBrowserCompat.MediaItem> {
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()
        // "12~34" splits into groupId 12 and replayProgramId 34; an id with no tilde makes ids[1]
        // throw.
        val ids = programId.split("~")
        val groupId = ids[0].toInt()
        val replayProgramId = ids[1].toInt()
        // Only the first 50 episodes (page 1) are fetched, so older ones cannot be browsed.
        val r = api2020.request().getReplayProgram(groupId, replayProgramId, 1, 50)
        if (!r.isSuccessful)
            return items
        // The list is merged before it is stored, so later lookups by index see the merged data.
        val episodes = r.body()!!.program!!.episodes
        ReplayViewModel.mergeEpisodeWithLocalData(database, groupId, replayProgramId, episodes)
        loadedReplayLists[replayProgramId] = episodes
        // This reads the same episodes list as above, so each item index matches a position in the
        // stored list.
        r.body()!!.program!!.episodes.forEachIndexed { i, it -> items.add(getReplayEpisodeItem(replayProgramId, i, it!!)) }
        return items
    }
    private fun getReplayEpisodeItem(programId: Int, index: Int, episode: ReplayEpisode): MediaBrowserCompat.MediaItem {
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder().apply {
                // Episode ids are the program id and the list position, for example program 34 and
                // index 2 give "34~2".
                setMediaId(String.format("%d~%d", programId, index))
                // The title shows the episode name and its formatted date, joined by " - ".
                setTitle(episode.title + " - " + episode.formattedDate)
                setIconUri(Uri.parse(episode.cover360))
                val extras = Bundle()
                extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)  // list
                setExtras(extras)
            }.build(),
            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        )
    }






}
