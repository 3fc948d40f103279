/*
 * Binds the games screen layout, whose LinearLayout root holds a close button and two parallel
 * sections. Each section has an info button, a play button, an image, a container and a title.
 * inflate creates the tree and passes its root to bind. bind resolves all eleven children by id in
 * a fixed order, stopping at the first one absent. Callers then reach each view through a final
 * field, or the root through getRoot.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

/**
 * Only rootView is private; every other view is a public final field, so callers can read views
 * directly but cannot swap them after construction.
 */
public final class JeuxFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final TextView btnInfoRoulette;

    @NonNull
    public final TextView btnInfoWinMoney;

    @NonNull
    public final TextView btnPlayRoulette;

    @NonNull
    public final TextView btnPlayWinMoney;

    @NonNull
    public final RatioImageView imgRoulette;

    @NonNull
    public final RatioImageView imgWinMoney;

    /**
     * llRoulette and llWinMoney are children found by id, unlike the root, which is a LinearLayout
     * kept only in rootView.
     */
    @NonNull
    public final LinearLayout llRoulette;

    @NonNull
    public final LinearLayout llWinMoney;

    @NonNull
    public final TextView txtRouletteTitle;

    @NonNull
    public final TextView txtWinMoneyTitle;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found.
     */
    private JeuxFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull TextView btnInfoRoulette,
            @NonNull TextView btnInfoWinMoney, @NonNull TextView btnPlayRoulette,
            @NonNull TextView btnPlayWinMoney, @NonNull RatioImageView imgRoulette,
            @NonNull RatioImageView imgWinMoney, @NonNull LinearLayout llRoulette,
            @NonNull LinearLayout llWinMoney, @NonNull TextView txtRouletteTitle,
            @NonNull TextView txtWinMoneyTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnInfoRoulette = btnInfoRoulette;
        this.btnInfoWinMoney = btnInfoWinMoney;
        this.btnPlayRoulette = btnPlayRoulette;
        this.btnPlayWinMoney = btnPlayWinMoney;
        this.imgRoulette = imgRoulette;
        this.imgWinMoney = imgWinMoney;
        this.llRoulette = llRoulette;
        this.llWinMoney = llWinMoney;
        this.txtRouletteTitle = txtRouletteTitle;
        this.txtWinMoneyTitle = txtWinMoneyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the result is detached and carries no parent
     * layout parameters.
     */
    @NonNull
    public static JeuxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JeuxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes root this layout's top view rather than parent, which bind later
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.jeux_fragment, parent, false);
        // When true, parent must be non-null; it receives the root as an extra child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JeuxFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The eleven lookups run in declaration order. If btnClose and txtWinMoneyTitle were both
        // missing, the block would break at btnClose and report only that id.
        missingId: {
            // Setting id before each lookup means id always names the view whose check triggered
            // the break.
            id = R.id.btnClose;
            // A view with this id that is not an AppCompatImageView throws ClassCastException here
            // instead of taking the missing-view path.
            AppCompatImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnInfoRoulette;
            TextView btnInfoRoulette = rootView.findViewById(id);
            if (btnInfoRoulette == null) {
                break missingId;
            }

            id = R.id.btnInfoWinMoney;
            TextView btnInfoWinMoney = rootView.findViewById(id);
            if (btnInfoWinMoney == null) {
                break missingId;
            }

            id = R.id.btnPlayRoulette;
            TextView btnPlayRoulette = rootView.findViewById(id);
            if (btnPlayRoulette == null) {
                break missingId;
            }

            id = R.id.btnPlayWinMoney;
            TextView btnPlayWinMoney = rootView.findViewById(id);
            if (btnPlayWinMoney == null) {
                break missingId;
            }

            id = R.id.imgRoulette;
            RatioImageView imgRoulette = rootView.findViewById(id);
            if (imgRoulette == null) {
                break missingId;
            }

            id = R.id.imgWinMoney;
            RatioImageView imgWinMoney = rootView.findViewById(id);
            if (imgWinMoney == null) {
                break missingId;
            }

            id = R.id.llRoulette;
            LinearLayout llRoulette = rootView.findViewById(id);
            if (llRoulette == null) {
                break missingId;
            }

            id = R.id.llWinMoney;
            LinearLayout llWinMoney = rootView.findViewById(id);
            if (llWinMoney == null) {
                break missingId;
            }

            id = R.id.txtRouletteTitle;
            TextView txtRouletteTitle = rootView.findViewById(id);
            if (txtRouletteTitle == null) {
                break missingId;
            }

            id = R.id.txtWinMoneyTitle;
            TextView txtWinMoneyTitle = rootView.findViewById(id);
            if (txtWinMoneyTitle == null) {
                break missingId;
            }

            // Reached only when all eleven children were found; the final cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new JeuxFragmentBinding((LinearLayout) rootView, btnClose, btnInfoRoulette,
                    btnInfoWinMoney, btnPlayRoulette, btnPlayWinMoney, imgRoulette, imgWinMoney,
                    llRoulette, llWinMoney, txtRouletteTitle, txtWinMoneyTitle);
        }
        // getResourceName converts the failed integer id into a name such as
        // package:id/llWinMoney, so the message identifies the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
