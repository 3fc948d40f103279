/*
 * Binds the sponsors item layout: a ConstraintLayout root holding a ViewPager2 and a LinearLayout
 * of dots. inflate creates the tree and calls bind, which resolves llDots and then viewPager by
 * id. It throws a NullPointerException naming the first one it cannot find.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import mobi.zalmerix.skyrockfm.R;

public final class HomeWebradioSponsorsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final ViewPager2 viewPager;

    private HomeWebradioSponsorsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llDots, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.llDots = llDots;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWebradioSponsorsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWebradioSponsorsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as this item's ConstraintLayout, which bind needs for its
        // cast, even when a parent is given.
        View root = inflater.inflate(R.layout.home_webradio_sponsors_item, parent, false);
        // A null parent is tolerated only when this flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWebradioSponsorsItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Because llDots is checked first, a layout missing both views reports llDots.
        missingId: {
            id = R.id.llDots;
            LinearLayout llDots = rootView.findViewById(id);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found; another
            // root type throws ClassCastException.
            return new HomeWebradioSponsorsItemBinding((ConstraintLayout) rootView, llDots,
                    viewPager);
        }
        // Turns the failed id into its resource name, for example package:id/viewPager, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
