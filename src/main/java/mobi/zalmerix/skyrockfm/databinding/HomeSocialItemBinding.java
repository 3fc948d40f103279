/*
 * Exposes the six social buttons of one home item as typed RatioImageView fields under a
 * LinearLayout root. Callers obtain an instance from inflate, which creates the tree from the
 * layout, or from bind when the tree already exists. bind requires every button to be present and
 * of the declared type. A missing button ends binding with a NullPointerException naming its id,
 * so no partly filled instance is ever returned.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class HomeSocialItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each button field is set once in the constructor and stays non-null for the instance's
     * lifetime, since bind never passes a missing view.
     */
    @NonNull
    public final RatioImageView btnFacebook;

    @NonNull
    public final RatioImageView btnInstagram;

    @NonNull
    public final RatioImageView btnSkyrockcom;

    @NonNull
    public final RatioImageView btnSnapChat;

    @NonNull
    public final RatioImageView btnTwitter;

    @NonNull
    public final RatioImageView btnYoutube;

    private HomeSocialItemBinding(@NonNull LinearLayout rootView,
            @NonNull RatioImageView btnFacebook, @NonNull RatioImageView btnInstagram,
            @NonNull RatioImageView btnSkyrockcom, @NonNull RatioImageView btnSnapChat,
            @NonNull RatioImageView btnTwitter, @NonNull RatioImageView btnYoutube) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnSkyrockcom = btnSkyrockcom;
        this.btnSnapChat = btnSnapChat;
        this.btnTwitter = btnTwitter;
        this.btnYoutube = btnYoutube;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSocialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item's root, not parent, so bind
        // receives the LinearLayout it casts later.
        View root = inflater.inflate(R.layout.home_social_item, parent, false);
        // Adding the view here instead of inside LayoutInflater still attaches the same root; a
        // true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSocialItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Checks run Facebook, Instagram, Skyrockcom, SnapChat, Twitter, Youtube. If both Twitter
        // and Youtube were missing, the break at Twitter would report Twitter and never look up
        // Youtube.
        missingId: {
            id = R.id.btnFacebook;
            // findViewById searches rootView and its descendants. A view found with this id but of
            // another class fails the implicit cast with ClassCastException, not the missing-view
            // path.
            RatioImageView btnFacebook = rootView.findViewById(id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnInstagram;
            RatioImageView btnInstagram = rootView.findViewById(id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btnSkyrockcom;
            RatioImageView btnSkyrockcom = rootView.findViewById(id);
            if (btnSkyrockcom == null) {
                break missingId;
            }

            id = R.id.btnSnapChat;
            RatioImageView btnSnapChat = rootView.findViewById(id);
            if (btnSnapChat == null) {
                break missingId;
            }

            id = R.id.btnTwitter;
            RatioImageView btnTwitter = rootView.findViewById(id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.btnYoutube;
            RatioImageView btnYoutube = rootView.findViewById(id);
            if (btnYoutube == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a wrong root type
            // surfaces as ClassCastException only when the buttons exist.
            return new HomeSocialItemBinding((LinearLayout) rootView, btnFacebook, btnInstagram,
                    btnSkyrockcom, btnSnapChat, btnTwitter, btnYoutube);
        }
        // getResourceName expands the integer id into its package:type/entry name so the error
        // reads by name rather than number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
