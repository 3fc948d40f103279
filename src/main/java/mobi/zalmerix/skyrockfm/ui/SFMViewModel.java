/*
 * Base view model: the constructor fetches the shared preferences, the Api2020 client, the
 * database and the user repository once from the global Koin container and keeps them in final
 * fields. Helpers build on those fields: API error text goes through api2020, the SMS resend
 * countdown through prefs, and phone number checks through libphonenumber. The static loaders send
 * urls to Picasso, resizing them first through ServerResize when asked.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.squareup.picasso.Picasso;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api2020;
import mobi.zalmerix.skyrockfm.database.AppDatabase;
import mobi.zalmerix.skyrockfm.database.UserRepository;
import mobi.zalmerix.skyrockfm.entity.Api2020Response;
import mobi.zalmerix.skyrockfm.util.ServerResize;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

/**
 * Base of the screens' view models. Written in Java so that subclasses can read both the fields
 * (app, prefs ...) and their getters (getApp(), getPrefs() ...). Also owns the static image
 * loaders that the generated binding classes call.
 */
public class SFMViewModel extends ViewModel implements KoinComponent {

    public final App app;
    public final SharedPreferences prefs;
    public final Api2020 api2020;
    public final AppDatabase database;
    public final UserRepository userRepository;

    /**
     * Koin must already be started, since each get asks the global container.
     */
    public SFMViewModel(App app) {
        this.app = app;
        prefs = KoinJavaComponent.get(SharedPreferences.class);
        api2020 = KoinJavaComponent.get(Api2020.class);
        database = KoinJavaComponent.get(AppDatabase.class);
        userRepository = KoinJavaComponent.get(UserRepository.class);
    }

    /**
     * Returns the same global container the constructor reads from.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public App getApp() {
        return app;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public Api2020 getApi2020() {
        return api2020;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public String getMessageFromApiError(int code, Api2020Response apiError) {
        return api2020.getMessageFromApiError(app, code, apiError);
    }

    /**
     * Seconds left before a new SMS code may be asked for (pref next_sms_resend_min_timestamp, in
     * ms); 0 or less once it may.
     */
    public int getSMSResendDelay() {
        long left = prefs.getLong("next_sms_resend_min_timestamp", 0L) - System.currentTimeMillis();
        // Rounds up to whole seconds: 1500 ms left gives (1500 + 999) / 1000 = 2, 1000 ms gives 1,
        // and 1 ms gives 1.
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    public boolean isPhoneNumberFormatValid(String iso, String number) {
        if (TextUtils.isEmpty(number)) return false;
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            // The region code is uppercased, so "fr" works. With a null region, only a number
            // written with a leading + can be parsed; others throw and give false.
            return util.isValidNumber(util.parse(number, iso == null ? null : iso.toUpperCase()));
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Does nothing here; subclasses override it.
     */
    public void onClickResendCode() {
    }

    //////////////// image loaders called by the binding classes
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing the drawable keeps the view from showing a previous picture.
            imageView.setImageDrawable(null);
            return;
        }
        Picasso.get().load(url).into(imageView);
    }

    public static void loadImageWithResizeThumb(ImageView imageView, String url) {
        // Empty urls skip ServerResize and pass through as they are, so loadImage clears the view.
        loadImage(imageView, TextUtils.isEmpty(url) ? url : ServerResize.INSTANCE.thumbWidth(url));
    }

    public static void loadImageWithResizeScreen(ImageView imageView, String url) {
        // Same as above, with the screen-width size.
        loadImage(imageView, TextUtils.isEmpty(url) ? url : ServerResize.INSTANCE.screenWidth(url));
    }
}
