/*
 * Bottom-anchored dialog for writing a message, optionally with one picture, and sending it to the
 * chat or to the studios. onResume registers with the event bus and refreshes the picture preview
 * and avatar; onPause hides the keyboard and unregisters. A picture moves through two fields:
 * mImageCaptureUri is the file a camera or gallery result is written to, and after
 * resizeAndPreview succeeds it becomes mPictureToSend, the picture attached to the send. Sending
 * hands the text and picture to SendTelexTask and tells the Listener; the task's result event
 * re-enables the send buttons.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;
import mobi.zalmerix.skyrockfm.util.Util;
import mobi.zalmerix.skyrockfm.view.EditTextBackEvent;

import org.koin.java.KoinJavaComponent;

public class TelexSendDialog extends DialogFragment implements View.OnClickListener {

    private static final String STAT_PAGE = "saisie";
    private static final String STAT_GROUP = "messages";
    private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 3425;
    private View mLayout;
    private EditTextBackEvent mEdtMessage;
    private TextView mBtnSendToChat, mBtnSendToStudios;
    private ImageView mImgAvatar, mImgPreviewTelex;
    private View mPictureContainer;
    private Listener mListener;
	/**
	 * Target file for the next camera or gallery result. setPictureFilename sets it before either
	 * launch, and it is cleared once the picture is accepted.
	 */
	private Uri mImageCaptureUri;
	/**
	 * Picture attached to the outgoing message, or null; while it is set, the chat button refuses
	 * to send.
	 */
	private Uri mPictureToSend;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Telex_Dialog);
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mLayout = inflater.inflate(R.layout.telex_send_dialog, container);
		
		mEdtMessage = (EditTextBackEvent)mLayout.findViewById(R.id.edtMessage);
		// Whenever the field reports an IME back event, the dialog is dismissed.
		mEdtMessage.setListener(new EditTextBackEvent.Listener() {
			@Override
			public void onImeBack(EditTextBackEvent editText, String text) {
				dismiss();
			}
		});

		mEdtMessage.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			  @Override
			  public void onFocusChange(View v, boolean hasFocus) {
				  // Gaining focus asks the window to keep the soft keyboard shown; onStart is
				  // where that focus is requested.
				  if(hasFocus) {
					  getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				  }
			  }
		});


		mBtnSendToChat = (TextView) mLayout.findViewById(R.id.btnSendChat);
		mBtnSendToChat.setOnClickListener(this);
		mBtnSendToStudios = (TextView) mLayout.findViewById(R.id.btnSendStudios);
		mBtnSendToStudios.setOnClickListener(this);
		mLayout.findViewById(R.id.btnPicture).setOnClickListener(this);
		mLayout.findViewById(R.id.btnDeletePicture).setOnClickListener(this);
		mPictureContainer = mLayout.findViewById(R.id.flPictureContainer);
		mImgAvatar = (ImageView)mLayout.findViewById(R.id.imgAvatar);
		// The avatar view may be absent from the layout, so it is null-checked here and again in
		// setAvatar.
		if (mImgAvatar != null) {
			mImgAvatar.setOnClickListener(this);
		}
		mImgPreviewTelex = (ImageView) mLayout.findViewById(R.id.imgPreviewTelex);
		mImgPreviewTelex.setOnClickListener(TelexSendDialog.this);

		return mLayout;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The field is focused on start so the focus listener above can bring up the keyboard. The
		// window is then stretched to full width at the bottom of the screen.
		mEdtMessage.requestFocus();
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration here pairs with the unregister call in onPause, so the two
		// onEventMainThread handlers only run while the dialog is resumed.
		EventBus.getDefault().register(this);
		App.sendStatHit(this.getActivity(), STAT_GROUP, STAT_PAGE);
		setPreview();

		setAvatar();
	}

	@Override
	public void onPause() {
		super.onPause();
		closeKeyboard(mEdtMessage);
		EventBus.getDefault().post(new TelexFragment.CloseKeyboardEvent());
		EventBus.getDefault().unregister(this);
	}

	public void closeKeyboard(View source) {
		InputMethodManager imm =
				(InputMethodManager)getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(source.getWindowToken(), 0);
	}

	private void sendTelex(boolean forStudio, View v) {
		// The clicked button is disabled first so a double tap cannot start a second send. It is
		// re-enabled when the message is empty, or later by the task's result event.
		v.setClickable(false);
		// If age, gender and pseudo are not all saved, the settings screen opens and this dialog
		// closes instead of sending.
		if (!hasTelexSettingsSet()) {
			showSettings();
			dismiss();
		} else {
			// A message of only spaces, such as "   ", trims to empty and is refused, but a valid
			// message is sent untrimmed. mListener must have been set through setListener before
			// this point.
			if (!TextUtils.isEmpty(mEdtMessage.getText().toString().trim())) {
				String text = mEdtMessage.getText().toString();
				SendTelexTask sendTelexTask = new SendTelexTask(getActivity().getApplicationContext(), KoinJavaComponent.get(Api.class), text, forStudio, mPictureToSend);
				sendTelexTask.execute();

				mListener.onTelexSent();

				dismiss();
			} else {
				showError(R.string.message_error);
				v.setClickable(true);
			}
		}
	}

	private void showSettings() {
		EventBus.getDefault().post(new MainActivity.SetFragmentEvent(new TelexSettingsFragment(), true, R.anim.slide_down, R.anim.slide_up, true));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSendChat:
				// Chat sends only plain text. With a picture attached, it shows the
				// picture_only_for_studios notice and sends nothing.
				if (mPictureToSend == null) {
					sendTelex(false, v);
				} else {
					SFMChoiceAlertDialog alert = SFMChoiceAlertDialog.newInstance("",
								getString(R.string.picture_only_for_studios),
								getString(R.string.ok),
								"",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								},
								null,
								"",
								null);

						SFMActivity activity = (SFMActivity)(getActivity());
						SFMActivity.showDialog(getActivity(), alert, "error");
				}
				break;

			case R.id.btnSendStudios:
				sendTelex(true, v);
				break;

			case R.id.btnPicture:
				showAddPictureDialog();
				break;

			case R.id.btnDeletePicture:
				SFMChoiceAlertDialog alertDialog = SFMChoiceAlertDialog.newInstance("",
						getString(R.string.delete_picture_ask),
						getString(R.string.yes),
						getString(R.string.cancel),

						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Confirming removal drops the attached picture, resets the
								// preview image, hides the picture area, and restores the chat
								// button text color that setPreview changed.
								mPictureToSend = null;
								mImgPreviewTelex.setImageResource(R.drawable.gradient_to_black);

								mPictureContainer.setVisibility(View.GONE);
								// revert telex button color
								mBtnSendToChat.setTextColor(0xFFFFFFFF);
							}
						},

						null,
						"",
						null);

				SFMActivity.showDialog(getActivity(), alertDialog, "delete");
				break;

			case R.id.imgPreviewTelex:
				ImageDialog dialog = ImageDialog.newInstance("file://" + mPictureToSend.getPath());
                SFMActivity.showDialog(getActivity(), dialog, "image");
				break;

			case R.id.imgAvatar:
				showSettings();
				break;
		}
	}

	/**
	 * Result of SendTelexTask: both send buttons become clickable again, then success closes the
	 * dialog and failure shows error_api_incorrect.
	 */
	public void onEventMainThread(SendTelexTask.Event e) {
		mBtnSendToChat.setClickable(true);
		mBtnSendToStudios.setClickable(true);
		if (e.mSuccess) {
			dismiss();
		} else {
			showError(R.string.error_api_incorrect);
		}
	}

	public void showAddPictureDialog() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
		final List<String> listItems = new ArrayList<String>();
		final List<Integer> listCodes = new ArrayList<Integer>();

		// request codes: 30 = phone gallery, 20 = camera
		listItems.add(getString(R.string.from_phone_gallery));
		listCodes.add(30);

		listItems.add(getString(R.string.from_phone_camera));
		listCodes.add(20);

		String[] listDatas = new String[listItems.size()];
		listItems.toArray(listDatas);

		// Codes are kept in a parallel array so that a list position maps to its request code:
		// position 0 gives 30 and position 1 gives 20. onActivityResult handles the same two
		// codes.
		final Integer[] listCodesDatas = new Integer[listCodes.size()];
		listCodes.toArray(listCodesDatas);

		SFMListDialog dialog = SFMListDialog.Companion.newInstance(getString(R.string.add_picture), listDatas, new SFMListDialog.AlertPositiveListener() {
			@Override
			public void onItemClick(int position) {
				switch (listCodesDatas[position]) {
					case 20:
						launchCamera();
						break;

					case 30:
						launchPhoneGallery();
						break;
				}
			}
		});

		SFMActivity.showDialog(this.getActivity(), dialog, "picture_source");
	} else {
			showError(R.string.external_storage_unavailable);
		}
	}

	protected void launchCamera() {
		// The capture file is created first, so the camera launch receives it and onActivityResult
		// finds mImageCaptureUri set.
		setPictureFilename();
		SFMFragment.launchCamera(mImageCaptureUri, this);
	}

	protected  void setPictureFilename() {
		mImageCaptureUri = SFMFragment.generatePictureFilename(getActivity());
	}

	protected void launchPhoneGallery() {
		// Without read permission the gallery is not opened. The request result comes back through
		// onRequestPermissionsResult, which retries this method when access is granted.
		int permissionCheck = ContextCompat.checkSelfPermission(this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

		if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
			setPictureFilename();
			SFMFragment.launchPhoneGallery(this);
		} else {
			requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions,
										   int[] grantResults) {
		// A grant for this request opens the gallery; otherwise the dialog closes and the
		// acces_photos_refuse snackbar is shown.
		if (requestCode == PERMISSION_REQUEST_READ_EXTERNAL_STORAGE
				&& grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			launchPhoneGallery();
		} else {
			dismiss();
			SFMActivity activity = (SFMActivity)getActivity();
			activity.makeSnackbar(R.string.acces_photos_refuse, Snackbar.LENGTH_SHORT).show();
		}
	}

	private void setPreview() {
		// With a picture attached, the chat button's text color changes and the preview loads the
		// file, fitted inside a square of telex_image_preview pixels.
		if (mPictureToSend != null) {
			mBtnSendToChat.setTextColor(0x90FFFFFF);
			mPictureContainer.setVisibility(View.VISIBLE);

			Picasso.get()
					.load(new File(mPictureToSend.getPath()))
					.resize(getResources().getDimensionPixelSize(R.dimen.telex_image_preview), getResources().getDimensionPixelSize(R.dimen.telex_image_preview)).centerInside().into(mImgPreviewTelex);
		} else {
			mPictureContainer.setVisibility(View.GONE);
		}

	}

	public void onEventMainThread(TelexSettingsFragment.AvatarUpdatedEvent e) {
		setAvatar();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are used only when they succeed and a capture file is pending. Because
		// resizeAndPreview clears mImageCaptureUri, a repeated result without a new launch is
		// ignored.
		if (resultCode == Activity.RESULT_OK && mImageCaptureUri != null) {
			switch (requestCode) {
				case 30:
					// phone gallery
					try {
						// A gallery pick is first copied from its content URI into the capture
						// file, so both sources end up as a file at mImageCaptureUri before
						// resizing. If the open or copy fails, the exception is only printed and
						// nothing is attached.
						InputStream is = getActivity().getContentResolver().openInputStream(data.getData());
						Util.copyfile(is, mImageCaptureUri.getPath());

						resizeAndPreview();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					break;

				case 20:
					// camera
					resizeAndPreview();
					break;
			}

		}
	}

	protected void resizeAndPreview() {
		// The file at the capture path goes through Util.resizeBitmapFile with the limit 800 and
		// the rotation from getRotationToApply. On failure an error is shown, and mImageCaptureUri
		// and mPictureToSend are left unchanged.
		int correctedRotation = Util.getRotationToApply(getActivity(), mImageCaptureUri.getPath());
		if (!Util.resizeBitmapFile(mImageCaptureUri.getPath(), 800, correctedRotation)) {
			showError(R.string.error_invalid_picture);
			return;
		}

		// Only on success does the capture file become the attachment, and the pending capture is
		// then cleared.
		mPictureToSend = mImageCaptureUri;
		mImageCaptureUri = null;
		setPreview();
	}

	private void showError(int message) {
		SFMChoiceAlertDialog alert = SFMChoiceAlertDialog.newInstance("",
				getString(message),
				getString(R.string.ok),
				"",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				},
				null,
				"",
				null);

		SFMActivity activity = (SFMActivity)(getActivity());
		SFMActivity.showDialog(getActivity(), alert, "error");
	}

	private void setAvatar() {
		if (mImgAvatar == null) {
			return;
		}

		// A saved avatar URL takes precedence. Without one, gender 2 selects avatar_nana, and any
		// other value, including the default 1 when none is saved, selects avatar_mec.
		int gender = App.sPrefs.getInt("telex_gender", 1); // male select by default
		String avatarUrl = App.sPrefs.getString("telex_avatar", "");

		if (avatarUrl.length() > 0) {
			Picasso.get()
					.load(avatarUrl)
					.into(mImgAvatar);
		} else if (gender == 2) {
			mImgAvatar.setImageResource(R.drawable.avatar_nana);
		} else {
			mImgAvatar.setImageResource(R.drawable.avatar_mec);
		}
	}

	private boolean hasTelexSettingsSet() {
		// Settings count as set only when telex_age and telex_pseudo are non-empty and a
		// telex_gender entry exists.
		return App.sPrefs.getString("telex_age", "").length() > 0 &&
				App.sPrefs.contains("telex_gender") &&
				App.sPrefs.getString("telex_pseudo", "").length() > 0;
	}

	public interface Listener {
		public void onTelexSent();
	}
}
