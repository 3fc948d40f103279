/*
 * Gives typed access to the fourteen views of the telex_settings_fragment layout under a
 * FrameLayout root. inflate builds the tree from that layout and passes it to bind; bind can also
 * take a tree that is already inflated. bind looks the views up one by one in a fixed order and
 * constructs the object only after every lookup succeeds. The first lookup that finds nothing
 * stops the search and produces a NullPointerException naming that id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class TelexSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnTelexSettings;

  @NonNull
  public final TextView cguLabel;

  @NonNull
  public final CheckBox chkCGU;

  @NonNull
  public final CheckBox chkRGPD;

  @NonNull
  public final EditText edtAge;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * bind assigns this lookup to a TextView, so the view under this id must be a TextView or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgInfoPhone;

  @NonNull
  public final TextView imgInfoUsername;

  @NonNull
  public final ProgressBar prgAvatar;

  @NonNull
  public final ToggleButton tglMan;

  @NonNull
  public final ToggleButton tglWoman;

  /**
   * Private, so instances come only from bind, which passes the fourteen views already checked
   * non-null.
   */
  private TelexSettingsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnTelexSettings,
      @NonNull TextView cguLabel, @NonNull CheckBox chkCGU, @NonNull CheckBox chkRGPD,
      @NonNull EditText edtAge, @NonNull EditText edtPhone, @NonNull EditText edtUsername,
      @NonNull RoundedImageView imgAvatar, @NonNull TextView imgInfoPhone,
      @NonNull TextView imgInfoUsername, @NonNull ProgressBar prgAvatar,
      @NonNull ToggleButton tglMan, @NonNull ToggleButton tglWoman) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTelexSettings = btnTelexSettings;
    this.cguLabel = cguLabel;
    this.chkCGU = chkCGU;
    this.chkRGPD = chkRGPD;
    this.edtAge = edtAge;
    this.edtPhone = edtPhone;
    this.edtUsername = edtUsername;
    this.imgAvatar = imgAvatar;
    this.imgInfoPhone = imgInfoPhone;
    this.imgInfoUsername = imgInfoUsername;
    this.prgAvatar = prgAvatar;
    this.tglMan = tglMan;
    this.tglWoman = tglWoman;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelexSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelexSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the FrameLayout root itself; a
    // non-null parent still lends its layout parameters to that root.
    View root = inflater.inflate(R.layout.telex_settings_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelexSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order the constructor takes its arguments, and a null result breaks out
    // with id already holding that view's id. If chkRGPD is missing, for example, the message
    // names chkRGPD even when edtAge and later views are missing too, since they are never
    // searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTelexSettings;
      TextView btnTelexSettings = rootView.findViewById(R.id.btnTelexSettings);
      if (btnTelexSettings == null) {
        break missingId;
      }

      id = R.id.cguLabel;
      TextView cguLabel = rootView.findViewById(R.id.cguLabel);
      if (cguLabel == null) {
        break missingId;
      }

      id = R.id.chkCGU;
      CheckBox chkCGU = rootView.findViewById(R.id.chkCGU);
      if (chkCGU == null) {
        break missingId;
      }

      id = R.id.chkRGPD;
      CheckBox chkRGPD = rootView.findViewById(R.id.chkRGPD);
      if (chkRGPD == null) {
        break missingId;
      }

      id = R.id.edtAge;
      EditText edtAge = rootView.findViewById(R.id.edtAge);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(R.id.edtPhone);
      if (edtPhone == null) {
        break missingId;
      }

      // edtUsername and imgAvatar below are resolved through mobi.zalmerix.ZalmerixFM.R, unlike the
      // other ids here; both R classes must hold matching ids.
      id = mobi.zalmerix.ZalmerixFM.R.id.edtUsername;
      // A view found under this id that is not an EditText throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      EditText edtUsername = rootView.findViewById(mobi.zalmerix.ZalmerixFM.R.id.edtUsername);
      if (edtUsername == null) {
        break missingId;
      }

      id = mobi.zalmerix.ZalmerixFM.R.id.imgAvatar;
      RoundedImageView imgAvatar = rootView.findViewById(mobi.zalmerix.ZalmerixFM.R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgInfoPhone;
      TextView imgInfoPhone = rootView.findViewById(R.id.imgInfoPhone);
      if (imgInfoPhone == null) {
        break missingId;
      }

      id = R.id.imgInfoUsername;
      TextView imgInfoUsername = rootView.findViewById(R.id.imgInfoUsername);
      if (imgInfoUsername == null) {
        break missingId;
      }

      id = R.id.prgAvatar;
      // This ProgressBar and the ToggleButtons below follow the same rule: the found view's class
      // must match the declared type.
      ProgressBar prgAvatar = rootView.findViewById(R.id.prgAvatar);
      if (prgAvatar == null) {
        break missingId;
      }

      id = R.id.tglMan;
      ToggleButton tglMan = rootView.findViewById(R.id.tglMan);
      if (tglMan == null) {
        break missingId;
      }

      id = R.id.tglWoman;
      ToggleButton tglWoman = rootView.findViewById(R.id.tglWoman);
      if (tglWoman == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return non-null. The FrameLayout cast then requires
      // the root that bind received to be a FrameLayout.
      return new TelexSettingsFragmentBinding((FrameLayout) rootView, btnClose, btnTelexSettings,
          cguLabel, chkCGU, chkRGPD, edtAge, edtPhone, edtUsername, imgAvatar, imgInfoPhone,
          imgInfoUsername, prgAvatar, tglMan, tglWoman);
    }
    // getResourceName expects id to exist in the root's resources. Its package:type/entry result,
    // such as one ending in id/chkRGPD, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
