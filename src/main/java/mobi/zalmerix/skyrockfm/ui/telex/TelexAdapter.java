/*
 * Feeds the telex RecyclerView and polls for new messages. A Timer fetches messages every 10
 * seconds and posts each fetched list on EventBus as a TelexFragment.MessagesEvent instead of
 * writing it into the adapter. Lists handed to setNewMessages or setNewMessage are filtered by id
 * and queued in mNewMessages. While messages are queued, row 0 becomes a button showing their
 * count, and addNewMessages moves them to the top of mMessages. Clicks on rows are turned into
 * EventBus events or external intents, so the host screen handles navigation, reporting and
 * picture display.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.TelexImage;
import mobi.zalmerix.skyrockfm.entity.TelexMessage;
import mobi.zalmerix.skyrockfm.entity.TelexMessagePromoApp;
import mobi.zalmerix.skyrockfm.entity.TelexMetadata;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;
import mobi.zalmerix.skyrockfm.util.Typefaces;
import mobi.zalmerix.skyrockfm.util.Util;

import retrofit2.Response;

public class TelexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener {

    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder. The button row
     * exists only while mNewMessages is non-empty.
     */
    public static final int ITEM_VIEW_TYPE_BUTTON_PLUS = 0;
    public static final int ITEM_VIEW_TYPE_MESSAGE = 1;
    public static final int ITEM_VIEW_TYPE_PROMO_APP = 2;

    /**
     * Polling period in milliseconds, so the API is asked for messages every 10 seconds.
     */
    private static final long MESSAGES_REFRESH_RATE = 10000;

    private SFMActivity mActivity;
    private Api mApi;
    private Timer mTimer;
    /**
     * Messages received but not yet shown. They become visible only when addNewMessages runs,
     * either from the button or on the first load.
     */
    private List<TelexMessage> mNewMessages = Collections.synchronizedList(new ArrayList<TelexMessage>());
    private List<TelexMessage> mMessages = Collections.synchronizedList(new ArrayList<TelexMessage>());
    /**
     * Ids of every message ever queued. They are removed only by clear(), so later polls returning
     * the same message do not queue it again.
     */
    private Set<String> mMessageIds = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Static, so ids of reported messages stay hidden across adapter instances for as long as the
     * process lives, including after clear().
     */
    private static Set<String> sHiddenMessagesIds = Collections.synchronizedSet(new HashSet<String>());

    public class ViewHolderNewMessage extends RecyclerView.ViewHolder {

        private TextView mBtnNewMessages;

        public ViewHolderNewMessage(View row) {
            super(row);

            mBtnNewMessages = (TextView)row.findViewById(R.id.btnNewMessages);
        }
    }

    public static class ViewHolderPromoApp extends RecyclerView.ViewHolder {

        private ImageView mImg;
        private TextView mAppName;
        private ImageView mArrow;
        private TextView mTxt;
        private View mLayout;

        public ViewHolderPromoApp(View row) {
            super(row);

            mImg = (ImageView)row.findViewById(R.id.imgApp);
            mLayout = row.findViewById(R.id.llPromoApp);
            mArrow = (ImageView)row.findViewById(R.id.arrow);
            mAppName = (TextView)row.findViewById(R.id.txtAppName);
            mTxt = (TextView)row.findViewById(R.id.txtPromoApp);
        }
    }

    public static class ViewHolderMessage extends RecyclerView.ViewHolder {

        private TextView mTxtPseudo;
        private TextView mTxtAge;
        private TextView mTxtMessage;
        private ImageView mImgMessage;
        private ImageView mImgAvatar;
        private ImageView mImgProvider;
        private TextView mTxtDate;
        private View mImgReportAbuse;


        public ViewHolderMessage(View row) {
            super(row);

            mImgAvatar = (ImageView)row.findViewById(mobi.zalmerix.ZalmerixFM.R.id.imgAvatar);
            mTxtPseudo = (TextView)row.findViewById(R.id.txtPseudo);
            mTxtAge = (TextView)row.findViewById(R.id.txtAge);
            mTxtMessage = (TextView)row.findViewById(R.id.txtMessage);
            mImgMessage = (ImageView)row.findViewById(R.id.imgMessage);
            mImgProvider = (ImageView)row.findViewById(R.id.imgProvider);
            mTxtDate = (TextView)row.findViewById(R.id.txtDate);
            mImgReportAbuse = row.findViewById(R.id.imgReportAbuse);
        }
    }

    public TelexAdapter(SFMActivity activity, Api api) {

        mActivity = activity;
        mApi = api;
    }

    /**
     * The first fetch runs immediately (delay 0), and later fetches follow every
     * MESSAGES_REFRESH_RATE ms on the Timer's own thread. Pair this with stopUpdates.
     */
    public void startUpdates() {

        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new GetMessagesTask(), 0, MESSAGES_REFRESH_RATE);
    }

    @Override
    public int getItemCount() {

        if (mNewMessages.size() == 0) {
            return mMessages.size();
        }
        else {
            return mMessages.size() + 1;
        }
    }

    /**
     * Shifts the index by one when the button row occupies position 0. Position 0 must not be
     * passed while messages are pending, because it would read index -1.
     */
    public TelexMessage getItem(int position) {
        if (mNewMessages.size() == 0) {
            return mMessages.get(position);
        }
        else {
            return mMessages.get(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mNewMessages.size() > 0 && position == 0) {
            return ITEM_VIEW_TYPE_BUTTON_PLUS;
        }
        else {
            // Promo entries live in mMessages like ordinary messages and are told apart only by
            // their runtime class.
            if(getItem(position) instanceof TelexMessagePromoApp) {
                return ITEM_VIEW_TYPE_PROMO_APP;
            }
            else {
                return ITEM_VIEW_TYPE_MESSAGE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {

        ViewHolderMessage holderMessage;
        ViewHolderPromoApp holderPromoApp;
        ViewHolderNewMessage holderNewMessage;
        View row;
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (itemViewType) {
            case ITEM_VIEW_TYPE_BUTTON_PLUS:
                // Rows are inflated without a parent, so layout params from the item's root are
                // not applied against the RecyclerView.
                row = inflater.inflate(R.layout.telex_button_plus, null);
                holderNewMessage = new ViewHolderNewMessage(row);
                holderNewMessage.mBtnNewMessages.setOnClickListener(this);

                TextView txt = (TextView)row.findViewById(R.id.btnNewMessages);
                txt.setTypeface(Typefaces.getDngbc(mActivity));
                return holderNewMessage;

            case ITEM_VIEW_TYPE_PROMO_APP:
                row = inflater.inflate(R.layout.telex_promo_app_item, null);
                holderPromoApp = new ViewHolderPromoApp(row);

                // The click listener is attached once per holder. The promo object it needs is
                // supplied in onBindViewHolder through the text view's tag.
                holderPromoApp.mTxt.setOnClickListener(this);

                return holderPromoApp;

            default:
                row = inflater.inflate(R.layout.telex_list_item, null);
                holderMessage = new ViewHolderMessage(row);
                return holderMessage;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if(viewHolder instanceof ViewHolderNewMessage) {
            ViewHolderNewMessage viewHolderNewMessage = (ViewHolderNewMessage)viewHolder;
            // Chooses the plural form from the pending count and fills that count into it. The
            // result is rendered as HTML, so the string resource may contain markup.
            viewHolderNewMessage.mBtnNewMessages.setText(Html.fromHtml(String.format(
                    mActivity.getResources().getQuantityString(R.plurals.telex_new_messages, mNewMessages.size()),
                    mNewMessages.size()
            )));
        }
        else if(viewHolder instanceof ViewHolderPromoApp) {
            ViewHolderPromoApp viewHolderPromoApp = (ViewHolderPromoApp)viewHolder;

            TelexMessagePromoApp promoApp = (TelexMessagePromoApp)getItem(position);

            viewHolderPromoApp.mTxt.setTag(promoApp);

            // Only a promo for this package gets content. A promo for any other package keeps the
            // views as inflated, with the text still clickable.
            if(promoApp.getAppPackage().equals(mActivity.getString(R.string.smax_package))) {
                viewHolderPromoApp.mImg.setImageResource(R.drawable.smax);
                viewHolderPromoApp.mArrow.setImageResource(R.drawable.triangle_msg_smax);
                viewHolderPromoApp.mLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.smax_promo_background));
                viewHolderPromoApp.mAppName.setText(mActivity.getString(R.string.smax));

                String txt;
                // The wording depends on whether the promoted app is already installed. The name
                // inserted comes from the stored "telex_pseudo" preference, not from App.sUser.
                if(Util.hasAppInstalled(mActivity, promoApp.getAppPackage())) {
                    txt = String.format(mActivity.getString(R.string.smax_promo_already_user), App.sPrefs.getString("telex_pseudo", ""));
                }
                else {
                    txt = String.format(mActivity.getString(R.string.smax_promo), App.sPrefs.getString("telex_pseudo", ""));
                }

                viewHolderPromoApp.mTxt.setText(Html.fromHtml(txt));
            }
        }
        else {
            ViewHolderMessage viewHolderMessage = (ViewHolderMessage) viewHolder;
            setMessageView(viewHolderMessage, position);
        }
    }

    private void setMessageView(ViewHolderMessage viewHolder, int position) {

        TelexMessage message = getItem(position);

        if (message.getPseudo() != null) {
            viewHolder.mTxtPseudo.setText(Html.fromHtml(message.getPseudo()));
        }

        // The age is shown only for 1 to 99, and any other value blanks the field. Every branch
        // here sets the view so that a recycled holder never keeps the previous row's data.
        if (message.getAge() > 0 && message.getAge() < 100) {
            viewHolder.mTxtAge.setText(" " + String.format(mActivity.getString(R.string.format_age), message.getAge()));
        } else {
            viewHolder.mTxtAge.setText("");
        }

        if (message.getMessage() != null) {
            viewHolder.mTxtMessage.setText(Html.fromHtml(message.getMessage()));
            viewHolder.mTxtMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // Consumes long presses so the TextView's own long-press handling does not run. Links
            // in the HTML text stay tappable through LinkMovementMethod.
            viewHolder.mTxtMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        } else {
            viewHolder.mTxtMessage.setText("");
        }

        TelexImage telexImage = message.getImages();

        // The image URL is kept in the tag so onClick can post it in a ShowPictureEvent. The tag
        // is cleared otherwise, so a recycled row cannot open an old picture.
        if (telexImage != null && telexImage.getNorm() != null) {
            viewHolder.mImgMessage.setVisibility(View.VISIBLE);
            Picasso.get().load(telexImage.getNorm()).into(viewHolder.mImgMessage);
            viewHolder.mImgMessage.setTag(telexImage.getNorm());
            viewHolder.mImgMessage.setOnClickListener(this);
        } else {
            viewHolder.mImgMessage.setTag(null);
            viewHolder.mImgMessage.setVisibility(View.GONE);
        }

        // The server's creation time is shifted by the configured time drift before being compared
        // with the device clock in getDateFormatted.
        long messageDate = message.getCreatedAt() + App.sServerConfig.getTimeDrift();

        String formattedDate = getDateFormatted(messageDate);

        viewHolder.mTxtDate.setText(formattedDate);
        // Resets the padding because the else branch of the origin check below may have left 10dp
        // on a recycled row.
        viewHolder.mTxtDate.setPadding(0,0,0,0);
        viewHolder.mImgReportAbuse.setTag(message.getId());
        viewHolder.mImgReportAbuse.setOnClickListener(this);

        if (message.getAvatar() != null && message.getAvatar().length() > 0) {
            String avatar = message.getAvatar();

            if ((avatar.substring(0, 2)).equals("//")) {
                avatar = "https:" + avatar;
            } else if ((avatar.substring(0, 1)).equals("/")) {
                avatar = "https://radio-site.example" + avatar;
            }

            Picasso.get().load(avatar).into(viewHolder.mImgAvatar);
        } else if (message.getSexe() == 2) {
            viewHolder.mImgAvatar.setImageResource(R.drawable.avatar_nana);
        } else {
            viewHolder.mImgAvatar.setImageResource(R.drawable.avatar_mec);
        }

        // Each recognised origin shows its own provider drawable. Any other origin hides the icon
        // and moves the date 10dp to the right.
        if (message.getOrigine().equals("T")) {
            viewHolder.mImgProvider.setVisibility(View.VISIBLE);
            viewHolder.mImgProvider.setImageResource(R.drawable.twitter);
        } else if (message.getOrigine().equals("F")) {
            viewHolder.mImgProvider.setVisibility(View.VISIBLE);
            viewHolder.mImgProvider.setImageResource(R.drawable.facebook);
        } else if (message.getOrigine().equals("S")) {
            viewHolder.mImgProvider.setVisibility(View.VISIBLE);
            viewHolder.mImgProvider.setImageResource(R.drawable.zalmerix_com);
        } else {
            viewHolder.mImgProvider.setVisibility(View.GONE);
            viewHolder.mImgProvider.setOnClickListener(null);
            viewHolder.mTxtDate.setPadding(Util.dpToPx(mActivity, 10),0,0,0);
        }

        TelexMetadata metas = message.getMetas();

        // Provider "X", the value SendTelexTask writes, counts as having no external profile, just
        // like missing metadata. The null tags make onClick ignore taps on the avatar and provider
        // icon.
        if (metas == null || metas.getProvider() == null || metas.getProvider().equals("X")
                || metas.getProfileUrl() == null) {
            viewHolder.mImgAvatar.setTag(null);
            viewHolder.mImgProvider.setTag(null);
        }
        else {
            viewHolder.mImgAvatar.setTag(metas.getProfileUrl());
            viewHolder.mImgProvider.setTag(metas.getProfileUrl());

            viewHolder.mImgAvatar.setOnClickListener(this);
            viewHolder.mImgProvider.setOnClickListener(this);
        }
    }

    /**
     * Turns an epoch-millisecond time into a relative label. For example, 30 s ago gives "just
     * published", 45 min gives the minutes label, 150 min gives 2 hours 30 minutes, and 2160 min
     * gives 1.5 days, which rounds to 2. A time in the future produces a negative count and also
     * falls into "just published".
     */
    private String getDateFormatted(long messageDate) {
        long minutesAgo = (System.currentTimeMillis() - messageDate) / 1000 / 60;
        String formattedDate;

        if (minutesAgo < 1) {
            formattedDate = mActivity.getString(R.string.date_just_published);
        }
        else if (minutesAgo < 60) {
            formattedDate = String.format(mActivity.getString(R.string.date_x_minutes_ago), minutesAgo);
        }
        else if (minutesAgo < 1440) {
            int hoursAgo = (int) Math.floor((double) minutesAgo / 60);
            minutesAgo = minutesAgo % 60;

            formattedDate = String.format(mActivity.getString(R.string.date_x_hours_ago), hoursAgo, minutesAgo);
        }
        else {
            int daysAgo = Math.round((float) ((double) minutesAgo / 60 / 24));
            formattedDate = String.format(mActivity.getString(R.string.date_x_days_ago), daysAgo);
        }

        return formattedDate;
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the clicked view's id. One listener serves every clickable child, and the
        // data each action needs travels in that view's tag.
        switch (view.getId()) {
            case R.id.btnNewMessages:

                addNewMessages();
                break;

            case mobi.zalmerix.ZalmerixFM.R.id.imgAvatar:
            case R.id.imgProvider:

                if (view.getTag() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse((String) view.getTag()));
                    // The main activity starts the intent it is handed in a StartActivityEvent.
                    MainActivity.StartActivityEvent startActivityEvent = new MainActivity.StartActivityEvent();
                    startActivityEvent.mIntent = intent;
                    EventBus.getDefault().post(startActivityEvent);
                }
                break;

            case R.id.imgReportAbuse:
                // The message is hidden locally right away. The report itself is left to whoever
                // handles TelexReportEvent.
                mActivity.makeSnackbar(R.string.report_abuse_confirm, 0).show();
                String messageId = (String)view.getTag();
                hideMessage(messageId);
                TelexReportEvent reportEvent = new TelexReportEvent();
                reportEvent.mMessageId = messageId;
                EventBus.getDefault().post(reportEvent);
                break;

            case R.id.imgMessage:
                ShowPictureEvent showPictureEvent = new ShowPictureEvent();
                showPictureEvent.mUrl = (String)view.getTag();
                EventBus.getDefault().post(showPictureEvent);
                break;

            case R.id.txtPromoApp:
                if(view.getTag() != null) {
                    TelexMessagePromoApp promoApp = (TelexMessagePromoApp)view.getTag();
                    //Stat
                    App.sendStatHit(mActivity, "groupe_actions", promoApp.getStatHit());
                    Util.launchAppOrStore(mActivity, promoApp.getAppPackage());
                }
                break;
        }
    }

    public void addNewMessages() {
        // Holds the list's lock for the whole move, because iterating a synchronizedList is not
        // guarded by its per-call locking.
        synchronized (mNewMessages) {
            // Walks the pending list from the end and inserts each item at index 0, so they keep
            // their order at the top. For example, pending [a,b,c] over [x] gives [a,b,c,x].
            ListIterator<TelexMessage> iterator = mNewMessages.listIterator(mNewMessages.size());
            while (iterator.hasPrevious()) {
                mMessages.add(0, iterator.previous());
            }

            mNewMessages.clear();
            notifyDataSetChanged();
            EventBus.getDefault().post(new NewMessagesAddedEvent());
        }
    }

    /**
     * Queues the messages in list order. When nothing is shown yet, as on the first load or after
     * clear(), it shows them straight away so no button appears.
     */
    public void setNewMessages(List<TelexMessage> messages) {

        for (int i = 0; i < messages.size(); i++) {
            setNewMessage(messages.get(i), false);
        }

        //init with new messages
        if (mMessages.size() == 0) {
            // At most one promo entry is inserted per process, and only when more than 2 messages
            // are pending. It goes at index min(6, size): with 10 pending it lands in the seventh
            // slot, and with 4 it lands at the end.
            if(!App.sPromoAppTelexSeen) {
                App.sPromoAppTelexSeen = true;

                if (mNewMessages.size() > 2) { //Add a promo app telex
                    mNewMessages.add(Math.min(6, mNewMessages.size()), new TelexMessagePromoApp(mActivity.getString(R.string.smax_package), "message_clic_pub_smax"));
                }
            }

            addNewMessages();
        }
    }

    /**
     * Ignores a message whose id was already queued or was hidden by a report. toTop puts it ahead
     * of the other pending messages instead of after them.
     */
    public void setNewMessage(TelexMessage message, boolean toTop) {

        String messageId = message.getId();

        if (!mMessageIds.contains(messageId) && !sHiddenMessagesIds.contains(messageId)) {
            mMessageIds.add(messageId);
            if (toTop) {
                mNewMessages.add(0, message);
            } else {
                mNewMessages.add(message);
            }
            notifyDataSetChanged();
        }
    }

    public void hideMessage(String messageId) {
        // Removes the first displayed message with this id. The id is also recorded as hidden, so
        // setNewMessage rejects it in future polls.
        for (Iterator<TelexMessage> iterator = mMessages.iterator(); iterator.hasNext(); ) {
            TelexMessage value = iterator.next();
            if(value != null && value.getId() != null && value.getId().equals(messageId)) {
                iterator.remove();
                break;
            }
        }

        mMessages.remove(messageId);
        sHiddenMessagesIds.add(messageId);
        notifyDataSetChanged();
    }

    /**
     * Forgets all known ids, so the next poll queues everything again. sHiddenMessagesIds is kept,
     * so reported messages stay out.
     */
    public void clear() {
        mMessageIds.clear();
        mNewMessages.clear();
        mMessages.clear();
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no timer is running. Otherwise it cancels future fetches and drops the
     * Timer, so startUpdates must create a new one.
     */
    public void stopUpdates() {
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
    }

    public static class NewMessagesAddedEvent {
    }

    public static class TelexReportEvent {
        public String mMessageId;
    }

    public static class ShowPictureEvent {
        public String mUrl;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id. Ids change whenever rows are inserted above, which is
        // consistent with this adapter only ever calling notifyDataSetChanged.
        return position;
    }

    /**
     * Runs on the Timer's background thread. A failed or unsuccessful request is only logged or
     * skipped, and the next tick tries again.
     */
    private class GetMessagesTask extends TimerTask {
        @Override
        public void run() {

            try {
                Response<List<TelexMessage>> response = mApi.request().getTelexMessages().execute();

                if (response.isSuccessful()) {
                    TelexFragment.MessagesEvent messagesEvent = new TelexFragment.MessagesEvent();
                    messagesEvent.mResults = response.body();
                    EventBus.getDefault().post(messagesEvent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
