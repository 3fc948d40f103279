/*
 * Gives the settings layout, whose root is a CoordinatorLayout, a typed handle in which each
 * needed child view becomes a final public field, so callers reach views without their own
 * lookups. Both inflate overloads end in bind, which finds each view by ID in a fixed order and
 * only then calls the private constructor. A binding is either complete or not created at all: the
 * first ID that cannot be found in the tree makes bind throw rather than return a partly filled
 * object. The root is held privately and handed out by getRoot.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

/**
 * Holds only references to the views it was built from; it neither listens to nor changes them.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes the same cast root as rootCoordinatorLayout too, so this
   * field and that public one always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final, set once by the constructor, and non-null because bind
   * refuses to build a binding when any lookup fails.
   */
  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatImageView imgStar0;

  @NonNull
  public final AppCompatImageView imgStar2;

  @NonNull
  public final AppCompatImageView imgStar3;

  @NonNull
  public final AppCompatImageView imgStar4;

  @NonNull
  public final AppCompatImageView imgStar5;

  @NonNull
  public final AppCompatImageView imgStar6;

  @NonNull
  public final LinearLayout llAdsSettings;

  @NonNull
  public final LinearLayout llBeta;

  @NonNull
  public final LinearLayout llCGU;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMailFriend;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRegagles;

  @NonNull
  public final LinearLayout llReglagesNotifs;

  @NonNull
  public final ProgressBar prgParam;

  /**
   * Filled from the root view itself rather than found by ID, which is why bind does not
   * null-check it.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final ToggleButton tglAudioShake;

  @NonNull
  public final ToggleButton tglAutoPlay;

  @NonNull
  public final ToggleButton tglDeezer;

  @NonNull
  public final ToggleButton tglLocalizedStream;

  @NonNull
  public final ToggleButton tglReplayReseauMobile;

  @NonNull
  public final ToggleButton tglSpotify;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAudioShakeDescription;

  @NonNull
  public final TextView txtAutoPlayDescription;

  @NonNull
  public final TextView txtAutoPlayTitle;

  @NonNull
  public final TextView txtConnectYourself;

  @NonNull
  public final TextView txtConnectedAs;

  @NonNull
  public final TextView txtLocalizedStreamTitle;

  @NonNull
  public final TextView txtReglagesNotifs;

  @NonNull
  public final TextView txtReplay;

  @NonNull
  public final TextView txtReplayReseauMobile;

  @NonNull
  public final TextView txtStreamingServices;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so bind is the only way to create an instance; it copies each argument to its field
   * unchanged and checks nothing itself.
   */
  private SettingsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnTelex, @NonNull AppCompatImageView imgStar,
      @NonNull AppCompatImageView imgStar0, @NonNull AppCompatImageView imgStar2,
      @NonNull AppCompatImageView imgStar3, @NonNull AppCompatImageView imgStar4,
      @NonNull AppCompatImageView imgStar5, @NonNull AppCompatImageView imgStar6,
      @NonNull LinearLayout llAdsSettings, @NonNull LinearLayout llBeta,
      @NonNull LinearLayout llCGU, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMailFriend, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRegagles, @NonNull LinearLayout llReglagesNotifs,
      @NonNull ProgressBar prgParam, @NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull ToggleButton tglAudioShake, @NonNull ToggleButton tglAutoPlay,
      @NonNull ToggleButton tglDeezer, @NonNull ToggleButton tglLocalizedStream,
      @NonNull ToggleButton tglReplayReseauMobile, @NonNull ToggleButton tglSpotify,
      @NonNull TextView txtAccount, @NonNull TextView txtAudioShakeDescription,
      @NonNull TextView txtAutoPlayDescription, @NonNull TextView txtAutoPlayTitle,
      @NonNull TextView txtConnectYourself, @NonNull TextView txtConnectedAs,
      @NonNull TextView txtLocalizedStreamTitle, @NonNull TextView txtReglagesNotifs,
      @NonNull TextView txtReplay, @NonNull TextView txtReplayReseauMobile,
      @NonNull TextView txtStreamingServices, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnTelex = btnTelex;
    this.imgStar = imgStar;
    this.imgStar0 = imgStar0;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.imgStar6 = imgStar6;
    this.llAdsSettings = llAdsSettings;
    this.llBeta = llBeta;
    this.llCGU = llCGU;
    this.llFeedback = llFeedback;
    this.llMailFriend = llMailFriend;
    this.llPrivacy = llPrivacy;
    this.llRegagles = llRegagles;
    this.llReglagesNotifs = llReglagesNotifs;
    this.prgParam = prgParam;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.tglAudioShake = tglAudioShake;
    this.tglAutoPlay = tglAutoPlay;
    this.tglDeezer = tglDeezer;
    this.tglLocalizedStream = tglLocalizedStream;
    this.tglReplayReseauMobile = tglReplayReseauMobile;
    this.tglSpotify = tglSpotify;
    this.txtAccount = txtAccount;
    this.txtAudioShakeDescription = txtAudioShakeDescription;
    this.txtAutoPlayDescription = txtAutoPlayDescription;
    this.txtAutoPlayTitle = txtAutoPlayTitle;
    this.txtConnectYourself = txtConnectYourself;
    this.txtConnectedAs = txtConnectedAs;
    this.txtLocalizedStreamTitle = txtLocalizedStreamTitle;
    this.txtReglagesNotifs = txtReglagesNotifs;
    this.txtReplay = txtReplay;
    this.txtReplayReseauMobile = txtReplayReseauMobile;
    this.txtStreamingServices = txtStreamingServices;
    this.txtVersion = txtVersion;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, letting callers use
   * coordinator-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself; with no parent, layout parameters declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the layout's own root rather
   * than parent; parent is still passed so the root's layout parameters suit that container.
   * Attaching is then done by hand with addView, so parent must be non-null whenever
   * attachToParent is true, or the call fails with NullPointerException before any binding
   * happens.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate. rootView must be a
   * CoordinatorLayout, because it is cast both for a field and for the constructor, and must
   * contain every ID looked up below; each lookup searches rootView and all its descendants.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a forward jump: any break leaves it with id naming the missing
    // view, while a full pass returns from inside and never reaches the throw.
    missingId: {
      // Each step sets id before its lookup, so a failed lookup leaves id at exactly that view.
      // For example, if btnTelex and imgStar are found but imgStar0 is not, the break happens with
      // id equal to R.id.imgStar0 and no later view is searched.
      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.imgStar;
      AppCompatImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgStar0;
      AppCompatImageView imgStar0 = rootView.findViewById(id);
      if (imgStar0 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      AppCompatImageView imgStar2 = rootView.findViewById(id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      AppCompatImageView imgStar3 = rootView.findViewById(id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      AppCompatImageView imgStar4 = rootView.findViewById(id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      AppCompatImageView imgStar5 = rootView.findViewById(id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.imgStar6;
      AppCompatImageView imgStar6 = rootView.findViewById(id);
      if (imgStar6 == null) {
        break missingId;
      }

      id = R.id.llAdsSettings;
      LinearLayout llAdsSettings = rootView.findViewById(id);
      if (llAdsSettings == null) {
        break missingId;
      }

      id = R.id.llBeta;
      LinearLayout llBeta = rootView.findViewById(id);
      if (llBeta == null) {
        break missingId;
      }

      id = R.id.llCGU;
      LinearLayout llCGU = rootView.findViewById(id);
      if (llCGU == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llMailFriend;
      LinearLayout llMailFriend = rootView.findViewById(id);
      if (llMailFriend == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llRegagles;
      LinearLayout llRegagles = rootView.findViewById(id);
      if (llRegagles == null) {
        break missingId;
      }

      id = R.id.llReglagesNotifs;
      LinearLayout llReglagesNotifs = rootView.findViewById(id);
      if (llReglagesNotifs == null) {
        break missingId;
      }

      id = R.id.prgParam;
      ProgressBar prgParam = rootView.findViewById(id);
      if (prgParam == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as this view. The cast throws
      // ClassCastException if the root is some other type, and it runs before the toggle and text
      // lookups, so those are never tried in that case.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tglAudioShake;
      ToggleButton tglAudioShake = rootView.findViewById(id);
      if (tglAudioShake == null) {
        break missingId;
      }

      id = R.id.tglAutoPlay;
      ToggleButton tglAutoPlay = rootView.findViewById(id);
      if (tglAutoPlay == null) {
        break missingId;
      }

      id = R.id.tglDeezer;
      ToggleButton tglDeezer = rootView.findViewById(id);
      if (tglDeezer == null) {
        break missingId;
      }

      id = R.id.tglLocalizedStream;
      ToggleButton tglLocalizedStream = rootView.findViewById(id);
      if (tglLocalizedStream == null) {
        break missingId;
      }

      id = R.id.tglReplayReseauMobile;
      ToggleButton tglReplayReseauMobile = rootView.findViewById(id);
      if (tglReplayReseauMobile == null) {
        break missingId;
      }

      id = R.id.tglSpotify;
      ToggleButton tglSpotify = rootView.findViewById(id);
      if (tglSpotify == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = rootView.findViewById(id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAudioShakeDescription;
      TextView txtAudioShakeDescription = rootView.findViewById(id);
      if (txtAudioShakeDescription == null) {
        break missingId;
      }

      id = R.id.txtAutoPlayDescription;
      TextView txtAutoPlayDescription = rootView.findViewById(id);
      if (txtAutoPlayDescription == null) {
        break missingId;
      }

      id = R.id.txtAutoPlayTitle;
      TextView txtAutoPlayTitle = rootView.findViewById(id);
      if (txtAutoPlayTitle == null) {
        break missingId;
      }

      id = R.id.txtConnectYourself;
      TextView txtConnectYourself = rootView.findViewById(id);
      if (txtConnectYourself == null) {
        break missingId;
      }

      id = R.id.txtConnectedAs;
      TextView txtConnectedAs = rootView.findViewById(id);
      if (txtConnectedAs == null) {
        break missingId;
      }

      id = R.id.txtLocalizedStreamTitle;
      TextView txtLocalizedStreamTitle = rootView.findViewById(id);
      if (txtLocalizedStreamTitle == null) {
        break missingId;
      }

      id = R.id.txtReglagesNotifs;
      TextView txtReglagesNotifs = rootView.findViewById(id);
      if (txtReglagesNotifs == null) {
        break missingId;
      }

      id = R.id.txtReplay;
      TextView txtReplay = rootView.findViewById(id);
      if (txtReplay == null) {
        break missingId;
      }

      id = R.id.txtReplayReseauMobile;
      TextView txtReplayReseauMobile = rootView.findViewById(id);
      if (txtReplayReseauMobile == null) {
        break missingId;
      }

      id = R.id.txtStreamingServices;
      TextView txtStreamingServices = rootView.findViewById(id);
      if (txtStreamingServices == null) {
        break missingId;
      }

      // Last required lookup; only when it succeeds are all locals assigned and the constructor
      // call reachable.
      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many neighbours share
      // a type, so two swapped entries would still compile but wire a field to the wrong view.
      return new SettingsFragmentBinding((CoordinatorLayout) rootView, btnTelex, imgStar, imgStar0,
          imgStar2, imgStar3, imgStar4, imgStar5, imgStar6, llAdsSettings, llBeta, llCGU,
          llFeedback, llMailFriend, llPrivacy, llRegagles, llReglagesNotifs, prgParam,
          rootCoordinatorLayout, tglAudioShake, tglAutoPlay, tglDeezer, tglLocalizedStream,
          tglReplayReseauMobile, tglSpotify, txtAccount, txtAudioShakeDescription,
          txtAutoPlayDescription, txtAutoPlayTitle, txtConnectYourself, txtConnectedAs,
          txtLocalizedStreamTitle, txtReglagesNotifs, txtReplay, txtReplayReseauMobile,
          txtStreamingServices, txtVersion);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so callers never receive a partly
    // bound screen and must handle or avoid this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
