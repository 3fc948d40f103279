/*
 * Lets the user edit a chat profile (age, pseudonym, phone, gender, avatar) kept in App.sPrefs,
 * and accept the terms (CGU) and data-protection (RGPD) checkboxes. onResume loads the saved
 * values into the fields, and onPause writes the text fields back. The gender toggles write their
 * value the moment they change. The avatar goes through several steps: the source dialog, then the
 * gallery (after a permission check) or the camera, then onActivityResult copies and crops the
 * image, and onResume uploads the cropped file. The upload's EventBus event ends the flow. The
 * validate button checks the required fields and both checkboxes before it closes the screen.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.Manifest;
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
import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMActivity;
import mobi.zalmerix.ZalmerixFM.dialog.SFMChoiceAlertDialog;
import mobi.zalmerix.ZalmerixFM.dialog.SFMListDialog;
import mobi.zalmerix.ZalmerixFM.tasks.UploadAvatarTask;
import mobi.zalmerix.ZalmerixFM.util.Typefaces;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class TelexSettingsFragment extends SFMFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Request code that onRequestPermissionsResult matches to know the storage-permission answer
	 * belongs to this screen.
	 */
	private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 5465;
	private static final String STAT_GROUP = "telex";
	private static final String STAT_PAGE = "reglages_chat";

	private EditText mEdtAge;
	private EditText mEdtUsername;
	private EditText mEdtPhone;
	private ImageView mImgAvatar;
	private ProgressBar mProgress;
	private ToggleButton mTglMan;
	private ToggleButton mTglWoman;
	private CheckBox mChkCGU;
	private CheckBox mChkRGPD;
	/**
	 * The SOURCE_ values are used both as list-dialog values and as activity request codes in
	 * onActivityResult, so they must differ from 0, which the dialog uses for "delete".
	 */
	public final static int SOURCE_PHONE_CAMERA = 20;
	public final static int SOURCE_PHONE_GALLERY = 30;
	/**
	 * Destination file for the camera shot or the gallery copy. It is set before each launch and
	 * cleared after cropping or uploading. onActivityResult ignores results while it is null.
	 */
	private Uri mImageCaptureUri = null;
	/**
	 * Holds the cropped image until the next onResume uploads it, then goes back to null so each
	 * crop is uploaded once.
	 */
	private Uri mCroppedImageUri = null;

	public TelexSettingsFragment() {
		super(true, STAT_GROUP, STAT_PAGE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(inflater, R.layout.telex_settings_fragment, container);

		mLayout.findViewById(R.id.btnClose).setOnClickListener(this);
		mLayout.findViewById(R.id.imgInfoPhone).setOnClickListener(this);
		mLayout.findViewById(R.id.imgInfoUsername).setOnClickListener(this);
		mProgress = (ProgressBar) mLayout.findViewById(R.id.prgAvatar);
		mProgress.setVisibility(View.GONE);
		mEdtAge = (EditText) mLayout.findViewById(R.id.edtAge);
		mEdtUsername = (EditText) mLayout.findViewById(R.id.edtUsername);
		mEdtPhone = (EditText) mLayout.findViewById(R.id.edtPhone);
		mImgAvatar = (ImageView) mLayout.findViewById(R.id.imgAvatar);
		mImgAvatar.setOnClickListener(this);
		setAvatar();

		mLayout.findViewById(R.id.btnTelexSettings).setOnClickListener(this);
		mTglMan = (ToggleButton) mLayout.findViewById(R.id.tglMan);
		mTglMan.setTypeface(Typefaces.getDngbc(getActivity()));
		mTglMan.setOnCheckedChangeListener(this);
		mTglWoman = (ToggleButton) mLayout.findViewById(R.id.tglWoman);
		mTglWoman.setTypeface(Typefaces.getDngbc(getActivity()));
		mTglWoman.setOnCheckedChangeListener(this);

		mChkCGU = (CheckBox) mLayout.findViewById(R.id.chkCGU);
		TextView cguLabel = (TextView) mLayout.findViewById(R.id.cguLabel);
		// Html.fromHtml renders the markup inside the string. Tapping the label logs a stat hit
		// and opens cgu_url in a viewer.
		cguLabel.setText(Html.fromHtml(getString(R.string.i_accept_cgu)));
		cguLabel.setOnClickListener(view -> {
			App.sendStatHit(TelexSettingsFragment.this.getActivity(), STAT_PAGE, "cgu");
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TelexSettingsFragment.this.getString(R.string.cgu_url))));
		});

		mChkRGPD = (CheckBox) mLayout.findViewById(R.id.chkRGPD);

		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs on return from the camera, gallery and crop activities, so the fields
		// are refreshed and any pending upload starts here.
		mEdtAge.setText(App.sPrefs.getString("telex_age", ""));
		mEdtUsername.setText(App.sPrefs.getString("telex_pseudo", ""));
		mEdtPhone.setText(App.sPrefs.getString("telex_phone", ""));
		// A non-empty stored pseudonym is treated as earlier acceptance, so both checkboxes are
		// pre-checked.
		if (App.sPrefs.getString("telex_pseudo", "").length() > 0) {
			mChkCGU.setChecked(true);
			mChkRGPD.setChecked(true);
		}
		// 0 means unset, 1 man, 2 woman. setChecked fires onCheckedChanged, which writes the same
		// value again and unchecks the other toggle.
		int gender = App.sPrefs.getInt("telex_gender", 0);
		if (gender == 2) {
			mTglWoman.setChecked(true);
		} else if (gender == 1) {
			mTglMan.setChecked(true);
		}
		// The upload is deferred to here because onActivityResult delivers the crop before the
		// fragment resumes. Clearing the URI stops a second upload on a later resume.
		if (mCroppedImageUri != null) {
			mProgress.setVisibility(View.VISIBLE);
			new UploadAvatarTask(getActivity().getApplicationContext()).execute(mCroppedImageUri.getPath());
			mCroppedImageUri = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saved on every pause even without validation, so partial input survives leaving the
		// screen. Gender is absent here because the toggles persist it themselves.
		App.sPrefs.edit()
				.putString("telex_age", mEdtAge.getText().toString().trim())
				.putString("telex_pseudo", mEdtUsername.getText().toString().trim())
				.putString("telex_phone", mEdtPhone.getText().toString().trim())
				.apply();

		((MenuActivity) getActivity()).closeKeyboard(mEdtUsername);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnClose:
				getFragmentManager().popBackStackImmediate();
				break;
			case R.id.btnTelexSettings:
				// Gender is read from prefs rather than from the toggles, since the toggles write
				// to prefs whenever they change.
				boolean missingFields = mEdtAge.getText().toString().trim().length() == 0
						|| mEdtUsername.getText().toString().trim().length() == 0
						|| App.sPrefs.getInt("telex_gender", 0) == 0;
				List<String> errors = new ArrayList<>();
				if (missingFields) {
					errors.add(getString(R.string.error_telex_settings_mandatory_fields));
				}
				if (!mChkCGU.isChecked()) {
					errors.add(getString(R.string.error_accept_cgu));
				}
				if (!mChkRGPD.isChecked()) {
					// When the CGU error is already listed, the shorter RGPD wording is used so
					// the joined sentence does not repeat itself.
					if (!mChkCGU.isChecked()) {
						errors.add(getString(R.string.error_accept_rgpd_short));
					} else {
						errors.add(getString(R.string.error_accept_rgpd));
					}
				}
				if (errors.size() > 0) {
					// Join the errors into a single French sentence
					String errorMessage = getString(R.string.error_telex_prefix) + " ";
					// At most three errors exist, so two separators are enough. For example, with
					// three errors the message is prefix + e0 + " et " + e1 + " ainsi que " + e2,
					// and with two it is prefix + e0 + " et " + e1.
					for (int i = 0; i < errors.size(); i++) {
						if (i == 1) {
							errorMessage += " et ";
						} else if (i == 2) {
							errorMessage += " ainsi que ";
						}
						errorMessage += errors.get(i);
					}
					showError(errorMessage);
				} else {
					App.sPrefs.edit()
							.putString("telex_age", mEdtAge.getText().toString().trim())
							.putString("telex_pseudo", mEdtUsername.getText().toString().trim())
							.putString("telex_phone", mEdtPhone.getText().toString().trim())
							.apply();

					getFragmentManager().popBackStackImmediate();
				}
				break;
			case R.id.imgAvatar:
				showPictureDialog();
				break;
			case R.id.imgInfoPhone:
				// Information popup with a single close button that only dismisses it.
				showDialog(SFMChoiceAlertDialog.newInstance("", getString(R.string.phone_info), getString(R.string.fermer), null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, null, "", null), "info");
				break;
			case R.id.imgInfoUsername:
				showDialog(SFMChoiceAlertDialog.newInstance("", getString(R.string.pseudo_info), getString(R.string.fermer), null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, null, "", null), "info");
				break;

		}
	}

	public void showPictureDialog() {

		// If external storage is not mounted, the error is shown and no picture dialog opens.
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			showError(R.string.external_storage_unavailable);
			return;
		}

		final List<String> availableChoices = new ArrayList<>();
		final List<Integer> availableValues = new ArrayList<>();

		availableChoices.add(getString(R.string.from_phone_gallery));
		availableValues.add(SOURCE_PHONE_GALLERY);
		availableChoices.add(getString(R.string.from_phone_camera));
		availableValues.add(SOURCE_PHONE_CAMERA);
		// The delete option appears only when an avatar URL is stored. items and values are filled
		// in parallel, so a dialog index maps straight to an action.
		if (App.sPrefs.contains("telex_avatar")) {
			availableChoices.add(getString(R.string.delete_picture));
			availableValues.add(0);
		}

		String[] items = new String[availableChoices.size()];
		availableChoices.toArray(items);
		final Integer[] values = new Integer[availableValues.size()];
		availableValues.toArray(values);

		showDialog(SFMListDialog.newInstance(getString(R.string.add_picture), items, new SFMListDialog.AlertPositiveListener() {
			@Override
			public void onItemClick(int which) {
				// which indexes values. The default branch is the value 0 (delete): it drops the
				// URL, and setAvatar falls back to the gender placeholder.
				switch (values[which]) {
					case SOURCE_PHONE_GALLERY:
						launchPhoneGallery();
						break;
					case SOURCE_PHONE_CAMERA:
						launchCamera();
						break;
					default:
						App.sPrefs.edit().remove("telex_avatar").apply();
						setAvatar();
						break;
				}

			}
		}), "picture_source");
	}

	@Override
	protected void setPictureFilename() {
		mImageCaptureUri = generatePictureFilename(getActivity());
	}

	@Override
	protected void launchPhoneGallery() {
		// If permission is missing, a request is made. When it is granted,
		// onRequestPermissionsResult calls this method again, which now takes the first branch.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			setPictureFilename();
			super.launchPhoneGallery(this);
		} else {
			requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A denial, an empty result or another request code all show the refusal snackbar.
		if (requestCode == PERMISSION_REQUEST_READ_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			launchPhoneGallery();
		} else {
			makeSnackbar(R.string.acces_photos_refuse, Snackbar.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void launchCamera() {
		// A fresh target file is generated before every capture, so the camera writes into
		// mImageCaptureUri.
		setPictureFilename();
		super.launchCamera(mImageCaptureUri, this);
	}

	@Override
	protected void launchCrop() {
		launchCrop(mImageCaptureUri, this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Order matters here. Checking Man first unchecks Woman, whose callback (isChecked false)
		// removes telex_gender. Only then is 1 stored, so the final value is 1. If the put came
		// first, the removal would erase it.
		if (isChecked) {
			switch (buttonView.getId()) {
				case R.id.tglMan:
					mTglWoman.setChecked(!isChecked);
					App.sPrefs.edit().putInt("telex_gender", 1).apply();
					setAvatar();
					break;
				case R.id.tglWoman:
					mTglMan.setChecked(!isChecked);
					App.sPrefs.edit().putInt("telex_gender", 2).apply();
					setAvatar();
					break;

			}
		} else {
			// Unchecking the active toggle clears the gender, which makes the validate button
			// report missing fields.
			App.sPrefs.edit().remove("telex_gender").apply();
			setAvatar();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// -1 is Activity.RESULT_OK. Cancelled results, or results arriving with no target file,
		// are ignored.
		if (resultCode == -1 && mImageCaptureUri != null) {
			switch (requestCode) {
				case SOURCE_PHONE_GALLERY:
					try {
						// The gallery content is copied into the local target file so the crop
						// works on a file path. On IOException the error is only logged and no
						// crop starts.
						Util.copyfile(getActivity().getContentResolver().openInputStream(data.getData()), mImageCaptureUri.getPath());
						launchCrop();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					break;
				case SOURCE_PHONE_CAMERA:
					launchCrop();
					break;
				case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
					CropImage.ActivityResult result = CropImage.getActivityResult(data);
					// The crop result is only stored here. The upload starts in onResume.
					mCroppedImageUri = result.getUri();
					mImageCaptureUri = null;
					break;
			}
		}
	}

	@Override
	protected void showDialog(Fragment fragment, String tag) {
		SFMActivity.showDialog(getActivity(), fragment, tag);
	}

	/**
	 * A stored avatar URL takes priority and is loaded with Picasso. Otherwise the placeholder
	 * depends on gender, with an "add photo" image when gender is unset.
	 */
	private void setAvatar() {
		int gender = App.sPrefs.getInt("telex_gender", 0);
		String url = App.sPrefs.getString("telex_avatar", "");
		if (url.length() > 0) {
			Picasso.with(getActivity().getApplicationContext()).load(url).into(mImgAvatar);
		} else {
			if (gender == 2) {
				mImgAvatar.setImageResource(R.drawable.avatar_nana);
			} else if (gender == 1) {
				mImgAvatar.setImageResource(R.drawable.avatar_mec);
			} else {
				mImgAvatar.setImageResource(R.drawable.ajouter_photo);
			}
		}
	}

	/**
	 * Receives the upload task's event on the main thread and hides the progress bar. On success
	 * it redraws from prefs and posts AvatarUpdatedEvent so other subscribers can refresh. On
	 * failure it shows an API error.
	 */
	public void onEventMainThread(UploadAvatarTask.Event e) {
		mImageCaptureUri = null;
		mProgress.setVisibility(View.GONE);
		if (e.mSuccess) {
			setAvatar();
			EventBus.getDefault().post(new AvatarUpdatedEvent());
		} else {
			showError(R.string.error_api_incorrect);
		}
	}

	/**
	 * Empty marker event that carries no data.
	 */
	public static class AvatarUpdatedEvent {

	}
}
