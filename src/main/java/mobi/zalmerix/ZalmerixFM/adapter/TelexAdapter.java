/*
 * Shows a live chat-style message feed in a RecyclerView, mixing user messages with one in-feed ad
 * row, app promo rows and a "new messages" button row. A Timer polls the API every 10 seconds on a
 * background thread and posts the result on EventBus; incoming messages passed to setNewMessages
 * are held in a pending list. The first batch is merged at once, and later batches wait until the
 * button is tapped and addNewMessages moves them to the top of the shown list. Row clicks are
 * routed through onClick by view id, using view tags set while binding.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMActivity;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.entity.TelexImage;
import mobi.zalmerix.ZalmerixFM.entity.TelexMessage;
import mobi.zalmerix.ZalmerixFM.entity.TelexMessageAd;
import mobi.zalmerix.ZalmerixFM.entity.TelexMessagePromoApp;
import mobi.zalmerix.ZalmerixFM.entity.TelexMetadata;
import mobi.zalmerix.ZalmerixFM.fragment.TelexFragment;
import mobi.zalmerix.ZalmerixFM.util.Typefaces;
import mobi.zalmerix.ZalmerixFM.util.Util;

import retrofit2.Response;

public class TelexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	/**
	 * Polling period in milliseconds, used by startUpdates for the fixed-rate Timer.
	 */
	private static final long MESSAGES_REFRESH_RATE = 10 * 1000;

	/**
	 * One-based row of the ad; addNewMessages inserts it at list index 4.
	 */
	private static final int PARRALAX_AD_POSITION = 5;

	public static final int ITEM_VIEW_TYPE_BUTTON_PLUS = 0;
	public static final int ITEM_VIEW_TYPE_MESSAGE     = 1;
	public static final int ITEM_VIEW_TYPE_PROMO_APP   = 2;
	public static final int ITEM_VIEW_TYPE_INFEED_AD   = 3;

	/**
	 * Ids of reported messages; static, so they stay filtered out across adapter instances and
	 * survive clear().
	 */
	private static Set<String> sHiddenMessagesIds = Collections.synchronizedSet(new HashSet<>());

	private Timer mTimer;

	private SFMActivity mActivity;

	// We don't want to have 2 ads added to the list when using parralax ad
	private boolean mAdViewAdded = false;

	/**
	 * Pending messages not yet shown; while it is non-empty an extra button row sits at position
	 * 0.
	 */
	private List<TelexMessage> mNewMessages = Collections.synchronizedList(new ArrayList<>());
	private List<TelexMessage> mMessages    = Collections.synchronizedList(new ArrayList<>());
	private View               mAdView      = null;

	/**
	 * Ids already accepted by this adapter, used by setNewMessage to drop duplicates from repeated
	 * polls.
	 */
	private Set<String> mMessageIds = Collections.synchronizedSet(new HashSet<>());

	public TelexAdapter(SFMActivity activity) {
		mActivity = activity;
	}

	public void startUpdates() {

		mTimer = new Timer();
		// First run has no delay, so messages are fetched as soon as updates start.
		mTimer.scheduleAtFixedRate(new GetMessagesTask(), 0, MESSAGES_REFRESH_RATE);
	}

	@Override
	public int getItemCount() {

		if (mNewMessages.size() == 0) {

			return mMessages.size();
		}
		else {

			return mMessages.size() + 1; // add 1 for the "new messages" popup button
		}
	}

	/**
	 * Maps a view position to a shown message: with pending messages, position 3 returns mMessages
	 * index 2, and position 0 must not be passed because it is the button row.
	 */
	public TelexMessage getItem(int position) {

		if (mNewMessages.size() == 0) {

			return mMessages.get(position);
		}
		else {

			return mMessages.get(position - 1); // the view position is shifted by 1 because of the "new messages" popup button
		}
	}

	@Override
	public int getItemViewType(int position) {

		// The button row exists only at position 0 and only while messages are pending; every
		// other position is typed by the class of its message.
		if (mNewMessages.size() > 0 && position == 0) {

			return ITEM_VIEW_TYPE_BUTTON_PLUS;
		}
		else {

			if (getItem(position) instanceof TelexMessageAd) {

				return ITEM_VIEW_TYPE_INFEED_AD;
			}
			else if (getItem(position) instanceof TelexMessagePromoApp) {

				return ITEM_VIEW_TYPE_PROMO_APP;
			}
			else {

				return ITEM_VIEW_TYPE_MESSAGE;
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder holder = null;
		
		View v = null;

		LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		switch (viewType) {
			case ITEM_VIEW_TYPE_MESSAGE:
			default: {
				// The default case shares this branch, so an unknown view type still gets a
				// message holder.
				v = inflater.inflate(R.layout.telex_list_item, null);

				holder = new ViewHolderMessage(v);
				break;
			}
			case ITEM_VIEW_TYPE_BUTTON_PLUS: {

				v = inflater.inflate(R.layout.telex_button_plus, null);

				ViewHolderNewMessage viewHolderNewMessage = new ViewHolderNewMessage(v);

				viewHolderNewMessage.mBtnNewMessages.setOnClickListener(this);
				((TextView)v.findViewById(R.id.btnNewMessages)).setTypeface(Typefaces.getDngbc(mActivity));

				holder = viewHolderNewMessage;
				break;
			}
			case ITEM_VIEW_TYPE_PROMO_APP: {
				v = inflater.inflate(R.layout.telex_promo_app_item, null);
				ViewHolderPromoApp viewHolderPromoApp = new ViewHolderPromoApp(v);
				viewHolderPromoApp.mTxt.setOnClickListener(this);
				
				holder = viewHolderPromoApp;
				break;
			}
			case ITEM_VIEW_TYPE_INFEED_AD: {
				// Only the ad layout is inflated against the parent, so its layout params come
				// from the RecyclerView.
				v = inflater.inflate(R.layout.infeed_ad_item, parent, false);

				holder = new ViewHolderAd(v);
				break;
			}
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof ViewHolderAd) {

			ViewHolderAd viewHolderAd = (ViewHolderAd)holder;

			viewHolderAd.bind(position);
		}
		else if (holder instanceof ViewHolderNewMessage) {

			ViewHolderNewMessage viewHolderNewMessage = (ViewHolderNewMessage)holder;

			// Simply set txt of the button view

			viewHolderNewMessage.mBtnNewMessages.setText(Html.fromHtml(
					String.format(
							mActivity.getResources().getQuantityString(
									R.plurals.telex_new_messages,
									mNewMessages.size()),
							mNewMessages.size())));
		}
		else if (holder instanceof ViewHolderPromoApp) {

			ViewHolderPromoApp viewHolderPromoApp = (ViewHolderPromoApp)holder;

			TelexMessagePromoApp promoApp = (TelexMessagePromoApp)getItem(position);
			
			viewHolderPromoApp.mTxt.setTag(promoApp);

			// Rows whose package matches the smax package get smax styling; every other package
			// gets yax styling.
			if (promoApp.getAppPackage().equals(mActivity.getString(R.string.smax_package))) {

				viewHolderPromoApp.mImg.setImageResource(R.drawable.smax);
				viewHolderPromoApp.mArrow.setImageResource(R.drawable.triangle_msg_smax);
				viewHolderPromoApp.mLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.smax_promo_background));
				viewHolderPromoApp.mAppName.setText(mActivity.getString(R.string.smax));

				// The promo text changes depending on whether the app is already installed, and
				// both versions are filled with the saved telex pseudo.
				if (Util.hasAppInstalled(mActivity, promoApp.getAppPackage())) {

					viewHolderPromoApp.mTxt.setText(Html.fromHtml(String.format(mActivity.getString(R.string.smax_promo_already_user), App.sPrefs.getString("telex_pseudo", ""))));
				}
				else {

					viewHolderPromoApp.mTxt.setText(Html.fromHtml(String.format(mActivity.getString(R.string.smax_promo), App.sPrefs.getString("telex_pseudo", ""))));
				}
			}
			else {

				viewHolderPromoApp.mImg.setImageResource(R.drawable.yax);
				viewHolderPromoApp.mArrow.setImageResource(R.drawable.triangle_msg_yax);
				viewHolderPromoApp.mLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.yax_promo_background));
				viewHolderPromoApp.mAppName.setText(mActivity.getString(R.string.yax));

				if (Util.hasAppInstalled(mActivity, promoApp.getAppPackage())) {

					viewHolderPromoApp.mTxt.setText(Html.fromHtml(String.format(mActivity.getString(R.string.yax_promo_already_user), App.sPrefs.getString("telex_pseudo", ""))));
				}
				else {

					viewHolderPromoApp.mTxt.setText(Html.fromHtml(String.format(mActivity.getString(R.string.yax_promo), App.sPrefs.getString("telex_pseudo", ""))));
				}
			}
		}
		else {

			setMessageView((ViewHolderMessage)holder, position);
		}
	}

	/**
	 * Fills a recycled message row, so every optional view is either set or reset here to clear
	 * values from the previous message.
	 */
	private void setMessageView(ViewHolderMessage holder, int position) {

		TelexMessage message = getItem(position);

		if (message.getPseudo() != null) {

			holder.mTxtPseudo.setText(Html.fromHtml(message.getPseudo()));
		}

		// Age is shown only from 1 to 99; 0, negative or 100 and above clear the field.
		if (message.getAge() > 0 && message.getAge() < 100) {

			holder.mTxtAge.setText(" " + String.format(mActivity.getString(R.string.format_age), message.getAge()));
		}
		else {

			holder.mTxtAge.setText("");
		}

		if (message.getMessage() != null) {

			holder.mTxtMessage.setText(Html.fromHtml(message.getMessage()));
			holder.mTxtMessage.setMovementMethod(LinkMovementMethod.getInstance());

			//disable long click on txtMessage
			holder.mTxtMessage.setOnLongClickListener(new View.OnLongClickListener() {

				public boolean onLongClick(View v) {
					return true;
				}
			});
		}
		else {

			holder.mTxtMessage.setText("");
		}

		TelexImage images = message.getImages();

		// set url for full scale image view on image click

		if (images != null && images.getNorm() != null) {

			holder.mImgMessage.setVisibility(View.VISIBLE);
			Picasso.with(mActivity).load(images.getNorm()).into(holder.mImgMessage);
			holder.mImgMessage.setTag(images.getNorm());
			holder.mImgMessage.setOnClickListener(this);

		}
		else {

			holder.mImgMessage.setTag(null);
			holder.mImgMessage.setVisibility(View.GONE);
		}

		// Server timestamp is corrected by the configured drift before computing the relative
		// date.
		long cal = message.getCreatedAt() + App.sServerConfig.getTimeDrift();
		holder.mTxtDate.setText(getDateFormatted(cal));

		//default padding, reset on hide provider (see below)
		holder.mTxtDate.setPadding(0, 0, 0, 0);

		// The message id is stored as the tag so the report click knows which message to hide.
		holder.mImgReportAbuse.setTag(message.getId());
		holder.mImgReportAbuse.setOnClickListener(this);

		if (message.getAvatar() != null && message.getAvatar().length() > 0) {

			String url = message.getAvatar();

			if (url.substring(0, 2).equals("//")) {

				url = "https:" + url;
			}
			else if (url.substring(0, 1).equals("/")) {

				url = "https://zalmerix.fm" + url;
			}
			Picasso.with(mActivity).load(url).into(holder.mImgAvatar);

		}
		else {

			// Without an avatar URL, sexe 2 picks one default image and any other value picks the
			// other.
			if (message.getSexe() == 2) {

				holder.mImgAvatar.setImageResource(R.drawable.avatar_nana);
			}
			else {

				holder.mImgAvatar.setImageResource(R.drawable.avatar_mec);
			}
		}

		// Display reseau

		if (message.getOrigine().equals("T")) {

			holder.mImgProvider.setVisibility(View.VISIBLE);
			holder.mImgProvider.setImageResource(R.drawable.twitter);

		}
		else if (message.getOrigine().equals("F")) {

			holder.mImgProvider.setVisibility(View.VISIBLE);
			holder.mImgProvider.setImageResource(R.drawable.facebook);

		}
		else if (message.getOrigine().equals("S")) {

			holder.mImgProvider.setVisibility(View.VISIBLE);
			holder.mImgProvider.setImageResource(R.drawable.zalmerix_com);

		}
		else {

			holder.mImgProvider.setVisibility(View.GONE);
			holder.mImgProvider.setOnClickListener(null);
			holder.mTxtDate.setPadding(Util.dpToPx(mActivity, 10), 0, 0, 0);
		}

		// set url for open in browser action

		TelexMetadata metas = message.getMetas();

		// A profile link is attached only for a non-"X" provider with a URL; otherwise the tags
		// are cleared, so onClick ignores clicks on these views even if a listener is left from an
		// earlier bind.
		if (metas != null && metas.getProvider() != null && !metas.getProvider().equals("X") && metas.getProfileUrl() != null) {

			holder.mImgAvatar.setTag(metas.getProfileUrl());
			holder.mImgProvider.setTag(metas.getProfileUrl());
			holder.mImgAvatar.setOnClickListener(this);
			holder.mImgProvider.setOnClickListener(this);

		}
		else {

			holder.mImgAvatar.setTag(null);
			holder.mImgProvider.setTag(null);
		}
	}

	/**
	 * Format given date
	 */
	private String getDateFormatted(long cal) {

		String roughDate = "";

		long now = System.currentTimeMillis();

		// Elapsed time in whole minutes, truncated; a future timestamp gives a negative delta and
		// falls into the "just published" case.
		long delta = (now - cal) / 1000 / 60;

		if ((delta) < 1) {

			roughDate = mActivity.getString(R.string.date_just_published);

		}
		else if (delta < 60) {

			roughDate = String.format(mActivity.getString(R.string.date_x_minutes_ago), delta);

		}
		else if (delta < 1440) {

			// Under a day, the label has hours and leftover minutes: 125 minutes gives 2 hours and
			// 5 minutes.
			int    hours = (int)Math.floor(delta / 60.0);
			double min   = delta % 60;

			roughDate = String.format(mActivity.getString(R.string.date_x_hours_ago), hours, (long)min);

		}
		else {

			// From one day on, days are rounded: 2000 minutes is about 1.39 days and shows 1,
			// while 2200 minutes is about 1.53 days and shows 2.
			int days = Math.round((float)(delta / 60.0 / 24.0));

			roughDate = String.format(mActivity.getString(R.string.date_x_days_ago), days);
		}

		return roughDate;
	}

	@Override
	public void onClick(View v) {

		// Each case reads the data it needs from the clicked view's tag, set during binding.
		switch (v.getId()) {
			case R.id.btnNewMessages: {

				addNewMessages();
				break;
			}

			case R.id.imgAvatar:
			case R.id.imgProvider: {

				if (v.getTag() != null) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW);
					browserIntent.setData(Uri.parse((String)v.getTag()));
					// The browser intent is posted on EventBus rather than started here.
					EventBus.getDefault().post(browserIntent);
				}
				break;
			}

			case R.id.imgMessage: {

				ShowPictureEvent showPictureEvent = new ShowPictureEvent();
				showPictureEvent.mUrl = (String)v.getTag();
				EventBus.getDefault().post(showPictureEvent);

				break;
			}

			case R.id.imgReportAbuse: {

				// hide message when report is clicked

				mActivity.makeSnackbar(R.string.report_abuse_confirm, 0).show();

				String messageId = (String)v.getTag();

				hideMessage(messageId);

				TelexReportEvent telexReportEvent = new TelexReportEvent();
				telexReportEvent.mMessageId = messageId;
				EventBus.getDefault().post(telexReportEvent);
				break;
			}
			case R.id.txtPromoApp: {

				if (v.getTag() != null) {
				
					TelexMessagePromoApp promoApp = (TelexMessagePromoApp)v.getTag();
					
					App.sendStatHit(mActivity, "groupe_actions", promoApp.getStatHit());
					
					Util.launchAppOrStore(mActivity, promoApp.getAppPackage());
				}
				break;
			}
		}
	}

	/**
	 * Holds the pending list's lock so no message can be added to it between copying and clearing.
	 */
	public void addNewMessages() {

		synchronized (mNewMessages) {

			// Walks backwards from the end and inserts each message at index 0, so the pending
			// order is kept at the top: pending [A, B] over shown [C] gives [A, B, C].
			ListIterator li = mNewMessages.listIterator(mNewMessages.size());

			while (li.hasPrevious()) {

				mMessages.add(0, (TelexMessage)li.previous());
			}

			// The ad is inserted only once per adapter, and only when at least 4 messages exist so
			// index 4 is valid.
			if (mMessages.size() >= 4 && !mAdViewAdded) {

				mAdViewAdded = true;

				mMessages.add(PARRALAX_AD_POSITION - 1, new TelexMessageAd());

			}

			mNewMessages.clear();
			// After the pending list is cleared, the button row disappears and all positions shift
			// back by one, so a full refresh is needed.
			notifyDataSetChanged();

			EventBus.getDefault().post(new NewMessagesAddedEvent());
		}
	}

	/**
	 * Queues each message after the duplicate and hidden checks; only the first batch, when
	 * nothing is shown yet, is merged at once.
	 */
	public void setNewMessages(List<TelexMessage> list) {

		for (int i = 0; i < list.size(); i++) {

			setNewMessage(list.get(i), false);
		}

		if (mMessages.size() == 0) { //first list of messages

			if (!App.sPromoAppTelexSeen) {
				
				App.sPromoAppTelexSeen = true;
				
				// Each promo goes at its fixed index, or at the end of a shorter list.
				if (mNewMessages.size() > 2) {
				
					// Sizes include earlier inserts: with 10 messages the smax promo goes to index
					// 6, then the list size is 11, so the yax promo goes to index 11, the end.
					mNewMessages.add(Math.min(6, mNewMessages.size()), new TelexMessagePromoApp(mActivity.getString(R.string.smax_package), "message_clic_pub_smax"));
				}
				if (mNewMessages.size() > 8) {

					mNewMessages.add(Math.min(12, mNewMessages.size()), new TelexMessagePromoApp(mActivity.getString(R.string.yax_package), "message_clic_pub_yax"));
				}
			}
			
			addNewMessages();
		}
	}

	public void setNewMessage(TelexMessage message, boolean addFirst) {

		String messageId = message.getId();

		// Messages already accepted or reported are dropped, so repeated polls never duplicate
		// rows.
		if (!mMessageIds.contains(messageId) && !sHiddenMessagesIds.contains(messageId)) {

			mMessageIds.add(messageId);

			// addFirst puts the message ahead of the other pending ones; setNewMessages always
			// appends.
			if (addFirst) mNewMessages.add(0, message);
			else mNewMessages.add(message);

			notifyDataSetChanged();
		}
	}

	public void hideMessage(String id) {

		for (Iterator<TelexMessage> iterator = mMessages.iterator(); iterator.hasNext(); ) {

			TelexMessage message = iterator.next();

			if (message != null && message.getId() != null && message.getId().equals(id)) {

				iterator.remove();
				break;
			}
		}

		//just in case
		mMessages.remove(id);

		// Recording the id keeps the message from coming back in later polls, even after clear().
		sHiddenMessagesIds.add(id);

		notifyDataSetChanged();
	}

	/**
	 * Empties the duplicate filter too, so the next poll shows every message again, except
	 * reported ones.
	 */
	public void clear() {

		mMessageIds.clear();
		mNewMessages.clear();
		mMessages.clear();
		notifyDataSetChanged();
	}

	/**
	 * Runs on the Timer thread with a blocking Retrofit call, so it only posts the fetched list
	 * and never touches the adapter's lists.
	 */
	private class GetMessagesTask extends TimerTask {

		@Override
		public void run() {

			try {
				// Try to get data
				Response<List<TelexMessage>> response = Api.getInstance(mActivity).request().getTelexMessages().execute();

				// Failed responses and exceptions post nothing; the next scheduled run tries
				// again.
				if (response.isSuccessful()) {

					TelexFragment.MessagesEvent messagesEvent = new TelexFragment.MessagesEvent();
					messagesEvent.mResults = response.body();
					EventBus.getDefault().post(messagesEvent);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Nulling the timer makes repeated calls harmless and lets startUpdates create a new one.
	 */
	public void stopUpdates() {

		if (mTimer != null) {

			mTimer.purge();
			mTimer.cancel();
			mTimer = null;
		}
	}

	@Override
	public long getItemId(int position) {

		// Ids are positions, so an id follows the row slot, not the message.
		return position;
	}

	/**
	 * Refreshes the list so ad rows bind again and can pick up the new view.
	 */
	public void setAdView(View adView) {

		mAdView = adView;

		notifyDataSetChanged();
	}


	public static class ViewHolderMessage extends RecyclerView.ViewHolder {

		private TextView  mTxtPseudo;
		private ImageView mImgAvatar;
		private TextView  mTxtAge;
		private TextView  mTxtMessage;
		private TextView  mTxtDate;
		private ImageView mImgProvider;
		private ImageView mImgMessage;
		private View mImgReportAbuse;

		public ViewHolderMessage(View v) {

			super(v);

			mImgAvatar = (ImageView)v.findViewById(R.id.imgAvatar);
			mTxtPseudo = (TextView)v.findViewById(R.id.txtPseudo);
			mTxtAge = (TextView)v.findViewById(R.id.txtAge);
			mTxtMessage = (TextView)v.findViewById(R.id.txtMessage);
			mImgMessage = (ImageView)v.findViewById(R.id.imgMessage);
			mImgProvider = (ImageView)v.findViewById(R.id.imgProvider);
			mTxtDate = (TextView)v.findViewById(R.id.txtDate);
			mImgReportAbuse = v.findViewById(R.id.imgReportAbuse);
		}
	}

	public static class ViewHolderPromoApp extends RecyclerView.ViewHolder {

		private ImageView mImg;
		private TextView  mTxt;
		private View mLayout;
		private ImageView mArrow;
		private TextView  mAppName;

		public ViewHolderPromoApp(View v) {

			super(v);

			mImg = (ImageView)v.findViewById(R.id.imgApp);
			mLayout = v.findViewById(R.id.llPromoApp);
			mArrow = (ImageView)v.findViewById(R.id.arrow);
			mAppName = (TextView)v.findViewById(R.id.txtAppName);
			mTxt = (TextView)v.findViewById(R.id.txtPromoApp);
		}
	}

	public class ViewHolderNewMessage extends RecyclerView.ViewHolder {

		private TextView mBtnNewMessages;

		public ViewHolderNewMessage(View v) {

			super(v);

			mBtnNewMessages = (TextView)v.findViewById(R.id.btnNewMessages);
		}
	}

	public static class NewMessagesAddedEvent { }

	public static class ShowPictureEvent {

		public String mUrl;
	}

	public class ViewHolderAd extends RecyclerView.ViewHolder {

		private FrameLayout mLayout;

		public ViewHolderAd(View itemView) {

			super(itemView);

			mLayout = (FrameLayout)itemView;
		}

		public void bind(int position) {

			// The view is attached only to an empty frame, so binding the same holder again does
			// not add it twice; the frame it leaves is emptied and gets the view back on its next
			// bind.
			if (mLayout.getChildCount() == 0 && mAdView != null) {

				// the same ad view is shared by all view holder instances, so detach it from its previous parent first

				if (mAdView.getParent() != null) {

					((ViewGroup)mAdView.getParent()).removeAllViews();
				}

				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);

				layoutParams.gravity = Gravity.CENTER;
				mLayout.addView(mAdView, layoutParams);
			}
		}
	}

	public static class TelexReportEvent {

		public String mMessageId;
	}
}
