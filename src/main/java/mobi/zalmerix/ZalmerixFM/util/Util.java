/*
 * Static helpers shared across the app: a hashed device identifier, timestamp and duration
 * formatting, dp/px conversion, file copy/read/write, image downscaling with EXIF-based rotation,
 * a description of the active network that can be appended to URLs, email validation, and
 * launching other apps, store pages or a browser. Most methods stand alone, but a few call each
 * other. getDeviceUid feeds md5; resizeBitmapFile calls getResizedBitmap, which calls
 * calculateInSampleSize; getBytesFromFile delegates to getBytes; addConnectionTypeToUrl combines
 * getConnectionTypeName and getConnectionSubtype. The only mutable state is the lazily compiled
 * email Pattern and the "uuid" entry in App.sPrefs.
 */
package mobi.zalmerix.ZalmerixFM.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;
import java.util.regex.Pattern;

import mobi.zalmerix.ZalmerixFM.App;

public class Util {
	private static final String LOG_TAG = "Util";
	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	/**
	 * Compiled from EMAIL_PATTERN on the first isEmailValid call and reused by every later call.
	 */
	private static Pattern mPattern;
	
	/**
	 * Returns the md5 hex digest of the ANDROID_ID, or of a persisted random UUID, with a constant
	 * suffix appended, so the raw identifier itself is never returned.
	 */
	public static String getDeviceUid(Context context) {
	    @SuppressLint("HardwareIds")
		String randomOrAndroidId = Settings.Secure.getString(context.getContentResolver(),
	            Settings.Secure.ANDROID_ID);
	    App.log(LOG_TAG, "Device UID from ANDROID_ID "+randomOrAndroidId);
	    // A null, empty or literal "android_id" value switches to the fallback. The UUID is stored
	    // under "uuid" on first use, so later calls and launches hash the same value. commit()
	    // writes synchronously, so the value is saved before the method returns.
	    if (TextUtils.isEmpty(randomOrAndroidId)||randomOrAndroidId.equals("android_id")) {
	        if(App.sPrefs.contains("uuid")){
	        	randomOrAndroidId = App.sPrefs.getString("uuid", "");
	        }else{
	        	 randomOrAndroidId = UUID.randomUUID().toString();
	             App.sPrefs.edit().putString("uuid", randomOrAndroidId).commit();
	        }
	        App.log(LOG_TAG, "Device UID from RANDOM "+randomOrAndroidId);
	    }
	    // The fixed suffix makes the result differ from a plain MD5 of the identifier, while
	    // staying stable for the same device.
	    String s = randomOrAndroidId + "DEVICE_UID_SALT_PLACEHOLDER";
	    return md5(s); 
	}

	/**
	 * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
	 * characters, two per digest byte.
	 */
	public static String md5(String m_szSalt)
		{
			String plaintext = m_szSalt;
			byte[] defaultBytes = plaintext.getBytes();
			byte[] messageDigest = null;
			try {
					MessageDigest algorithm = MessageDigest.getInstance("MD5");
					messageDigest = algorithm.digest(defaultBytes);
			} catch (NoSuchAlgorithmException nsae) {
					nsae.printStackTrace();
			}
			StringBuilder hexString = new StringBuilder();
			for (int i=0;i<messageDigest.length;i++) {
					// Integer.toHexString sign-extends negative bytes, so byte -1 gives "ffffffff"
					// and its last two characters yield "ff". A value such as 10 gives the single
					// digit "a", which is padded to "0a".
					String temp = Integer.toHexString(messageDigest[i]);
					if (temp.length() == 1) {
							hexString.append('0');
							hexString.append(temp.charAt(temp.length()-1));
					} else {
							hexString.append(temp.substring(temp.length()-2));
					}
			}
			return hexString.toString();
		}

	/**
	 * Uses the device's default time zone. Calendar.MONTH is zero-based, hence the +1; 14:07
	 * renders its time part as "14H07".
	 */
	public static String formatDateTime(long timeStamp){
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(timeStamp);
		return String.format("%02d/%02d/%d %02dH%02d", calendar.get(Calendar.DAY_OF_MONTH),calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.YEAR),calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
	}

	public static String formatDate(long timeStamp) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(timeStamp);
		return String.format("%02d/%02d/%d", calendar.get(Calendar.DAY_OF_MONTH),calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.YEAR));
	}

	/**
	 * Hour is 24-hour and zero-padded, e.g. 9:05 gives "09h05".
	 */
	public static String formatTime(long timeStamp){
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(timeStamp);
		return String.format("%02dh%02d",calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));		
	}
	
	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.5, 15dp is 22.5 and
	 * becomes 23.
	 */
	public static int dpToPx(Context pContext, int dp) {
		float density = pContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
	}
	
	/**
	 * Divides by densityDpi/160 without rounding, e.g. at 320 dpi, 100 px gives 50.0 dp.
	 */
	public static float pxToDp(Context pContext, float px) {
		float density = pContext.getResources().getDisplayMetrics().densityDpi;
		return px / (density/160f);
	}

	/**
	 * pTemplate must accept two integer conversions, hour (0–23) then minute, e.g. "%02d:%02d".
	 */
	public static String formatHourMinute(String pTemplate, long timeStamp) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeStamp);
		return String.format(pTemplate, (int)calendar.get(Calendar.HOUR_OF_DAY),(int)calendar.get(Calendar.MINUTE));					
	}

	/**
	 * Copies in 1 KB chunks until read returns 0 or -1, creating or overwriting filePath. Both
	 * streams, including the caller's input stream, are closed after the loop.
	 */
	public static void copyfile(InputStream pStream, String filePath) throws IOException{
        File outFile = new File(filePath);
        OutputStream out = new FileOutputStream(outFile);
        byte[] buf = new byte[1024];
        int len;
        while ((len = pStream.read(buf)) > 0){
        	out.write(buf, 0, len);
        }
        pStream.close();
        out.close();		
	}
	
	/**
	 * Replaces the original file with the resized bitmap as an 80-quality JPEG and recycles the
	 * bitmap. Returns false when decoding yields null or the write throws.
	 */
	public static boolean resizeBitmapFile(String pOriginalPath, int max_width, int pRotation){
		Bitmap bitmap = getResizedBitmap(pOriginalPath, max_width, pRotation);
		if(null != bitmap){
			try {
				OutputStream fOut = new FileOutputStream(pOriginalPath);

				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
				fOut.close();
				bitmap.recycle();
				return true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * Returns null when the file cannot be decoded, when createBitmap rejects its arguments, or
	 * when any other exception occurs; otherwise it returns the scaled and rotated bitmap.
	 */
	public static Bitmap getResizedBitmap(String pOriginalPath, int max_width, int pRotation){

		BitmapFactory.Options bitmapOptions = null;
		
		double ratio;
		Bitmap bitmap;
		
		try{
			// Calcul du ratio à appliquer à l'image avant de la retailler
			
			bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(pOriginalPath, bitmapOptions);
			App.log("Utils", String.format("original w %d h %d",bitmapOptions.outWidth,bitmapOptions.outHeight));
			// With inJustDecodeBounds set, only dimensions are read and no pixels are allocated. A
			// side of -1 means the file could not be decoded.
			if (bitmapOptions.outWidth == -1 || bitmapOptions.outHeight == -1){
				return null;
			}

			// This branch runs when either side is at most max_width and scales the longer side to
			// max_width; e.g. 800x600 with max_width 400 gives scale 0.5 and 400x300. pRotation is
			// applied after the scale.
			if( bitmapOptions.outWidth <= max_width || bitmapOptions.outHeight <= max_width ){
				// Resize if smallest size is lower than max_width 
				float scale;
				// A square image takes the else branch; both sides are equal, so the scale is the
				// same.
				if(bitmapOptions.outWidth > bitmapOptions.outHeight){
					scale = ((float)max_width)/((float)bitmapOptions.outWidth);
				}else{
					scale = ((float)max_width)/((float)bitmapOptions.outHeight);
				}

				Matrix matrix = new Matrix();
				matrix.setScale(scale, scale);
				if (pRotation != 0) {
					matrix.postRotate(pRotation);
				}

				Bitmap bmOriginal = null;
				try{
					bmOriginal = BitmapFactory.decodeFile(pOriginalPath);
					// Scale and rotation are applied in a single createBitmap pass, and
					// filter=true smooths the resampling.
					bitmap = Bitmap.createBitmap(bmOriginal, 0, 0, bitmapOptions.outWidth, bitmapOptions.outHeight, matrix, true);
				}catch(IllegalArgumentException e){
					e.printStackTrace();
					return null;
				}
			}else{
				// Huge image

				ratio = ((double) bitmapOptions.outWidth / max_width);
				// Création bitmap valide
				int height = (int)(bitmapOptions.outHeight/ratio);
				App.log("Utils", String.format("resize to w %d h %d",max_width,height));

				// Example: a 4000x3000 source with max_width 1000 gives ratio 4 and height 750.
				// Width exceeds height, so the sample size is round(3000/750)=4, and decoding
				// yields about 1000x750.
				bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, max_width, height);

				// Must be reset so that the next decodeFile returns pixels instead of only bounds.
				bitmapOptions.inJustDecodeBounds = false;

				//Redimmensionement de l'image
				bitmap = BitmapFactory.decodeFile(pOriginalPath,bitmapOptions);

				// If necessary, rotate picture
				if (pRotation != 0) {
					Matrix matrix = new Matrix();
					matrix.postRotate(pRotation);
					// A 90 or 270 rotation swaps the width and height of the decoded bitmap.
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				}
			}

			// If either side is under 50 px, the image is drawn onto a max_width square at x
			// offset max_width/4. With max_width 400, this gives a 400x400 bitmap with the image
			// at x=100, y=0.
			if(bitmap.getWidth() < 50 || bitmap.getHeight() < 50){
				// Correction car la dimension finale est trop petite

				Bitmap newBitmap = Bitmap.createBitmap(max_width, max_width, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(newBitmap);

				canvas.drawBitmap(bitmap, max_width / 4, 0, new Paint());
				// Free memory
				bitmap.recycle();
				// Detaches the canvas from newBitmap once drawing is finished.
				canvas.setBitmap(null);
				bitmap = null;
				return newBitmap;

			}else{
				return bitmap;
			}

		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns 1 unless a raw side exceeds the requested size. Otherwise it divides the shorter raw
	 * side by its requested counterpart and rounds, e.g. height 3000 against 750 gives 4.
	 */
	public static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and width
			if(width > height){
				inSampleSize = Math.round((float)height / (float)reqHeight);
			}else{
				inSampleSize = Math.round((float)width / (float)reqWidth);
			}

		}

		return inSampleSize;
	}
	
    /**
     * Reads the whole file into memory through getBytes.
     */
    public static byte[] getBytesFromFile(File file) throws IOException {
		InputStream is = new FileInputStream(file);

        return getBytes(is);
    }

    public static byte[] getBytes(InputStream is) throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads byte by byte until -1. An empty stream yields an empty array, and the stream is
        // left open for its owner.
        int byteint = is.read();
        while (byteint > -1) {
        	baos.write(byteint);
        	byteint = is.read();
        }

        baos.flush();
        return baos.toByteArray();
    }

    /**
     * Line breaks are dropped, so lines "a" and "b" become "ab". After an IOException, whatever
     * was read so far is returned, possibly "".
     */
    public static String readFile(File file){
    	StringBuilder content = new StringBuilder();
    	BufferedReader bufferedReader = null;
    	try {
    		bufferedReader = new BufferedReader(new FileReader(file));
    		String line = null;
    		while ((line = bufferedReader.readLine()) != null){
    			content.append(line);
    		}
    	}catch (IOException e){
    		e.printStackTrace();
    	} finally {
    		if(bufferedReader != null){
    			try {
    				bufferedReader.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	}

    	return content.toString();
    }
    /**
     * Replaces the file's content. IOExceptions are printed and not rethrown, so the caller gets
     * no signal about a failure.
     */
    public static void writeFile(File file, String content){
    	FileWriter fileWriter = null;
    	try {
    		fileWriter = new FileWriter(file);
    		if(!file.exists()){
    			file.createNewFile();
    		}
    		fileWriter.write(content);
    		fileWriter.flush();
    		fileWriter.close();
    	}catch (IOException e){
    		e.printStackTrace();
    	} finally {
    		if(fileWriter != null){
    			try {
    				fileWriter.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	}
    }
	
	/**
	 * Returns "none" without an active network and "wifi" for any non-mobile type. Mobile subtypes
	 * map to "2g" or "3g"; every other subtype, including LTE and unknown, is reported as "4g".
	 */
	public static String getConnectionTypeName(Context pContext) {
		//Returns a String representation of the active network state
		ConnectivityManager connManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connManager.getActiveNetworkInfo();
		if (info == null) {
			return "none";
		} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			switch (info.getSubtype()) {
				// return 2G, 3G or 4G
				case TelephonyManager.NETWORK_TYPE_1xRTT :
				case TelephonyManager.NETWORK_TYPE_CDMA :
				case TelephonyManager.NETWORK_TYPE_EDGE :
				case TelephonyManager.NETWORK_TYPE_GPRS :
				case TelephonyManager.NETWORK_TYPE_IDEN : // Only suported for devices which use Nextel's proprietary push-to-talk over cellular (PoC) network.
					return "2g";
				case TelephonyManager.NETWORK_TYPE_EHRPD :
				case TelephonyManager.NETWORK_TYPE_EVDO_0 :
				case TelephonyManager.NETWORK_TYPE_EVDO_A :
				case TelephonyManager.NETWORK_TYPE_EVDO_B :
				case TelephonyManager.NETWORK_TYPE_HSDPA :
				case TelephonyManager.NETWORK_TYPE_HSPA :
				case TelephonyManager.NETWORK_TYPE_HSPAP :
				case TelephonyManager.NETWORK_TYPE_HSUPA :
				case TelephonyManager.NETWORK_TYPE_UMTS :
					return "3g";
				default:
					return "4g";
			}
		} else {
			return "wifi";
		}
		
	}
	
	public static String addConnectionTypeToUrl(Context pContext, String pUrlToComplete) {
		String separator;
		// A URL without "?" starts a query string; otherwise the parameters are appended to the
		// existing one.
		if (!pUrlToComplete.contains("?")) {
			separator = "?";
		} else {
			separator = "&";
		}

		String connType = getConnectionTypeName(pContext);
		pUrlToComplete = pUrlToComplete + separator + "cnxd=" + connType;
		// The single-argument URLEncoder.encode uses the platform default encoding. On wifi with
		// an empty subtype name, the URL gets "cnxd=wifi&cnx=wifi".
		String connSubtype = URLEncoder.encode(Util.getConnectionSubtype(pContext));
		// Fall back to the connection type when no subtype is known
		pUrlToComplete = pUrlToComplete + "&cnx="+ (connSubtype.length() == 0 ? connType : connSubtype);
		return pUrlToComplete;
	}
	
	/**
	 * Returns the lower-cased subtype name, e.g. "lte", or "unknown" when there is no active
	 * network.
	 */
	public static String getConnectionSubtype (Context pContext) {
		ConnectivityManager connManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connManager.getActiveNetworkInfo();
		if (info == null) {
			return "unknown";
		}
		return info.getSubtypeName().toLowerCase();
	}

	/**
	 * Check email
	 */
	public static boolean isEmailValid(final String pEmail) {
		if (mPattern == null) {
			mPattern = Pattern.compile(EMAIL_PATTERN);
		}
		boolean isValid = mPattern.matcher(pEmail).matches();
		return isValid;
	}

	public static String getDurationFormatted(long pSeconds) {
		String result;
		// Hours appear only from one hour up: 3725 gives "1:02:05", and 125 gives "02:05".
		if (pSeconds >= 3600) {
			result = String.format("%d:%02d:%02d", pSeconds / 3600, (pSeconds % 3600) / 60, (pSeconds % 60));
		} else {
			result = String.format("%02d:%02d", (pSeconds % 3600) / 60, (pSeconds % 60));
		}
		return result;
	}

	/**
	 * Returns 0 when the EXIF data cannot be read or the current configuration is landscape.
	 * Otherwise it maps EXIF orientation to 90, 180 or 270; normal, mirrored and missing
	 * orientations give 0. The result fits the pRotation parameter of getResizedBitmap.
	 */
	public static int getRotationToApply(Context pContext, String path) {

		ExifInterface ei;
		try {
			ei = new ExifInterface(path);
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}

		Configuration config = pContext.getResources().getConfiguration();
		int rotation = 0;
		if(config.orientation != Configuration.ORIENTATION_LANDSCAPE){
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					App.log("Exif","Orientation ROTATE_90");
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					App.log("Exif","Orientation ROTATE_180");
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					App.log("Exif","Orientation ROTATE_270");
					break;
				default:
					App.log("Exif","Orientation other : "+String.valueOf(orientation));
					break;
			}
		}
		return rotation;
	}

	/**
	 * Launch app from package name, else open store
	 */
	public static void launchAppOrStore(Activity pActivity, String pPackageName){
		// If no launch intent exists, or starting it throws ActivityNotFoundException, control
		// falls through to open the package's store page via the market: scheme.
		try{
			Intent launchIntent = pActivity.getPackageManager().getLaunchIntentForPackage(pPackageName);
			if (launchIntent != null) {
				pActivity.startActivity(launchIntent);
				return;
			}
		}catch(ActivityNotFoundException e){
			// Ignored exception
		}

		Intent playstoreIntent = new Intent(Intent.ACTION_VIEW);
		playstoreIntent.setData(Uri.parse("market://details?id="+pPackageName));
		pActivity.startActivity(playstoreIntent);
	}

	/**
	 * True only when the package manager returns a launch intent, so an installed package without
	 * a launcher activity counts as not installed.
	 */
	public static boolean hasAppInstalled(Activity pActivity, String pPackageName){
		Intent launchIntent = pActivity.getPackageManager().getLaunchIntentForPackage(pPackageName);
		return launchIntent != null;
	}

	/**
	 * True only when the current UI mode type is car.
	 */
	public static boolean isCarUiMode(Context context) {
		final UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
		return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
	}

	/**
	 * Retourne un URI vers le drawable
	 *
	 * @param context       Context
	 * @param drawableId    ID du drawable ressource
	 * @return              string version de l'uriToDrawable
	 */
	public static final Uri getUriToDrawable (@NonNull Context context,
											  @AnyRes int drawableId) {

		return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
				"://" + context.getResources().getResourcePackageName(drawableId)
				+ '/' + context.getResources().getResourceTypeName(drawableId)
				+ '/' + context.getResources().getResourceEntryName(drawableId) );
	}

	public static String removeAccentsAndSpecialChars(String input) {
		// NFD splits accented letters into a base letter plus a combining mark, and the marks are
		// stripped. Every remaining non-ASCII-alphanumeric character is then removed before
		// lower-casing, so "Café Été 2" becomes "cafeete2".
		return Normalizer.normalize(input, Normalizer.Form.NFD)
				.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
				.replace('\u2019', '\'')
				.replaceAll("[^a-zA-Z0-9]", "")
				.toLowerCase();
	}

	/**
	 * Returns null when no info is available, when ad tracking is limited, or when any of the
	 * three caught exceptions occurs; otherwise it returns the advertising id.
	 */
	public static String getAdvertisingId(Context pContext) {
		try {
			AdvertisingIdClient.Info vInfo = AdvertisingIdClient.getAdvertisingIdInfo(pContext);
			if(vInfo == null || vInfo.isLimitAdTrackingEnabled()){
				// Advertising is unavailable or limited
				App.log(LOG_TAG, "advertising limited");
				return null;
			}else{
				return vInfo.getId();
			}
		} catch (GooglePlayServicesNotAvailableException e) {
			e.printStackTrace();
		} catch (GooglePlayServicesRepairableException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void launchBrowser(Activity pActivity, Uri pUri) {
		Intent vIntent = new Intent(Intent.ACTION_VIEW, pUri);
		// FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
		vIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The first attempt targets one browser package. If no activity there handles the intent,
		// the package restriction is cleared and the intent is retried, so any app able to view
		// the URI can open it.
		vIntent.setPackage("com.android.chrome");
		try {
			pActivity.startActivity(vIntent);
		} catch (ActivityNotFoundException ex) {
			// Chrome not available
			vIntent.setPackage(null);
			pActivity.startActivity(vIntent);
		}
	}
}
