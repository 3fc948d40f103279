package com.lanrovo.cmp.utils.helper

import com.lanrovo.cmp.global.Constants
import java.util.Locale

/**
 *
 * Class for building the vendor-list url for downloading
 */
class BuildDataURL(language: String, appId: Int) {

    /**
     * Holds the finished URL; set once in init and never changed there again.
     */
    var mURL: String
     /**
     *
     * Initialize the url with values
     *
     */
    init {
        mURL =
            baseUrl + "/cmp/vendor-list-v2-{appid}-{language}.json"
        // For appId 42 this gives "vendor-list-v2-42-{language}.json"; the language placeholder is
        // filled below.
        mURL = mURL.replace("{appid}", appId.toString())
        // A language under two characters uses the device locale's language instead; either source
        // falls back to DEF_LANG if it is not in DEF_LANG_ARRAY.
        if (language.isNotEmpty() && language.length >= 2){
            if (Constants.Default.DEF_LANG_ARRAY.contains(language)){
                mURL =
                    mURL.replace("{language}", language.lowercase(Locale.getDefault()))
            }else {
                mURL =
                    mURL.replace("{language}", Constants.Default.DEF_LANG)
            }
        }else{
            if (Constants.Default.DEF_LANG_ARRAY.contains(Locale.getDefault().language.lowercase(Locale.getDefault()))){
                mURL =
                    mURL.replace("{language}", Locale.getDefault().language.lowercase(Locale.getDefault()))
            }else {
                mURL =
                    mURL.replace("{language}", Constants.Default.DEF_LANG)
            }
        }
    }

     /**
     *
     * getter for string url
     *
     */
    fun geURL(): String? {
        return mURL
    }

    companion object {
        /** Where the vendor list is fetched; a run points it at the stand-in server. */
        @JvmStatic
        var baseUrl = "https://cmp-vendors.example"
    }
}
