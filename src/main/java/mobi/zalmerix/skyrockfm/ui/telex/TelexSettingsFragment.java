/*
 * Edits the user's chat profile, which holds age, username, phone, gender and an avatar picture,
 * all stored under "telex_" keys in App.sPrefs. The text fields are loaded from preferences in
 * onResume and written back in onPause and on a valid submit, while the gender toggles write their
 * preference the moment they change. The avatar goes through several steps: a list dialog picks
 * gallery or camera, setPictureFilename stores a target file in mImageCaptureUri, onActivityResult
 * fills that file and starts cropping, and the crop result is kept in mCroppedImageUri. The next
 * onResume starts an UploadAvatarTask, whose posted Event arrives in onEventMainThread, and
 * setAvatar draws the picture from the saved URL or from the gender.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog;
import mobi.zalmerix.skyrockfm.util.Typefaces;
import mobi.zalmerix.skyrockfm.util.Util;

public class TelexSettingsFragment extends SFMFragment
    implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  /**
   * Request code for the storage permission prompt; onRequestPermissionsResult matches it to retry
   * launchPhoneGallery after a grant.
   */
  private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 5465;
  private static final String STAT_GROUP = "chat";
  private static final String STAT_PAGE = "reglages_chat";

  private EditText mEdtAge;
  private EditText mEdtUsername;
  private EditText mEdtPhone;
  private ImageView mImgAvatar;
  private ProgressBar mProgress;
  private CheckBox mChkCGU;
  private CheckBox mChkRGPD;

  /**
   * These two values are the list dialog's item values, where 0 means delete, and also the request
   * codes that onActivityResult switches on.
   */
  public static final int SOURCE_PHONE_CAMERA = 20;
  public static final int SOURCE_PHONE_GALLERY = 30;

  /**
   * Destination file for the picture being taken or copied; onActivityResult ignores every result
   * while it is null, and it is cleared by the crop result and by the upload event.
   */
  private Uri mImageCaptureUri = null;
  /**
   * Set only by the crop result and consumed by onResume, which clears it so the same file is
   * uploaded once.
   */
  private Uri mCroppedImageUri = null;

  private ToggleButton mTglMan;
  private ToggleButton mTglWoman;

  public TelexSettingsFragment() {
    super(true, STAT_GROUP, STAT_PAGE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);
    setContentView(inflater, R.layout.telex_settings_fragment, container);

    mLayout.findViewById(R.id.btnClose).setOnClickListener(this);
    mLayout.findViewById(R.id.imgInfoPhone).setOnClickListener(this);
    mLayout.findViewById(R.id.imgInfoUsername).setOnClickListener(this);
    mProgress = (ProgressBar) mLayout.findViewById(R.id.prgAvatar);
    mProgress.setVisibility(View.GONE);

    mEdtAge = (EditText) mLayout.findViewById(R.id.edtAge);
    mEdtUsername = (EditText) mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.edtUsername);
    mEdtPhone = (EditText) mLayout.findViewById(R.id.edtPhone);
    mImgAvatar = (ImageView) mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.imgAvatar);
    mImgAvatar.setOnClickListener(this);
    // Draws the avatar before the toggles are restored; onResume checks a toggle later, which
    // calls setAvatar again through onCheckedChanged.
    setAvatar();


    mLayout.findViewById(R.id.btnTelexSettings).setOnClickListener(this);

    mTglMan = (ToggleButton) mLayout.findViewById(R.id.tglMan);
    mTglMan.setTypeface(Typefaces.getDngbc(getActivity()));
    mTglMan.setOnCheckedChangeListener(this);
    mTglWoman = (ToggleButton) mLayout.findViewById(R.id.tglWoman);
    mTglWoman.setTypeface(Typefaces.getDngbc(getActivity()));
    mTglWoman.setOnCheckedChangeListener(this);

    mChkCGU = (CheckBox) mLayout.findViewById(R.id.chkCGU);
    TextView cguText = (TextView) mLayout.findViewById(R.id.cguLabel);
    cguText.setText(Html.fromHtml(getString(R.string.i_accept_cgu)));
    // Tapping the label records a stat hit and opens the terms URL in a viewer; it does not tick
    // the checkbox.
    cguText.setOnClickListener(view -> {
      App.sendStatHit(getActivity(), STAT_PAGE, "cgu");
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse(getString(R.string.cgu_url))));
    });


    // This box has no listener; its state is read only by the submit check in onClick.
    mChkRGPD = (CheckBox) mLayout.findViewById(R.id.chkRGPD);
    return mLayout;
  }

  @Override
  public void onResume() {
    super.onResume();
    mEdtAge.setText(App.sPrefs.getString("telex_age", ""));
    mEdtUsername.setText(App.sPrefs.getString("telex_pseudo", ""));
    mEdtPhone.setText(App.sPrefs.getString("telex_phone", ""));
    // Whenever a non-empty username is saved, both consent boxes start ticked.
    if (App.sPrefs.getString("telex_pseudo", "").length() > 0) {
      mChkCGU.setChecked(true);
      mChkRGPD.setChecked(true);
    }
    // 2 means woman, 1 means man, and 0 or a missing key means none. setChecked fires
    // onCheckedChanged, which rewrites the same value and refreshes the avatar.
    int gender = App.sPrefs.getInt("telex_gender", 0);
    if (gender == 2) {
      mTglWoman.setChecked(true);
    } else if (gender == 1) {
      mTglMan.setChecked(true);
    }

    // upload avatar
    if (mCroppedImageUri != null) {
      // The spinner stays visible until onEventMainThread hides it. Clearing the Uri stops a
      // second upload of the same file on the next resume.
      mProgress.setVisibility(View.VISIBLE);
      new UploadAvatarTask(mApi)
          .execute(mCroppedImageUri.getPath());
      mCroppedImageUri = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Saves the trimmed text even when it is invalid, so edits survive leaving the screen. The
    // cast means the host must be a MainActivity, or a ClassCastException is thrown.
    App.sPrefs.edit()
        .putString("telex_age", mEdtAge.getText().toString().trim())
        .putString("telex_pseudo", mEdtUsername.getText().toString().trim())
        .putString("telex_phone", mEdtPhone.getText().toString().trim())
        .apply();
    ((MainActivity) getActivity()).closeKeyboard(mEdtUsername);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnClose:
        getFragmentManager().popBackStackImmediate();
        break;
      case R.id.btnTelexSettings:
        boolean error = false;
        List<String> errors = new ArrayList<>();

        // Gender is read from preferences, not from the toggles, because the toggles write the
        // preference as soon as they change.
        if (mEdtAge.getText().toString().trim().length() == 0
            || mEdtUsername.getText().toString().trim().length() == 0
            || App.sPrefs.getInt("telex_gender", 0) == 0) {
          error = true;
        }

        if (error) {
          errors.add(getString(R.string.error_telex_settings_mandatory_fields));
        }

        if (!mChkCGU.isChecked()) {
          errors.add(getString(R.string.error_accept_cgu));
        }

        // The short RGPD message is used when the CGU message is already in the list, the long one
        // when it stands alone.
        if (!mChkRGPD.isChecked()) {
          if (!mChkCGU.isChecked()) {
            errors.add(getString(R.string.error_accept_rgpd_short));
          } else {
            errors.add(getString(R.string.error_accept_rgpd));
          }
        }

        // There are at most three messages, so the index never passes 2. For example, three
        // messages A, B and C give "prefix A et B ainsi que C", and one message gives "prefix A".
        if (errors.size() > 0) {
          String errorsMsg = getString(R.string.error_telex_prefix) + " ";
          for (int i = 0; i < errors.size(); i++) {
            if (i == 1) {
              errorsMsg += " et ";
            } else if (i == 2) {
              errorsMsg += " ainsi que ";
            }
            errorsMsg += errors.get(i);
          }
          showError(errorsMsg);
        } else {
          // The same writes as onPause; popping the fragment then runs onPause, which writes the
          // fields again.
          App.sPrefs.edit()
              .putString("telex_age", mEdtAge.getText().toString().trim())
              .putString("telex_pseudo", mEdtUsername.getText().toString().trim())
              .putString("telex_phone", mEdtPhone.getText().toString().trim())
              .apply();
          getFragmentManager().popBackStackImmediate();
        }
        break;
      // This id comes from a different R class and matches the avatar view found in onCreateView.
      case mobi.zalmerix.ZalmerixFM.R.id.imgAvatar:
        showPictureDialog();
        break;
      // Both info dialogs show only a close button that dismisses them.
      case R.id.imgInfoPhone: {
        SFMChoiceAlertDialog dialog = SFMChoiceAlertDialog
            .newInstance("", getString(R.string.phone_info), getString(R.string.fermer), null,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                }, null, "", null);
        showDialog(dialog, "info");
        break;
      }
      case R.id.imgInfoUsername: {
        SFMChoiceAlertDialog dialog = SFMChoiceAlertDialog
            .newInstance("", getString(R.string.pseudo_info),
                getString(R.string.fermer), null, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                }, null, "", null);
        showDialog(dialog, "info");
        break;
      }

    }
  }

  public void showPictureDialog() {
    // Every option, including delete, is blocked while external storage is not mounted.
    String state = Environment.getExternalStorageState();
    if (!state.equals(Environment.MEDIA_MOUNTED)) {
      showError(R.string.external_storage_unavailable);
      return;
    }

    List<String> options = new ArrayList<>();
    List<Integer> values = new ArrayList<>();
    options.add(getString(R.string.from_phone_gallery));
    values.add(SOURCE_PHONE_GALLERY);
    options.add(getString(R.string.from_phone_camera));
    values.add(SOURCE_PHONE_CAMERA);
    // The delete option appears only when an avatar URL is saved, and its value 0 falls to the
    // default branch below.
    if (App.sPrefs.contains("telex_avatar")) {
      options.add(getString(R.string.delete_picture));
      values.add(0);
    }

    String[] optionsArray = new String[options.size()];
    options.toArray(optionsArray);

    // Kept final so the listener can map a tapped position back to its source; positions match
    // because options and values grow in step.
    final Integer[] valuesArray = new Integer[values.size()];
    values.toArray(valuesArray);

    SFMListDialog dialog = SFMListDialog.Companion
        .newInstance(getString(R.string.add_picture),
            optionsArray, new SFMListDialog.AlertPositiveListener() {
              @Override
              public void onItemClick(int position) {
                switch (valuesArray[position]) {
                  case SOURCE_PHONE_GALLERY:
                    launchPhoneGallery();
                    break;
                  case SOURCE_PHONE_CAMERA:
                    launchCamera();
                    break;
                  default:
                    // Only the local URL is removed, so setAvatar falls back to the gender
                    // drawable.
                    App.sPrefs.edit().remove("telex_avatar").apply();
                    setAvatar();
                    break;
                }
              }
            });
    showDialog(dialog, "picture_source");
  }

  protected void setPictureFilename() {
    mImageCaptureUri = generatePictureFilename(getActivity());
  }

  /**
   * Without permission only the request is sent; a grant comes back here through
   * onRequestPermissionsResult.
   */
  protected void launchPhoneGallery() {
    if (ContextCompat.checkSelfPermission(getActivity(),
        Manifest.permission.READ_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED) {

      setPictureFilename();
      SFMFragment.launchPhoneGallery(this);
    } else {

      requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
          PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
    }
  }

  /**
   * Any other request code, an empty result or a denial shows the refused snackbar.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
      String permissions[], int[] grantResults) {
    // If request is cancelled, the result arrays are empty.
    if (requestCode == PERMISSION_REQUEST_READ_EXTERNAL_STORAGE
        && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

      launchPhoneGallery();
    } else {
      makeSnackbar(R.string.acces_photos_refuse, Snackbar.LENGTH_SHORT).show();
    }
  }

  /**
   * The target file is set first so the camera has mImageCaptureUri to write into; no permission
   * check is made on this path.
   */
  protected void launchCamera() {
    setPictureFilename();
    SFMFragment.launchCamera(mImageCaptureUri, this);
  }

  /**
   * Both the camera and the gallery path crop the same file at mImageCaptureUri.
   */
  protected void launchCrop() {
    SFMFragment.launchCrop(mImageCaptureUri, this);
  }

  @Override
  public void onCheckedChanged(CompoundButton tgl, boolean isChecked) {
    // Checking one toggle unchecks the other. If the other was checked, its listener runs with
    // false and removes the preference, and the new value is then written. For example, tapping
    // Woman while Man is on removes the key and then stores 2.
    if (isChecked) {
      switch (tgl.getId()) {
        case R.id.tglWoman:
          mTglMan.setChecked(!isChecked);
          App.sPrefs.edit().putInt("telex_gender", 2).apply();
          setAvatar();
          break;
        case R.id.tglMan:
          mTglWoman.setChecked(!isChecked);
          App.sPrefs.edit().putInt("telex_gender", 1).apply();
          setAvatar();
          break;
      }
    } else {
      // Unchecking the active toggle leaves no gender, so submit fails the mandatory check until
      // one is chosen.
      App.sPrefs.edit().remove("telex_gender").apply();
      setAvatar();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK
        && mImageCaptureUri != null) {
      switch (requestCode) {
        case SOURCE_PHONE_CAMERA:
          launchCrop();
          break;
        case SOURCE_PHONE_GALLERY:
          // Copies the picked content into the capture file so cropping works on a local path; an
          // IOException is only logged and no crop starts.
          try {
            InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
            Util.copyfile(in, mImageCaptureUri.getPath());
            launchCrop();
          } catch (IOException e) {
            e.printStackTrace();
          }
          break;
        case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
          // The cropped file waits for onResume to upload it, and clearing the capture Uri makes
          // later results here ignored.
          CropImage.ActivityResult result = CropImage.getActivityResult(data);
          mCroppedImageUri = result.getUri();
          mImageCaptureUri = null;
          break;
      }
    }
  }

  private void setAvatar() {
    int gender = App.sPrefs.getInt("telex_gender", 0);
    String avatarUrl = App.sPrefs.getString("telex_avatar", "");
    if (avatarUrl.length() > 0) {
      avatarUrl = avatarUrl.replace("http://", "https://");
      Picasso.get().load(avatarUrl).into(mImgAvatar);
    } else if (gender == 2) {
      mImgAvatar.setImageResource(R.drawable.avatar_nana);
    } else if (gender == 1) {
      mImgAvatar.setImageResource(R.drawable.avatar_mec);
    } else {
      mImgAvatar.setImageResource(R.drawable.ajouter_photo);
    }
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(UploadAvatarTask.Event event) {
    mImageCaptureUri = null;
    mProgress.setVisibility(View.GONE);
    if (event.mSuccess) {
      setAvatar();
      EventBus.getDefault().post(new AvatarUpdatedEvent());
    } else {
      showError(R.string.error_api_incorrect);
    }
  }

  /**
   * A marker event with no fields, posted after a successful avatar upload.
   */
  public static class AvatarUpdatedEvent {

  }
}
