/*
 * Connects the app to an external payment app. It checks whether that app is installed, builds
 * deep links that open its deal, pot and peer-to-peer flows, and turns the result links it sends
 * back into snackbar messages. It also loads the current promotional deal over a TLS connection
 * that uses a client certificate. The view calls the onClick methods, and the results come back as
 * SingleLiveEvent or LiveData values that the view observes. Call init first: it clears the home
 * hint, posts the install state and starts the deal load, which fills dealImageUrl and dealEndDate
 * for getDealTimeLeftInfo.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.floor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.YaxDealResponse
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class YaxViewModel(app: App) : SFMViewModel(app) {

    companion object {
        const val LYF_AUTHORITY_DEAL = "deal"
        const val LYF_AUTHORITY_CAGNOTTES = "pot"
        const val LYF_AUTHORITY_P2P = "p2p"

        const val LYF_PATH_SEND = "send"
        const val LYF_PATH_DEMAND = "demand"

        const val LYF_RESULT_QUERY_PARAM = "result"
        const val LYF_RESULT_RESULT_SUCCESS = "SUCCEEDED"
        const val LYF_RESULT_RESULT_PENDING = "PENDING"

        private const val LYF_PARTNER_NAME = "ExamplePartner"

        /**
         * The %s is filled with either the authority or the p2p path. The companion app later
         * opens the resulting link, and handleUri reads it back.
         */
        private const val LYF_CALLBACK_MOBILE = "exampleapp://yax/mobile/%s"
        private const val LYF_CALLBACK_TABLET = "exampleapp://yax/tablet/%s"

        const val LYF_CURRENCY = "EUR"

        // LYF API
        private const val LYF_API_DEALS_PATH = "/ccert/partner/api/dealInformations"

        fun getLyfUriBuilder(
            authority: String,
            path: String?,
            contactName: String?,
            isTablet720dp: Boolean
        ): Uri.Builder {
            val uriBuilder = Uri.Builder()
            uriBuilder.scheme("eu.lyf.app")
            uriBuilder.authority(authority)
            if (path != null) {
                uriBuilder.path(path)
            }
            uriBuilder.appendQueryParameter(
                "partnerName",
                encodeLyfParam(LYF_PARTNER_NAME)
            )
            val callbackUrl = if (isTablet720dp) {
                LYF_CALLBACK_TABLET
            } else {
                LYF_CALLBACK_MOBILE
            }
            // For p2p, the path and the URL-encoded contact name go into the callback so that
            // handleUri can read them back as path segments 1 and 2. Other authorities embed only
            // the authority.
            val callbackUrlEncoded = if (authority == LYF_AUTHORITY_P2P) {
                String.format(callbackUrl, path) + "/" + URLEncoder.encode(contactName, "utf-8")
            } else {
                String.format(callbackUrl, authority)
            }
            uriBuilder.appendQueryParameter("callbackUrl", encodeLyfParam(callbackUrlEncoded))
            return uriBuilder
        }

        fun encodeLyfParam(value: String): String {
            // The flag 10 combines Android's Base64.URL_SAFE (8) and NO_WRAP (2). The output
            // therefore has no line breaks and no '+' or '/' characters, so it can sit in a query
            // parameter as is.
            return Base64.encodeToString(value.toByteArray(), 10)
        }
    }

    /**
     * One-shot events: each value reaches the observer once, so it does not fire again after a
     * configuration change.
     */
    val errorMessage = SingleLiveEvent<String>()
    val apiError = SingleLiveEvent<Exception>()
    val finishFragment = SingleLiveEvent<Boolean>()
    val startActivity = SingleLiveEvent<Intent>()
    val showDialog = SingleLiveEvent<DialogFragment>()
    var snackBarMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment>()

    /**
     * State values that keep their last value for any view that observes them later.
     */
    val showInfoIcon = MutableLiveData(false)
    val lyfInstalled = MutableLiveData<Boolean>()
    val dealImageUrl = MutableLiveData<String>()
    val dealEndDate = MutableLiveData<Date>()
    val loading = MutableLiveData(false)

    fun init() {
        prefs.edit().putBoolean("show_yax_home_hint", false).apply()
        // postValue is used, so the value can be set from any thread.
        lyfInstalled.postValue(isLyfInstalled())
        loadCurrentDeal()
    }

    fun onClickDownloadLyf() {
        showDialog.value = YaxDownloadLyfDialog()
    }

    fun onClickLetsGo() {
        prefs.edit().putBoolean("show_yax_tutorial", false).apply()
        showFragment.value = YaxMenuFragment()
    }

    /**
     * Installed means that the package manager knows the hard-coded package name. A
     * NameNotFoundException counts as not installed.
     */
    fun isLyfInstalled(): Boolean {
        return try {
            app.packageManager.getPackageInfo("com.fivory.prod", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Sets loading before launching the deal deep link. Nothing in this class sets loading back to
     * false.
     */
    fun onClickDeals() {
        loading.value = true
        startActivity.value = Intent(
            Intent.ACTION_VIEW,
            getLyfUriBuilder(
                LYF_AUTHORITY_DEAL,
                null,
                null,
                app.resources.getBoolean(R.bool.isTablet720dp)
            ).build()
        )
    }

    fun onClickCagnottes() {
        loading.value = true
        startActivity.value = Intent(
            Intent.ACTION_VIEW,
            getLyfUriBuilder(
                LYF_AUTHORITY_CAGNOTTES,
                null,
                null,
                app.resources.getBoolean(R.bool.isTablet720dp)
            ).build()
        )
    }

    /**
     * The argument selects the transaction mode of YaxTransactionActivity: 1 for send and 2 for
     * ask.
     */
    fun onClickSendMoney() {
        startActivity.value = YaxTransactionActivity.getIntent(app, 1)
    }

    fun onClickAskMoney() {
        startActivity.value = YaxTransactionActivity.getIntent(app, 2)
    }

    fun onClickInfo() {
        showFragment.value = YaxTutoFragment()
    }

    fun onClickClose() {
        finishFragment.value = true
    }

    /**
     * Runs on IO under coroutineExceptionHanlder. Errors that reach the try/catch are only
     * printed.
     */
    private fun loadCurrentDeal() {
        viewModelScope.launch(IO + coroutineExceptionHanlder) {
            try {
                val dealInfos = fetchDeals()
                var dealImage: String? = null
                // The first deal whose isDisplayable() returns true wins: its image and end date
                // are posted and the loop stops.
                if (dealInfos != null && dealInfos.count > 0 && dealInfos.dealInformations.isNotEmpty()) {
                    for (info in dealInfos.dealInformations) {
                        if (info.isDisplayable()) {
                            dealImage = info.imageUrl
                            dealEndDate.postValue(info.getEnd())
                            break
                        }
                    }
                }
                // If nothing is displayable, or the fetch returns null, the posted image URL is
                // null. dealEndDate keeps its previous value.
                dealImageUrl.postValue(dealImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Catches uncaught coroutine failures from loadCurrentDeal. It records them in Crashlytics and
     * shows the generic API error text.
     */
    private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }

    /**
     * Returns the parsed deal list, or null if the request, reading the body or the JSON parse
     * throws. Each such failure is recorded in Crashlytics.
     */
    private suspend fun fetchDeals(): YaxDealResponse? {
        return withContext(IO) {
            // Client certificate for the LYF partner API
            val resource = app.resources.openRawResource(R.raw.lyf_pay)
            // Loads the PKCS12 client key from the raw resource. The stream is closed whether or
            // not the load succeeds.
            val ks = KeyStore.getInstance("PKCS12")
            try {
                ks.load(resource, "KEYSTORE_PASSWORD".toCharArray())
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                resource.close()
            }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            // The same password unlocks the key entries for the KeyManagerFactory, which supplies
            // the client certificate during the TLS handshake.
            kmf.init(ks, "KEYSTORE_PASSWORD".toCharArray())
            val context = SSLContext.getInstance("TLS")
            // The platform's default trust manager keeps the default server trust; only the
            // client keys are custom.
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as KeyStore?)
            // The trust manager is passed both to the SSLContext and to OkHttp, which needs it to
            // verify servers for that socket factory.
            val trustManager = tmf.trustManagers[0] as X509TrustManager
            context.init(kmf.keyManagers, arrayOf(trustManager), SecureRandom())
            val client = OkHttpClient.Builder()
                .sslSocketFactory(context.socketFactory, trustManager)
                .build()
            val request = Request.Builder()
                .url("https://api.lyf.eu$LYF_API_DEALS_PATH")
                .build()
            // Declared outside the try so that the catch can log the status code and body when a
            // response arrived but parsing failed.
            var rawResponse = ""
            var response: Response? = null
            try {
                response = client.newCall(request).execute()
                rawResponse = response.body!!.string()
                App.log("yax", "${response.code} $rawResponse")
                return@withContext Gson().fromJson<YaxDealResponse>(rawResponse, YaxDealResponse::class.java)
            } catch (e: Exception) {
                if (response != null)
                    FirebaseCrashlytics.getInstance().log("${response.code} $rawResponse")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    fun handleUri(uri: Uri) {
        if (uri.getQueryParameter(LYF_RESULT_QUERY_PARAM) != null) {
            var message: String? = null
            val pathSegment = uri.pathSegments[1]
            val resultQueryParam = uri.getQueryParameter(LYF_RESULT_QUERY_PARAM)!!
            // SUCCEEDED and PENDING both count as success, and the decoded contact name goes into
            // the message. Any other result gives the failure text. A path other than send or
            // demand leaves message null, so no snackbar appears.
            when (pathSegment) {
                LYF_PATH_DEMAND -> {
                    if (resultQueryParam == LYF_RESULT_RESULT_SUCCESS || resultQueryParam == LYF_RESULT_RESULT_PENDING)
                        message = app.getString(
                            R.string.yax_ask_transaction_success,
                            URLDecoder.decode(uri.pathSegments[2], "utf-8")
                        )
                    else
                        message = app.getString(R.string.yax_ask_transaction_failed)
                }
                LYF_PATH_SEND -> {
                    if (resultQueryParam == LYF_RESULT_RESULT_SUCCESS || resultQueryParam == LYF_RESULT_RESULT_PENDING)
                        message = app.getString(
                            R.string.yax_send_transaction_success,
                            URLDecoder.decode(uri.pathSegments[2], "utf-8")
                        )
                    else
                        message = app.getString(R.string.yax_send_transaction_failed)
                }
            }
            if (message != null)
                snackBarMessage.setValue(message)
        }
    }

    /**
     * Returns "" when no deal end date is known. Otherwise it formats the remaining time from the
     * current clock.
     */
    fun getDealTimeLeftInfo(): String {
        if (dealEndDate.value == null)
            return ""
        val endDate = dealEndDate.value!!.time
        val duration = TimeUnit.MILLISECONDS.toSeconds(endDate - System.currentTimeMillis())
        // Once the deal has expired, posting null clears the end date and the image. A later call
        // then returns "".
        if (duration <= 0) {
            dealEndDate.postValue(null)
            dealImageUrl.postValue(null)
        }
        // Splits the remaining seconds into units. For example, 90061 s gives 1 day, 1 hour, 1
        // minute and 1 second.
        val days = floor(duration.toDouble() / (24 * 60 * 60)).toLong()
        val hours = floor((duration % (24 * 60 * 60)).toDouble() / (60 * 60)).toLong()
        val minutes = floor((duration % (60 * 60)).toDouble() / 60).toLong()
        val seconds =  floor((duration % 60).toDouble()).toLong()
        // With at least one full day left, the text shows days, hours and minutes. Otherwise it
        // shows hours, minutes and seconds.
        return if (days > 0) app.getString(R.string.yax_deal_time_left_in_days, days, hours, minutes)
        else app.getString(R.string.yax_deal_time_left_in_hours, hours, minutes, seconds)
    }

}
