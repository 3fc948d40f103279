/*
 * Collects stateless helpers used across the app: hashing a device identifier, formatting dates,
 * times and durations, converting dp and px, reading and copying files, describing the active
 * network for URL parameters, launching a browser, an app or the store, cleaning artist names,
 * checking ad consent, and resizing or rotating pictures on disk. Most methods stand alone; the
 * state they share is the lazily compiled email pattern, the FEATURINGS pattern and the "uuid"
 * entry in App.sPrefs, which getDeviceUid creates once and then reuses. Pictures go through
 * resize, which tries resizeWithPicasso and falls back to resizeWithSDK, or through
 * resizeBitmapFile, which drives getResizedBitmap and calculateInSampleSize with a rotation such
 * as the one getRotationToApply reads.
 */
package mobi.zalmerix.skyrockfm.util

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.preference.PreferenceManager

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.squareup.picasso.Picasso

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic
import kotlin.math.ceil
import kotlin.math.floor

import mobi.zalmerix.skyrockfm.App

object Util {
    private val LOG_TAG = "Util"


    /**
     * Returns the MD5 digest of the string's bytes as 32 lowercase hex characters, two per digest
     * byte.
     */
    fun md5(str: String): String {
        var array: ByteArray? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            array = md.digest(str.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        val sb = StringBuffer()
        for (i in array!!.indices) {
            // A negative byte sign-extends when widened to Int, so -1 gives "ffffffff" and only
            // its last two characters are kept; a value such as 10 gives "a", which is padded to
            // "0a".
            val value = Integer.toHexString(array[i].toInt())
            if (value.length == 1) {
                sb.append("0")
                sb.append(value[value.length - 1])
            } else {
                sb.append(value.substring(value.length - 2))
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun getDeviceUid(c: Context): String {
        // The system ANDROID_ID is used when it is a real value; otherwise a random UUID is
        // generated once and kept in App.sPrefs, so the same device gets the same id on later
        // calls. App.sPrefs must be non-null before this runs.
        var androidId = Settings.Secure.getString(c.contentResolver, Settings.Secure.ANDROID_ID)
        App.log(LOG_TAG, "Device UID from ANDROID_ID $androidId")

        if (TextUtils.isEmpty(androidId) || androidId == Settings.Secure.ANDROID_ID) {
            if (App.sPrefs!!.contains("uuid")) {
                androidId = App.sPrefs!!.getString("uuid", "")
            } else {
                androidId = UUID.randomUUID().toString()
                // commit writes synchronously, so the new id is stored before it is hashed and
                // returned.
                App.sPrefs!!.edit().putString("uuid", androidId).commit()
            }

            App.log(LOG_TAG, "Device UID from RANDOM $androidId")
        }

        // A fixed suffix is appended before hashing, so the returned value is the MD5 hex string
        // of the id plus that suffix rather than the raw id.
        return md5(androidId + "YOUR_DEVICE_UID_SALT")
    }

    @JvmStatic
    fun formatDate(ts: Long): String {
        val calendar = GregorianCalendar()
        calendar.timeInMillis = ts

        // Calendar.MONTH counts from zero, hence the +1; day and month are zero-padded, so day 5
        // of month index 2 in year 7 gives "05/03/7" (the year is not padded).
        return String.format("%02d/%02d/%d",
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR)
        )
    }

    @JvmStatic
    fun oldApiDateToCalendar(date: String): Calendar {
        val calendar = GregorianCalendar()
        // When parsing fails the exception is only printed and the calendar keeps the current
        // time, so callers get "now" for a malformed string.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            calendar.time = f.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return calendar
    }

    @JvmStatic
    fun formatTime(ts: Long): String {
        val calendar = GregorianCalendar()
        calendar.timeInMillis = ts

        // Uses the default time zone and 24-hour clock, so 9:05 in the evening gives "21h05".
        return String.format("%02dh%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        )
    }

    @JvmStatic
    fun dpToPx(c: Context, dp: Int): Int {
        val density = c.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; with
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(c: Context, dp: Float): Float {
        val density = c.resources.displayMetrics.density
        // This float version also adds 0.5, so with density 2.0, 10 dp gives 20.5 rather than 20.
        return dp * density + 0.5f
    }


    @JvmStatic
    fun pxToDp(c: Context, px: Float): Float {
        // 160 dpi is the baseline density, so at 480 dpi the divisor is 3 and 30 px gives 10 dp.
        return px / (c.resources.displayMetrics.densityDpi / 160f)
    }

    @JvmStatic
    fun formatHourMinute(str: String?, timestamp: Long): String {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(timestamp)
        // str must be a non-null format with two integer conversions, filled with hour of day and
        // minute in the default time zone.
        return String.format(str!!, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun copyfile(inputStream: InputStream?, destPath: String?) {
        // Copies in 1 KB chunks until read returns 0 or -1, then closes both streams, including
        // the caller's input stream.
        val dstFile = File(destPath)
        val out = FileOutputStream(dstFile)
        val buf = ByteArray(1024)
        var len: Int
        while (inputStream!!.read(buf).also { len = it } > 0) {
            out.write(buf, 0, len)
        }

        inputStream.close()
        out.close()
    }

    @JvmStatic
    fun readFile(file: File?): String {
        var br: BufferedReader? = null
        // Lines are appended without their line separators, so a two-line file "a" and "b" reads
        // as "ab"; on an IOException whatever was read so far is returned.
        val res = StringBuilder()
        try {
            br = BufferedReader(FileReader(file))
            var s: String?
            while (br.readLine().also { s = it } != null) {
                res.append(s)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return res.toString()
    }

    @JvmStatic
    fun writeFile(file: File, content: String?) {
        var writer: FileWriter? = null
        try {
            // FileWriter creates or truncates the file; failures are only printed, so the caller
            // cannot tell a failed write from a successful one.
            writer = FileWriter(file)

            if (!file.exists()) {
                file.createNewFile()
            }

            writer.write(content)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getConnectionTypeName(c: Context): String {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network the result is "none"; any active network that is not mobile is
        // reported as "wifi".
        val activeNetwork: NetworkInfo = cm.activeNetworkInfo // null when there is no active network
                ?: return "none"

        if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
            // Mobile subtypes outside the 2G and 3G lists, such as LTE or an unknown subtype, fall
            // through to "4g".
            when (activeNetwork.subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS -> return "2g"

                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPAP -> return "3g"

                else -> return "4g"
            }
        } else {
            return "wifi"
        }
    }

    fun addConnectionTypeToUrl(ctx: Context, url: String): String {
        var mUrl = url
        mUrl += if (mUrl.contains("?")) "&" else "?"
        val cnxd = getConnectionTypeName(ctx)
        mUrl += "cnxd=$cnxd"
        val cnx = URLEncoder.encode(getConnectionSubtype(ctx))
        // When the subtype name is empty, cnx repeats the cnxd value so the parameter is never
        // blank.
        mUrl += "&cnx=" + if (cnx.length > 0) cnx else cnxd
        return mUrl
    }

    fun getConnectionSubtype(c: Context): String {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni: NetworkInfo = cm.activeNetworkInfo ?: return "unknown"
        // The subtype name is lowercased with the default locale, so "LTE" becomes "lte";
        // "unknown" is returned when there is no active network.
        return ni.subtypeName.lowercase(Locale.getDefault())
    }

    /**
     * Requires a local part of letters, digits, underscores or hyphens separated by dots, and a
     * domain that ends in a dot and at least two letters.
     */
    private val EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    private var mPattern: Pattern? = null
    @JvmStatic
    fun isEmailValid(email: String?): Boolean {
        // The pattern is compiled on first use and cached in mPattern for later calls; email must
        // be non-null because Pattern.matcher does not accept null.
        if (mPattern == null) {
            mPattern = Pattern.compile(EMAIL_PATTERN)
        }
        val matcher = mPattern!!.matcher(email)
        return matcher.matches()
    }

    @JvmStatic
    fun getDurationFormattedMs(milliseconds: Long): String {
        // Integer division drops the sub-second part, so 125999 ms formats as 125 s.
        return getDurationFormatted(milliseconds / 1000)
    }

    @JvmStatic
    fun getDurationFormatted(seconds: Long): String {
        val secs = seconds % 60
        val minutes = seconds % 3600 / 60
        val hours = seconds / 3600
        // Hours appear only from one hour up: 3725 s gives "1:02:05", while 125 s gives "02:05".
        return if (seconds >= 3600) {
            String.format("%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format("%02d:%02d", minutes, secs)
        }
    }

    @JvmStatic
    fun launchBrowser(activity: Activity, data: Uri?) {
        val customTabsIntent = Intent(Intent.ACTION_VIEW, data)
        customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Chrome is tried first by pinning its package; when it is not installed the package is
        // cleared so any browser can handle the view intent.
        customTabsIntent.setPackage("com.android.chrome")

        try {
            activity.startActivity(customTabsIntent)
        } catch (e: ActivityNotFoundException) {
            customTabsIntent.setPackage(null)
            activity.startActivity(customTabsIntent)
        }
    }

    @JvmStatic
    fun isAppForeground(context: Context): Boolean {
        val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager.getRunningAppProcesses() ?: return false

        // Only the first entry of the running-process list is checked; the process counts as
        // foreground when its importance value is at most IMPORTANCE_FOREGROUND, and a null list
        // gives false.
        return appProcesses[0].importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }


    fun togglePasswordDisplay(showValue: Boolean, edt: EditText, img: ImageView) {
        // Changing the transformation method can move the cursor, so the selection is saved here
        // and restored at the end.
        val selectionStart = edt.selectionStart
        val selectionEnd = edt.selectionEnd

        // The icon is dimmed to half opacity while the password is visible and shown fully while
        // it is masked.
        if (showValue) {
            edt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            img.alpha = 0.5f
        } else {
            edt.transformationMethod = PasswordTransformationMethod.getInstance()
            img.alpha = 1f
        }

        edt.setSelection(selectionStart, selectionEnd)
    }

    fun copyfile(sourcePath: String?, destPath: String?) {
        val srcfile = File(sourcePath)
        val dstFile = File(destPath)
        // Same 1 KB copy loop as the stream version, but it opens both files from their paths and
        // closes them itself.
        val `in` = FileInputStream(srcfile)
        val out = FileOutputStream(dstFile)
        val buf = ByteArray(1024)
        var len: Int
        while (`in`.read(buf).also { len = it } > 0) {
            out.write(buf, 0, len)
        }
        `in`.close()
        out.close()
    }

    fun resize(appContext: Context, inputFile: Uri, outputFilePath: String, dstWidth: Int, dstHeight: Int) {
        try {
            // Any IOException from the Picasso path switches to the BitmapFactory path, which
            // writes the same JPEG output without Picasso.
            resizeWithPicasso(appContext, inputFile, outputFilePath, dstWidth, dstHeight)
            App.log("Utils.resize()", "Resized with Picasso")
        } catch (e: IOException) {
            resizeWithSDK(inputFile, outputFilePath, dstWidth, dstHeight)
            App.log("Utils.resize()", "Resized with SDK")
        }
    }

    @Throws(IOException::class)
    fun resizeWithPicasso(appContext: Context, inputFile: Uri, outputFilePath: String, dstWidth: Int, dstHeight: Int) {
        val out = FileOutputStream(outputFilePath)
        // Picasso's synchronous get() must run off the main thread; the picture is decoded in
        // RGB_565, fitted inside the target box and written as JPEG at quality 80.
        Picasso.get()
                .load(inputFile)
                .config(Bitmap.Config.RGB_565)
                .resize(dstWidth, dstHeight)
                .centerInside()
                .get()
                .compress(Bitmap.CompressFormat.JPEG, 80, out)

        out.close()
    }

    private fun resizeWithSDK(inputFile: Uri, outputFilePath: String, dstWidth: Int, dstHeight: Int) {
        //Decode image size
        var inputStream = FileInputStream(File(inputFile.path!!))
        val o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        // This first pass reads only the dimensions; the stream is then reopened because decoding
        // consumed it.
        BitmapFactory.decodeStream(inputStream, null, o)
        inputStream.close()
        val imageWidth = o.outWidth
        val imageHeight = o.outHeight

        // Decode with inSampleSize
        inputStream = FileInputStream(File(inputFile.path!!))

        val o2 = BitmapFactory.Options()
        // The sample size is the larger of the two integer ratios: 4000x3000 into 1000x1000 gives
        // max(4, 3) = 4, so about 1000x750 is decoded.
        o2.inSampleSize = (imageWidth / dstWidth).coerceAtLeast(imageHeight / dstHeight)

        var inBitmap: Bitmap = BitmapFactory.decodeStream(inputStream, null, o2)!!

        // Create the matrix to scale + center the input image into the output
        // rectangle
        val outRect = RectF(0f, 0f, dstWidth.toFloat(), dstHeight.toFloat())
        val inRect = RectF(0f, 0f, inBitmap.width.toFloat(), inBitmap.height.toFloat())
        val m = Matrix()
        // CENTER fits the decoded bitmap inside the output rectangle while keeping its aspect
        // ratio.
        m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER)

        //Scale input bitmap to output rectangle
        val values = FloatArray(9)
        m.getValues(values)
        // Entries 0 and 4 of the matrix values are the X and Y scale factors; 1000x750 into
        // 1000x1000 gives a scale of 1 and stays 1000x750.
        inBitmap = Bitmap.createScaledBitmap(inBitmap, (inBitmap.getWidth() * values[0]).toInt(), (inBitmap.getHeight() * values[4]).toInt(), true)

        //Create output file
        try {
            val out = FileOutputStream(outputFilePath)
            // The image is written as JPEG at quality 80; errors are only logged.
            inBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        } catch (e: Exception) {
            App.log("Utils.resize()", e.message!!)
        }
    }

    fun formatDuration(durationSeconds: Long): String {
        // Minutes are not capped at 60, so 3725 s gives "62:05"; Locale.US keeps the digits ASCII
        // whatever the device locale.
        val minutes = floor(durationSeconds / 60.0).toLong()
        val seconds = ceil((durationSeconds % 60).toDouble()).toLong()

        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    fun isoDateTimeStringToInstant(str: String): Instant {
        try {
            // The system zone is applied only when the string carries no offset; any parse failure
            // returns the current instant instead of throwing.
            return Instant.from(DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault()).parse(str))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Instant.now()
    }

    fun dateToIsoDateTimeString(datetime: LocalDateTime): String {
        // A LocalDateTime has no zone, so the output has no offset, for example "…T10:15:30".
        return DateTimeFormatter.ISO_DATE_TIME.format(datetime)
    }

    @JvmStatic
    fun getAdvertisingId(context: Context): AdvertisingIdClient.Info? {
        try {
            // Returns null for the three listed Play services and I/O failures; any other
            // exception reaches the caller.
            return AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    @JvmStatic
    fun stripHtml(html: String?): String? {
        // Null passes through; on API 24 and later the legacy mode flag is given, and earlier
        // versions use the single-argument call. Tags are dropped and entities are decoded to
        // plain text.
        return if (html == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(html).toString()
        }
    }

    @JvmStatic
    fun iso8601StringToDate(str: String): Date {
        // Inherits the fallback of isoDateTimeStringToInstant, so a malformed string yields the
        // current time.
        return Date.from(isoDateTimeStringToInstant(str))
    }

    /**
     * The main artist of an artists text: whatever follows "feat", "ft" or "featuring" (with or
     * without a dot or an opening bracket) is cut, so "A feat. B" and "A (ft B)" both give "A".
     */
    @JvmStatic
    fun removeFeaturingsArtists(artists: String?): String {
        if (artists == null) return ""
        // Only the first match is removed, and the trim drops spaces left before it. Because of
        // the word boundaries, a name such as "Daft Punk" is left whole.
        return FEATURINGS.matcher(artists).replaceFirst("").trim()
    }

    @JvmStatic
    fun removeAccentsAndSpecialChars(input: String): String {
        // NFD splits an accented letter into its base letter and a combining mark, which is then
        // removed; everything but ASCII letters and digits is dropped, so "Beyoncé & Jay-Z" gives
        // "beyoncejayz".
        return Normalizer.normalize(input, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .replace('\u2019', '\'')
            .replace("[^a-zA-Z0-9]".toRegex(), "")
            .lowercase()
    }

    /**
     * The TCF consent screen is due while no consent string has been saved (in the default
     * prefs, where the CMP writes it), unless ads are disabled in the app prefs.
     */
    @JvmStatic
    fun mustShowAdsConsent(context: Context, prefs: SharedPreferences?): Boolean {
        // With null prefs the ads-disabled check is skipped and only the saved consent string
        // decides.
        if (prefs != null && prefs.getBoolean("disable_ads", false)) return false
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null).isNullOrEmpty()
    }

    @JvmStatic
    fun isCarUiMode(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }

    @JvmStatic
    fun hasAppInstalled(activity: Activity, packageName: String?): Boolean {
        // Installed is judged by whether a launch intent exists, so a package with no launcher
        // activity counts as not installed.
        return packageName != null && activity.packageManager.getLaunchIntentForPackage(packageName) != null
    }

    /**
     * Launch app from package name, else open store
     */
    @JvmStatic
    fun launchAppOrStore(activity: Activity, packageName: String?) {
        try {
            // A null package name gives no launch intent, which leads straight to the store intent
            // below.
            val launchIntent = packageName?.let { activity.packageManager.getLaunchIntentForPackage(it) }
            if (launchIntent != null) {
                activity.startActivity(launchIntent)
                return
            }
        } catch (e: ActivityNotFoundException) {
            // Ignored exception
        }

        // The market URI opens the store page for the package; a failure to start it reaches the
        // caller.
        val playstoreIntent = Intent(Intent.ACTION_VIEW)
        playstoreIntent.data = Uri.parse("market://details?id=$packageName")
        activity.startActivity(playstoreIntent)
    }

    /**
     * The EXIF rotation of the picture at path; used only while the device is not in landscape,
     * in landscape 0 is always returned.
     */
    @JvmStatic
    fun getRotationToApply(context: Context, path: String?): Int {
        val ei = try {
            // A null path or an unreadable file ends in the catch and gives rotation 0.
            ExifInterface(path!!)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }

        var rotation = 0
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only the three pure rotations map to degrees; flipped or transposed orientations
            // fall to 0.
            rotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            App.log("Exif", "Orientation $orientation -> $rotation")
        }
        return rotation
    }

    /**
     * Resizes the picture at originalPath to maxWidth and writes it back over the same path as
     * JPEG at quality 80, whatever the original format was. False when it can't be read or written.
     */
    @JvmStatic
    fun resizeBitmapFile(originalPath: String?, maxWidth: Int, rotation: Int): Boolean {
        val bitmap = getResizedBitmap(originalPath, maxWidth, rotation) ?: return false
        return try {
            val out = FileOutputStream(originalPath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.close()
            // The bitmap is recycled only after it has been compressed to the file.
            bitmap.recycle()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun getResizedBitmap(originalPath: String?, maxWidth: Int, rotation: Int): Bitmap? {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(originalPath, options)
            App.log("Utils", String.format("original w %d h %d", options.outWidth, options.outHeight))
            // BitmapFactory reports -1 for a dimension when the file cannot be decoded, so null is
            // returned before any full decode.
            if (options.outWidth == -1 || options.outHeight == -1) return null

            var bitmap: Bitmap
            // This branch runs when either side is at most maxWidth and scales the longer side to
            // maxWidth; e.g. 800x600 with maxWidth 400 gives scale 0.5 and 400x300. The rotation
            // is applied here too.
            if (options.outWidth <= maxWidth || options.outHeight <= maxWidth) {
                // The scale makes the longer side equal maxWidth, which can enlarge: 300x200 with
                // maxWidth 400 gives scale 1.33 and about 400x267, while 3000x300 gives scale
                // 0.133 and 400x40.
                val scale = maxWidth.toFloat() / maxOf(options.outWidth, options.outHeight).toFloat()
                val matrix = Matrix()
                matrix.setScale(scale, scale)
                matrix.postRotate(rotation.toFloat())
                val original = BitmapFactory.decodeFile(originalPath) ?: return null
                bitmap = Bitmap.createBitmap(original, 0, 0, options.outWidth, options.outHeight, matrix, true)
            } else {
                // Huge image: a rough resize with inSampleSize, so the decoded size is only near
                // maxWidth.
                val ratio = options.outWidth.toDouble() / maxWidth
                // The height keeps the aspect ratio: 4000x3000 with maxWidth 1000 gives ratio 4
                // and height 750.
                val height = (options.outHeight / ratio).toInt()
                App.log("Utils", String.format("resize to w %d h %d", maxWidth, height))
                // For that 4000x3000 case the sample size is 4, so the decoder produces about
                // 1000x750; the decoder may round a sample size down to a power of two.
                options.inSampleSize = calculateInSampleSize(options, maxWidth, height)
                options.inJustDecodeBounds = false
                bitmap = BitmapFactory.decodeFile(originalPath, options) ?: return null
                if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
            }

            // Results under 50 px on either side are drawn onto a maxWidth square, offset by a
            // quarter of maxWidth horizontally.
            if (bitmap.width < 50 || bitmap.height < 50) {
                // The padding square is transparent ARGB; the 400x40 case from above would land at
                // x = 100 inside a 400x400 bitmap.
                val newBitmap = Bitmap.createBitmap(maxWidth, maxWidth, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                canvas.drawBitmap(bitmap, (maxWidth / 4).toFloat(), 0f, Paint())
                bitmap.recycle()
                // Detaching the bitmap from the canvas leaves newBitmap as the only reference
                // handed back.
                canvas.setBitmap(null)
                return newBitmap
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The sample size is taken from the shorter side only; e.g. 4000x3000 against 1000x750 uses
     * 3000/750 = 4.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // No sampling happens when both sides already fit; Math.round rounds halves up, so a ratio
        // of 2.5 gives 3.
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = if (width > height) {
                Math.round(height.toFloat() / reqHeight.toFloat())
            } else {
                Math.round(width.toFloat() / reqWidth.toFloat())
            }
        }
        return inSampleSize
    }

    /**
     * The lookbehind needs a non-space character before the match, so a string that begins with
     * "feat" is not emptied; an optional "(" or "[" before the keyword is removed too, and
     * everything after it is cut.
     */
    private val FEATURINGS = Pattern.compile("(?<=\\S)\\s*[(\\[]?\\s*\\b(feat|ft|featuring)\\b.*$", Pattern.CASE_INSENSITIVE)
}
