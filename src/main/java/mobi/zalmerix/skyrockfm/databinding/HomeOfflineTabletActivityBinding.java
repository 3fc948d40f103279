/*
 * Binds the views of the offline tablet home layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and builds the holder, or throws naming the first
 * id it could not find. The root must be a CoordinatorLayout and is exposed both through getRoot
 * and as rootCoordinatorLayout.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class HomeOfflineTabletActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final FrameLayout mainFragmentContainer;

    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    private HomeOfflineTabletActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgBackground, @NonNull ImageView imgLogo,
            @NonNull FrameLayout mainFragmentContainer,
            @NonNull CoordinatorLayout rootCoordinatorLayout) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgLogo = imgLogo;
        this.mainFragmentContainer = mainFragmentContainer;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeOfflineTabletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeOfflineTabletActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching, so root is the
        // layout's own top view rather than parent. Attaching is then done explicitly below.
        View root = inflater.inflate(R.layout.home_offline_tablet_activity, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeOfflineTabletActivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from this block skips construction and falls through to the throw. Lookups run
        // in order, so only the first missing view is reported.
        missingId: {
            id = R.id.imgBackground;
            ImageView imgBackground = rootView.findViewById(id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.mainFragmentContainer;
            FrameLayout mainFragmentContainer = rootView.findViewById(id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            // No lookup is needed: the root carries this id, so this field is the same object as
            // rootView. A root of another type fails here with ClassCastException.
            CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

            return new HomeOfflineTabletActivityBinding((CoordinatorLayout) rootView, imgBackground,
                    imgLogo, mainFragmentContainer, rootCoordinatorLayout);
        }
        // If imgLogo were missing, getResourceName would yield a name of the form
        // package:id/imgLogo, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
