/*
 * Exposes the views of the news_detail_fragment layout and a bindable news detail view model
 * through one abstract binding. The inflate overloads and bind pass the default or an explicit
 * component to the data binding runtime, which creates the concrete subclass. That subclass fills
 * the final view fields through the protected constructor and implements setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel;

public abstract class NewsDetailFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked non-null, so screen code can
     * read it directly.
     */
    @NonNull
    public final AppCompatImageView btnPrevious;
    @NonNull
    public final TextView btnSeeAllNews;
    @NonNull
    public final TextView btnSeeAllVideos;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final RoundedImageView img;
    @NonNull
    public final RoundedImageView imgHlVideo;
    @NonNull
    public final ProgressBar prg;
    @NonNull
    public final ProgressBar progressBar12;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final RecyclerView rvVideos;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtHeadTitle;
    @NonNull
    public final TextView txtLastNews;
    @NonNull
    public final TextView txtLastVideos;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View vSeparator;
    /**
     * Holds the article body view; the two recycler views above it list further news and videos.
     */
    @NonNull
    public final WebView webview;
    /**
     * Bindable so that layout expressions reading the model can be refreshed after the subclass
     * setter stores a new one; it is null until set.
     */
    @Bindable
    protected NewsDetailViewModel mVModel;

    /**
     * The view arguments arrive in a fixed order from the subclass, matching the field list one to
     * one.
     */
    protected NewsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnPrevious, TextView btnSeeAllNews, TextView btnSeeAllVideos, ImageView imageView18, RoundedImageView img, RoundedImageView imgHlVideo, ProgressBar prg, ProgressBar progressBar12, RecyclerView rvNews, RecyclerView rvVideos, TextView textView66, TextView txtDate, TextView txtHeadTitle, TextView txtLastNews, TextView txtLastVideos, TextView txtTitle, View vSeparator, WebView webview) {
        // The local field count sizes the superclass's tracking of observable fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrevious = btnPrevious;
        this.btnSeeAllNews = btnSeeAllNews;
        this.btnSeeAllVideos = btnSeeAllVideos;
        this.imageView18 = imageView18;
        this.img = img;
        this.imgHlVideo = imgHlVideo;
        this.prg = prg;
        this.progressBar12 = progressBar12;
        this.rvNews = rvNews;
        this.rvVideos = rvVideos;
        this.textView66 = textView66;
        this.txtDate = txtDate;
        this.txtHeadTitle = txtHeadTitle;
        this.txtLastNews = txtLastNews;
        this.txtLastVideos = txtLastVideos;
        this.txtTitle = txtTitle;
        this.vSeparator = vSeparator;
        this.webview = webview;
    }

    /**
     * The subclass stores the given model, which may be null, and schedules a rebind of the
     * expressions that depend on it.
     */
    public abstract void setVModel(@Nullable NewsDetailViewModel vModel);

    @Nullable
    public NewsDetailViewModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsDetailFragmentBinding>inflateInternal(inflater, R.layout.news_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<NewsDetailFragmentBinding>inflateInternal(inflater, R.layout.news_detail_fragment, null, false, component);
    }

    public static NewsDetailFragmentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from news_detail_fragment, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding the runtime returns for this layout id to this type.
        return (NewsDetailFragmentBinding)bind(component, view, R.layout.news_detail_fragment);
    }
}
