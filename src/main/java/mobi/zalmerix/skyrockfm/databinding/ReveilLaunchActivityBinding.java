/*
 * Wraps the views of the reveil_launch_activity layout in typed fields, built the same way as the
 * other bindings: inflate delegates to bind, and bind checks each required ID in order. Five child
 * views are looked up, and the first missing one ends in a NullPointerException naming its
 * resource. The root must be a CoordinatorLayout, and it is exposed both through getRoot and as
 * the public rootCoordinatorLayout field.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

/**
 * The ReveilLaunchActivityBinding class for the R.layout.reveil_launch_activity layout file
 */
public final class ReveilLaunchActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnHome;

    @NonNull
    public final FrameLayout btnRelance;

    /**
     * The same object as rootView, exposed publicly because the layout's root element carries this
     * ID.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    @NonNull
    public final TextView txtHeure;

    @NonNull
    public final TextView txtRelance;

    private ReveilLaunchActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnHome,
            @NonNull FrameLayout btnRelance, @NonNull CoordinatorLayout rootCoordinatorLayout,
            @NonNull TextView txtHeure, @NonNull TextView txtRelance) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnHome = btnHome;
        this.btnRelance = btnRelance;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.txtHeure = txtHeure;
        this.txtRelance = txtRelance;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReveilLaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReveilLaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root itself; attaching
        // happens through addView when requested, which throws if parent is null.
        View root = inflater.inflate(R.layout.reveil_launch_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReveilLaunchActivityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the throw, with id still holding
        // the ID that was not found.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnHome;
            AppCompatImageView btnHome = rootView.findViewById(id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnRelance;
            FrameLayout btnRelance = rootView.findViewById(id);
            if (btnRelance == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is this view, so it cannot be missing.
            // id is left unchanged, and a root that is not a CoordinatorLayout throws a
            // ClassCastException.
            CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.txtHeure;
            TextView txtHeure = rootView.findViewById(id);
            if (txtHeure == null) {
                break missingId;
            }

            id = R.id.txtRelance;
            TextView txtRelance = rootView.findViewById(id);
            if (txtRelance == null) {
                break missingId;
            }

            return new ReveilLaunchActivityBinding((CoordinatorLayout) rootView, btnClose, btnHome,
                    btnRelance, rootCoordinatorLayout, txtHeure, txtRelance);
        }
        // Turns the failed ID into its resource name, such as package:id/txtRelance, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
