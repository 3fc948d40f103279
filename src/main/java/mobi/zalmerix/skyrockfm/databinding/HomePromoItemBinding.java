/*
 * Holds typed references to the views of one promo item, whose root LinearLayout is the banner
 * itself. inflate builds the tree without attaching it, optionally adds it to the parent, then
 * defers to bind. bind resolves the two images and the two texts by id in a fixed order, or throws
 * naming the first that is absent.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class HomePromoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout llPromoBanner;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtType;

    private HomePromoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgIcon, @NonNull LinearLayout llPromoBanner,
            @NonNull TextView txtContent, @NonNull TextView txtType) {
        this.rootView = rootView;
        this.img = img;
        this.imgIcon = imgIcon;
        this.llPromoBanner = llPromoBanner;
        this.txtContent = txtContent;
        this.txtType = txtType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePromoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePromoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the item's own root rather than parent, which
        // bind relies on for its casts.
        View root = inflater.inflate(R.layout.home_promo_item, parent, false);
        // parent is dereferenced only on this path, so a null parent is allowed when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePromoItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Breaking out leaves id on the failed lookup; the code after the block turns that id into
        // an exception.
        missingId: {
            id = mobi.zalmerix.ZalmerixFM.R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            // The banner is the root itself, not a child, so it is cast rather than looked up. A
            // non-LinearLayout root throws ClassCastException before any text lookup.
            LinearLayout llPromoBanner = (LinearLayout) rootView;

            id = R.id.txtContent;
            TextView txtContent = rootView.findViewById(id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = rootView.findViewById(id);
            if (txtType == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView for getRoot and once as
            // llPromoBanner.
            return new HomePromoItemBinding((LinearLayout) rootView, img, imgIcon, llPromoBanner,
                    txtContent, txtType);
        }
        // The message ends with the resource name of the missing id, for example
        // package:id/txtType when only txtType is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
