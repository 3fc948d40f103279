/*
 * Video subtype with no members of its own, used for winners_videos entries.
 */
package mobi.zalmerix.skyrockfm.entity

class ContestWinnerVideo : Video()
