/*
 * Runs one bid request on an AsyncTask worker thread. It builds a JSON body from the given tags
 * plus user, device, app and keyword data held in Settings and ANTargeting, POSTs it to the
 * version's base or secure URL, and parses the reply's "tags" array into bids or errors. A uuid2
 * cookie is read from the WebView CookieManager to send with the request, and uuid2 values from
 * Set-cookie headers are written back after a reply parses. Any Exception is turned into a
 * UTServerResponse with an empty list, which onPostExecute hands to the RequestManager on the UI
 * thread. Building the body also caches operator codes, carrier name, app id and location into
 * Settings and ANTargeting.
 */
package com.appnexus.pricecheck.demand.appnexus.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.AdvertisingIDUtil;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.Logger;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An AsyncTask instance can be executed only once, so each request needs a new UTRequest; the
 * result type carries both the entries and a ResultCode, so the UI-thread callback never has to
 * handle an exception.
 */
class UTRequest extends AsyncTask<Void, Integer, UTServerResponse> {


    /**
     * Each tag becomes one element of the body's "tags" array, unless its JSON object ends up with
     * no keys.
     */
    private ArrayList<UTTag> utTags;
    /**
     * Receives the parsed entries and result code through gotResponse once the request finishes.
     */
    private final RequestManager anRequestManager;
    /**
     * Chooses between the version's secure URL and its base URL.
     */
    private boolean securedNetwork = false;
    private Settings.UT_VERSION version;


    /**
     * Header names are matched case-insensitively in httpCookieSync, so any capitalisation of
     * either name is accepted.
     */
    private static final String VERSION_ZERO_HEADER = "Set-cookie";
    private static final String VERSION_ONE_HEADER = "Set-cookie2";


    /**
     * Only stores its arguments; nothing is sent until the task is executed.
     */
    UTRequest(ArrayList<UTTag> utTags, RequestManager anRequestManager, Settings.UT_VERSION version, boolean securedNetwork) {
        this.utTags = utTags;
        this.anRequestManager = anRequestManager;
        this.version = version;
        this.securedNetwork = securedNetwork;
    }


    @Override
    protected UTServerResponse doInBackground(Void... params) {
        try {

            URL url;

            // The URL strings come from the UT_VERSION value; a malformed one is reported as
            // INVALID_REQUEST by the first catch.
            if (securedNetwork)
                url = new URL(version.getSecureUrl());
            else
                url = new URL(version.getBaseUrl());

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // setDoOutput(true) is needed before getOutputStream can be used to write the JSON
            // body.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");

            // The stored uuid2 cookie is sent only when ad tracking is not limited and no AAID is
            // known; when an AAID exists, it travels as device_id in the body instead.
            if (!Settings.isLimitAdTracking() && TextUtils.isEmpty(Settings.getAAID())) {
                String cookie = getExistingANUUID();
                if (!TextUtils.isEmpty(cookie)) {
                    connection.setRequestProperty("Cookie", cookie);
                }
            }

            // The method and timeout must be set before getOutputStream, because opening the
            // output stream connects, and the method cannot be changed after that.
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);

            // getPostData refreshes the AAID, but only after the cookie decision above, so that
            // decision uses whatever AAID Settings held before this request.
            String postData = getPostData();
            OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            os.write(postData);
            os.flush();

            connection.connect();

            Logger.i("AppNexusUT", "Bid request url:" + url.toString() + "\n & params: " + postData);

            // Reading the response code completes the request; only a 200 reply has its body read.
            int responseCode = connection.getResponseCode();
            StringBuilder builder = new StringBuilder();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                InputStream is = connection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(is, "utf-8"));

                String line;
                // Lines are joined without separators, which leaves JSON content unchanged.
                while ((line = in.readLine()) != null) {
                    builder.append(line);
                }

                in.close();
                is.close();

            } else {
                // For a non-200 reply the builder stays empty, so parsing the empty string below
                // throws JSONException; the result is INTERNAL_ERROR, and cookie sync is skipped.
                Logger.e("AppNexusUT", "Response error code: " + responseCode);
            }

            String response = builder.toString();
            Logger.i("AppNexusUT", "Bid response from AppNexus: " + response);

            JSONObject jsonObject = new JSONObject(response);

            // Cookies are synced only after the body has parsed as JSON.
            Map<String, List<String>> headers = connection.getHeaderFields();
            httpCookieSync(headers);

            return parseUTV1ServerResponse(jsonObject);

        } catch (MalformedURLException e) {
            Logger.w("AppNexusUT", "Request url was malformed.");
            ArrayList<UTResponse> bids = new ArrayList<>();
            return new UTServerResponse(bids, ResultCode.INVALID_REQUEST);

        } catch (IOException e) {
            Logger.w("AppNexusUT", "IOException" + e.getMessage());
            ArrayList<UTResponse> bids = new ArrayList<>();
            return new UTServerResponse(bids, ResultCode.NETWORK_ERROR);

        } catch (JSONException e) {
            Logger.w("AppNexusUT", "Error parsing json response from server.");
            ArrayList<UTResponse> bids = new ArrayList<>();
            return new UTServerResponse(bids, ResultCode.INTERNAL_ERROR);

        } catch (Exception e) {
            Logger.w("AppNexusUT", "Unknown network exception: " + e.getMessage());
            ArrayList<UTResponse> bids = new ArrayList<>();
            return new UTServerResponse(bids, ResultCode.NETWORK_ERROR);
        }
    }


    /**
     * Runs on the UI thread; doInBackground returns a new object on every path that ends in an
     * Exception, so result is not null here.
     */
    @Override
    protected void onPostExecute(UTServerResponse result) {
        anRequestManager.gotResponse(result.getAppNexusBids(), result.getResultCode());
    }


    /**
     * Produces one entry per element of "tags": an ANBid for a usable banner or video ad, and a
     * UTError(INTERNAL_ERROR) when "ad" is missing or its type is unsupported. A JSONException
     * inside one tag adds nothing for that tag, sets the overall code to INTERNAL_ERROR and moves
     * on to the next tag. For example, [valid banner, tag without ad, video without cpm] yields
     * [ANBid, UTError] with INTERNAL_ERROR.
     */
    private UTServerResponse parseUTV1ServerResponse(JSONObject jsonObject) {
        ArrayList<UTResponse> utResponses = new ArrayList<>();
        ResultCode resultCode = ResultCode.SUCCESS; // default to success

        if (jsonObject != null) {
            JSONArray tags = null;
            try {
                // getJSONArray throws when "tags" is absent or not an array; tags then stays null,
                // and the result is an empty list with SUCCESS.
                tags = jsonObject.getJSONArray("tags");

            } catch (JSONException je) {
            }

            if (tags != null) {
                int count = tags.length();

                if (0 < count) {
                    for (int i = 0; i < count; i++) {
                        try {

                            JSONObject tag = tags.getJSONObject(i);

                            boolean success = true;

                            if (null != tag && tag.has("ad")) {

                                JSONObject ad = tag.getJSONObject("ad");
                                if (null != ad) {
                                    // getString throws when "ad_type" is absent, which ends this
                                    // tag in the JSONException handler.
                                    String adType = ad.getString("ad_type");

                                    if (!TextUtils.isEmpty(adType)) {
                                        if (adType.equals("banner") && ad.has("banner")) {
                                            JSONObject banner = ad.getJSONObject("banner");
                                            int width = banner.getInt("width");
                                            int height = banner.getInt("height");
                                            double price = ad.getDouble("cpm");
                                            int placementId = tag.getInt("tag_id");
                                            // The tag's ut_url value is what the bid carries as
                                            // its html content.
                                            String html = tag.getString("ut_url");

                                            utResponses.add(new ANBid(price, html, width, height, placementId));
                                        } else if (adType.equals("video") && ad.has("video")) {
                                            // For video, only the presence of the "video" object
                                            // is checked, so these bids get 1 by 1 as width and
                                            // height.
                                            double price = ad.getDouble("cpm");
                                            int placementId = tag.getInt("tag_id");
                                            String html = tag.getString("ut_url");

                                            utResponses.add(new ANBid(price, html, 1, 1, placementId));
                                        } else
                                            success = false;
                                    } else
                                        success = false;
                                } else
                                    success = false;
                            } else
                                success = false;

                            if (!success)
                                utResponses.add(new UTError(ResultCode.INTERNAL_ERROR));

                        } catch (JSONException e) {
                            Logger.e("AppNexusUT", "Server responded, but JSONException: " + e.getMessage());
                            resultCode = ResultCode.INTERNAL_ERROR;
                        }
                    }
                }
            }
        }

        return new UTServerResponse(utResponses, resultCode);
    }


    /**
     * Synchronizes the uuid2 cookie set in the response headers
     * ("Set-cookie" / "Set-cookie2") into the CookieManager, then
     * flushes or syncs the cookie store depending on the platform.
     *
     * @param headers Map of headers
     */
    @SuppressLint("NewApi")
    private void httpCookieSync(Map<String, List<String>> headers) {
        if ((null == headers) || (headers.isEmpty())) {
            return;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        if (null == cookieManager) {
            Logger.i("AppNexusUT", "Unable to find a CookieManager");
            return;
        }

        try {

            // The current uuid2 item is read once, before the headers are scanned, so every header
            // value is compared against the same stored value.
            String existingCookie = getExistingANUUID();

            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                String key = entry.getKey();
                if ((null != key)
                        && (key.equalsIgnoreCase(VERSION_ZERO_HEADER) || key
                        .equalsIgnoreCase(VERSION_ONE_HEADER))) {
                    for (String cookieValue : entry.getValue()) {
                        if (!TextUtils.isEmpty(cookieValue)) {
                            // Skips values without uuid2, and values that already contain the
                            // stored item. For example, a stored "uuid2=abc" and a header
                            // "uuid2=abc; Path=/" leave the cookie store untouched.
                            if (!cookieValue.contains("uuid2") || (null != existingCookie) && cookieValue.contains(existingCookie)) {
                                continue;
                            }
                            cookieManager.setCookie(Settings.COOKIE_DOMAIN,
                                    cookieValue);
                            // From Lollipop on, the store is flushed directly; before that,
                            // CookieSyncManager.createInstance must run before getInstance can be
                            // used to sync.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                cookieManager.flush();
                            } else {
                                CookieSyncManager.createInstance(Settings.getContext());
                                CookieSyncManager cs = CookieSyncManager.getInstance();
                                if (null == cs) {
                                    Logger.i("AppNexusUT", "Unable to find a CookieSyncManager");
                                    // Returning here ends the whole sync, so any later header
                                    // values are not stored.
                                    return;
                                }
                                cs.sync();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { // if something goes awry
        }
    }


    /**
     * Returns the first "; "-separated item of the COOKIE_DOMAIN cookie string that contains
     * uuid2, or null when there is none or any Exception occurs. For example, "a=1; uuid2=xyz"
     * gives "uuid2=xyz".
     */
    private String getExistingANUUID() {
        try {
            // Older platforms need the CookieSyncManager instance to exist before CookieManager is
            // used.
            CookieSyncManager.createInstance(Settings.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null) {
                String existingCookie = cookieManager.getCookie(Settings.COOKIE_DOMAIN);
                if (!TextUtils.isEmpty(existingCookie)) {
                    String[] cookieItemsList = existingCookie.split("; ");
                    for (String eachCookieItem : cookieItemsList) {
                        if (null == eachCookieItem)
                            continue;
                        if (eachCookieItem.contains("uuid2")) {
                            return eachCookieItem;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Each section is added only when it has content, except "app", which is added whenever it is
     * non-null. A JSONException stops adding later sections, and the partial body is still
     * returned.
     */
    private String getPostData() {


        Context context = Settings.getContext();
        if (null != context) {
            // Runs on the worker thread, so the advertising id lookup does not block the UI; its
            // result feeds device_id in getDeviceObject.
            AdvertisingIDUtil.retrieveAndSetAAID(context);
        }

        JSONObject data = new JSONObject();

        try {
            JSONArray tags = getTagsObject();

            if (null != tags && 0 < tags.length()) {
                data.put("tags", tags);
            }

            JSONObject user = getUserObject();

            if (null != user && 0 < user.length()) {
                data.put("user", user);
            }

            JSONObject device = getDeviceObject();

            if (null != device && 0 < device.length()) {
                data.put("device", device);
            }

            JSONObject app = getAppObject();

            if (null != app) {
                data.put("app", app);
            }

            JSONArray keywords = getCustomKeywordsArray();

            if (null != keywords && 0 < keywords.length()) {
                data.put("keywords", keywords);
            }
        } catch (JSONException e) {
        }

        return data.toString();
    }


    /**
     * Builds one JSON object per tag with id, sizes, media and ad types, and fixed prebid and PSA
     * flags.
     */
    private JSONArray getTagsObject() {
        JSONArray tags = new JSONArray();

        for (UTTag d : utTags) {

            JSONObject tag = new JSONObject();

            try {
                tag.put("id", d.getPlacementID());

                JSONArray sizes = new JSONArray();

                switch (d.getAdType()) {
                    case BANNER: {

                        for (UTTag.AdSize size : d.getSizes()) {
                            JSONObject sizeObject = new JSONObject();
                            sizeObject.put("width", size.getWidth());
                            sizeObject.put("height", size.getHeight());
                            sizes.put(sizeObject);
                        }
                        break;
                    }

                    case INTERSTITIAL: {

                        // Interstitial sizes are kept only if they fit the screen, for example
                        // 320x480 on a 360x640 screen; a 728x90 would be dropped there. With
                        // unknown screen dimensions (zero or less), the sizes array stays empty.
                        if (Settings.screenWidth > 0 && Settings.screenHeight > 0) {

                            for (UTTag.AdSize size : d.getSizes()) {

                                if (size.getWidth() <= Settings.screenWidth && size.getHeight() <= Settings.screenHeight) {
                                    JSONObject sizeObject = new JSONObject();
                                    sizeObject.put("width", size.getWidth());
                                    sizeObject.put("height", size.getHeight());
                                    sizes.put(sizeObject);
                                }
                            }
                        }

                        // Every interstitial tag also sends a fixed 300x250 primary_size, whatever
                        // the filtered sizes are.
                        JSONObject primarySize = new JSONObject();
                        primarySize.put("width", 300);
                        primarySize.put("height", 250);

                        tag.put("primary_size", primarySize);

                        break;
                    }

                    // A native tag sends a single 1x1 entry in sizes and no primary_size.
                    case NATIVE: {
                        JSONObject primarySize = new JSONObject();
                        primarySize.put("width", 1);
                        primarySize.put("height", 1);

                        sizes.put(primarySize);

                        break;
                    }

                    default:
                        break;
                }

                tag.put("sizes", sizes);
                // With allow_smaller_sizes false, only the listed sizes are requested.
                tag.put("allow_smaller_sizes", false);

                JSONArray mediaTypes = new JSONArray();
                JSONArray adTypes = new JSONArray();

                switch (d.getAdType()) {
                    case BANNER: {
                        // The media type code is sent alongside its matching ad type string: 1
                        // with "banner", and 12 with "native".
                        mediaTypes.put(1);
                        adTypes.put("banner");
                        break;
                    }

                    case INTERSTITIAL: {
                        mediaTypes.put(1);
                        adTypes.put("banner");

                        if ("mopub".equals("dfp")) {
                            if (android.os.Build.VERSION.SDK_INT >= 16) {
                                mediaTypes.put(4);
                                adTypes.put("video");
                            }
                        }
                        break;
                    }

                    case NATIVE: {
                        mediaTypes.put(12);
                        adTypes.put("native");
                        break;
                    }

                    default:
                        break;
                }

                tag.put("allowed_media_types", mediaTypes);
                tag.put("ad_types", adTypes);

                tag.put("prebid", true);

                tag.put("disable_psa", true);

            } catch (JSONException e) {
                Logger.e("UTRequest", "Exception forming the tag object: " + e.getMessage());
            }

            // A tag is dropped only if nothing was put into it, that is, if the first put failed;
            // a later failure still sends the partial object.
            if (0 < tag.length()) {
                tags.put(tag);
            }
        }

        return tags;
    }


    /**
     * Gender is always put (female 2, male 1, otherwise 0), so the object is non-empty unless an
     * exception occurs. Age is added only when positive, and language only when set.
     */
    private JSONObject getUserObject() {
        JSONObject user = new JSONObject();

        try {
            //Age
            if (ANTargeting.getAge() > 0) {
                user.put("age", ANTargeting.getAge());
            }


            //Gender
            ANTargeting.GENDER g = ANTargeting.getGender();
            int gender = 0;
            switch (g) {
                case FEMALE:
                    gender = 2;
                    break;
                case MALE:
                    gender = 1;
                    break;
                default:
                    gender = 0;
                    break;
            }
            user.put("gender", gender);


            if (!TextUtils.isEmpty(Settings.language)) {
                user.put("language", Settings.language);
            }

        } catch (JSONException e) {
        }
        return user;
    }


    /**
     * Collects make, model, user agent, carrier data, connection type, location, device time and
     * the ad-tracking fields. The context-dependent parts are skipped when Settings has no
     * context.
     */
    private JSONObject getDeviceObject() {
        JSONObject device = new JSONObject();
        try {
            if (!TextUtils.isEmpty(Settings.deviceMake)) {
                device.put("make", Settings.deviceMake);
            }
            if (!TextUtils.isEmpty(Settings.deviceModel)) {
                device.put("model", Settings.deviceModel);
            }

            Context context = Settings.getContext();

            if (null != context) {

                if (!TextUtils.isEmpty(Settings.getUserAgent())) {
                    device.put("useragent", Settings.getUserAgent());
                }

                TelephonyManager tman = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);

                // MCC and MNC are cached in Settings; the operator string is split after its third
                // character, so "310260" gives MCC 310 and MNC 260. A parse failure stores -1 for
                // both, which makes the next request try again.
                if (Settings.getMCC() < 0 || Settings.getMNC() < 0) {
                    String networkOperator = tman.getNetworkOperator();

                    if (!TextUtils.isEmpty(networkOperator)) {
                        try {
                            Settings.setMCC(Integer.parseInt(networkOperator.substring(0,
                                    3)));
                            Settings.setMNC(Integer.parseInt(networkOperator.substring(3)));
                        } catch (Exception e) {
                            Settings.setMCC(-1);
                            Settings.setMNC(-1);
                        }
                    }
                }


                // Both codes are sent only when both are positive.
                if (Settings.getMCC() > 0 && Settings.getMNC() > 0) {
                    device.put("mnc", Settings.getMNC());
                    device.put("mcc", Settings.getMCC());
                }

                // The carrier name is looked up once and cached. A SecurityException caches "", so
                // the lookup is not retried and no carrier is sent.
                if (Settings.getCarrierName() == null) {

                    try {
                        Settings.setCarrierName(tman.getNetworkOperatorName());
                    } catch (SecurityException e) {
                        Settings.setCarrierName("");
                    }
                }


                if (!TextUtils.isEmpty(Settings.getCarrierName()))
                    device.put("carrier", Settings.getCarrierName());


                // 0 means no active connected network or no Wi-Fi info, 1 means Wi-Fi is
                // connected, and 2 means a connected network while Wi-Fi is not connected.
                int connectionType = 0;

                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

                if (null != activeInfo) {
                    if (activeInfo.isConnected()) {
                        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                        if (null != wifiInfo) {
                            connectionType = wifiInfo.isConnected() ? 1 : 2;
                        }
                    }
                }

                device.put("connectiontype", connectionType);
            }


            //Coordinates
            //Default we'll set to null
            Double locationLat = null;
            Double locationLng = null;
            Integer locationAge = null;
            Integer locationPrecision = null;

            //If we're working off the last location that ANTargeting has...
            Location lastLocation = ANTargeting.getLocation();

            Location newLocation = null;

            // With location enabled, a location already held by ANTargeting is reused. Otherwise,
            // if either location permission is granted, the newest last-known fix across the
            // enabled providers is taken.
            if (ANTargeting.getLocationEnabled()) {
                if (lastLocation != null) {
                    //If we're using the last location set from ANTargeting
                    newLocation = lastLocation;
                }
                //Otherwise grab the best from LocationManager
                else if (context != null &&
                        (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    LocationManager locManager =
                            (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                    List<String> providers = locManager.getProviders(true);

                    for (String provider : providers) {
                        Location l = locManager.getLastKnownLocation(provider);
                        //If we don't have a previous one or if the new lat/long is newer
                        if (l != null &&
                                (newLocation == null ||
                                        (l.getTime() > 0 && newLocation.getTime() > 0 && l.getTime() > newLocation.getTime()))) {
                            newLocation = l;
                        }
                    }
                } else {
                    // Without either location permission (fine/coarse) location will be null.
                    Logger.w("AppNexusUT", "Location permissions ACCESS_COARSE_LOCATION and/or ACCESS_FINE_LOCATION aren\\'t " +
                            "set in the host app. This may affect demand.");
                }
            }

            //If the new location is different than the last location...
            //Update the last location
            if (lastLocation != newLocation) {
                ANTargeting.setLocation(newLocation);
            }

            //If the new location is non-null then send the data.
            if (newLocation != null) {
                // A negative digit count sends full precision. Otherwise the value is rounded
                // through formatting: with 2 digits, 40.712776 becomes "40.71" and then 40.71.
                // Locale.ENGLISH keeps '.' as the separator, so parseDouble accepts the string.
                if (ANTargeting.getLocationDecimalDigits() <= -1) {
                    locationLat = newLocation.getLatitude();
                    locationLng = newLocation.getLongitude();
                } else {
                    locationLat = Double.parseDouble(String.format(Locale.ENGLISH, "%." + ANTargeting.getLocationDecimalDigits() + "f", newLocation.getLatitude()));
                    locationLng = Double.parseDouble(String.format(Locale.ENGLISH, "%." + ANTargeting.getLocationDecimalDigits() + "f", newLocation.getLongitude()));
                }

                // The accuracy in metres is rounded to an int. Age is the milliseconds since the
                // fix, clamped at 0 when the fix time lies in the future.
                locationPrecision = Math.round(newLocation.getAccuracy());
                locationAge = (int) Math.max(0, System.currentTimeMillis() - newLocation.getTime());
            }

            JSONObject geo = new JSONObject();

            if (locationLat != null && locationLng != null) {
                geo.put("lat", locationLat);
                geo.put("lng", locationLng);

                if (locationAge != null) {
                    geo.put("loc_age", locationAge);
                }

                if (locationPrecision != null) {
                    geo.put("loc_precision", locationPrecision);
                }
            }

            if (0 < geo.length()) {
                device.put("geo", geo);
            }

            device.put("devtime", System.currentTimeMillis());

            // limit_ad_tracking is always sent; the AAID is included only when tracking is not
            // limited and an AAID is known.
            device.put("limit_ad_tracking", Settings.isLimitAdTracking());

            if (!Settings.isLimitAdTracking()) {
                if (!TextUtils.isEmpty(Settings.getAAID())) {
                    JSONObject deviceId = new JSONObject();
                    deviceId.put("aaid", Settings.getAAID());
                    device.put("device_id", deviceId);
                }
            }

            device.put("os", "android");

        } catch (JSONException je) {
        }

        return device;
    }


    /**
     * When no app id is set, the package name is stored in Settings as the app id and reused
     * afterwards. The returned object is never null, and is empty when no id can be found.
     */
    private JSONObject getAppObject() {

        if (TextUtils.isEmpty(Settings.getAppID())) {
            Context context = Settings.getContext();
            if (null != context) {
                Settings.setAppID(context.getApplicationContext().getPackageName());
            }
        }

        JSONObject app = new JSONObject();

        try {
            if (!TextUtils.isEmpty(Settings.getAppID())) {
                app.put("appid", Settings.getAppID());
            }

        } catch (JSONException je) {
        }

        return app;
    }


    /**
     * Emits {"key": k, "value": [...]} for each non-empty key whose value list is non-empty. The
     * order follows the HashMap's iteration, so it is not fixed.
     */
    private JSONArray getCustomKeywordsArray() {
        JSONArray keywords = new JSONArray();

        HashMap<String, ArrayList<String>> customKeywords = ANTargeting.getCustomKeywords();
        if (null == customKeywords || customKeywords.isEmpty())
            return keywords;

        for (String key : customKeywords.keySet()) {
            ArrayList<String> customValues = customKeywords.get(key);

            if (TextUtils.isEmpty(key) || null == customValues || customValues.isEmpty()) {
                continue;
            }

            try {
                JSONObject keyword = new JSONObject();
                keyword.put("key", key);
                keyword.put("value", new JSONArray(customValues));
                keywords.put(keyword);

            } catch (JSONException je) {
            }
        }

        return keywords;
    }

}
