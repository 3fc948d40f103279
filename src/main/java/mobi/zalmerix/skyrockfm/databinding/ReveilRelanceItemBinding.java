/*
 * Wraps the reveil_relance_item layout, whose root is itself the only bound view, a
 * CheckedTextView exposed as text1. bind does no lookups, so it fails only on a null root or a
 * root that is not a CheckedTextView.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

/**
 * The ReveilRelanceItemBinding class for the R.layout.reveil_relance_item layout file
 */
public final class ReveilRelanceItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * The same object as rootView, named after the root element's ID.
     */
    @NonNull
    public final CheckedTextView text1;

    private ReveilRelanceItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReveilRelanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReveilRelanceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reveil_relance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReveilRelanceItemBinding bind(@NonNull View rootView) {
        // An explicit null check replaces the per-ID lookups used elsewhere; its message is the
        // literal rootView, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casts the root directly, which throws a ClassCastException if the layout's root is not a
        // CheckedTextView.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new ReveilRelanceItemBinding((CheckedTextView) rootView, text1);
    }
}
