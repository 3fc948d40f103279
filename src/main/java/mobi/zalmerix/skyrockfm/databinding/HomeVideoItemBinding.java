/*
 * Wraps the views of one home video item, rooted in a FrameLayout, as typed fields. inflate
 * creates the tree from the layout and passes its root to bind. bind resolves the two BiseauView
 * edges, the more-videos text button, the progress bar and the category text in that order. It
 * either returns the filled holder or throws for the first absent id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public final class HomeVideoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BiseauView biseauDroit;

    @NonNull
    public final BiseauView biseauGauche;

    @NonNull
    public final TextView btnPlusVideos;

    @NonNull
    public final ProgressBar prg;

    @NonNull
    public final TextView txtVideoCateg;

    private HomeVideoItemBinding(@NonNull FrameLayout rootView, @NonNull BiseauView biseauDroit,
            @NonNull BiseauView biseauGauche, @NonNull TextView btnPlusVideos,
            @NonNull ProgressBar prg, @NonNull TextView txtVideoCateg) {
        this.rootView = rootView;
        this.biseauDroit = biseauDroit;
        this.biseauGauche = biseauGauche;
        this.btnPlusVideos = btnPlusVideos;
        this.prg = prg;
        this.txtVideoCateg = txtVideoCateg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent serves only for layout parameters, and root stays the FrameLayout
        // that bind casts.
        View root = inflater.inflate(R.layout.home_video_item, parent, false);
        // A true flag requires a non-null parent; the inflated root is added as parent's last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVideoItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every lookup that fails breaks straight to the code after this block, so construction
        // happens only once all five views are found.
        missingId: {
            id = R.id.biseauDroit;
            BiseauView biseauDroit = rootView.findViewById(id);
            if (biseauDroit == null) {
                break missingId;
            }

            id = R.id.biseauGauche;
            BiseauView biseauGauche = rootView.findViewById(id);
            if (biseauGauche == null) {
                break missingId;
            }

            id = R.id.btnPlusVideos;
            TextView btnPlusVideos = rootView.findViewById(id);
            if (btnPlusVideos == null) {
                break missingId;
            }

            // prg is checked like any other view. A layout lacking the progress bar fails binding
            // even if the other four views are present.
            id = R.id.prg;
            ProgressBar prg = rootView.findViewById(id);
            if (prg == null) {
                break missingId;
            }

            id = R.id.txtVideoCateg;
            TextView txtVideoCateg = rootView.findViewById(id);
            if (txtVideoCateg == null) {
                break missingId;
            }

            // Casting the root to FrameLayout comes last; a root of another type throws
            // ClassCastException here.
            return new HomeVideoItemBinding((FrameLayout) rootView, biseauDroit, biseauGauche,
                    btnPlusVideos, prg, txtVideoCateg);
        }
        // For a missing prg, the message would end with a name of the form package:id/prg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
