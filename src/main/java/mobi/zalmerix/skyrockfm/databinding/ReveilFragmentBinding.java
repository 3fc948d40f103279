/*
 * Wraps the views of the reveil_fragment layout in typed public fields, so callers get them
 * without looking each one up. Callers either inflate the layout through an inflate overload,
 * which hands the new root to bind, or pass an already inflated root to bind directly. bind looks
 * up eleven required views by ID in a fixed order. At the first one not found, it stops and throws
 * a NullPointerException naming that ID's resource name. The root must be a ScrollView because
 * bind casts it, and the built object only holds the references it was constructed with.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

/**
 * The ReveilFragmentBinding class for the R.layout.reveil_fragment layout file
 */
public final class ReveilFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView btnReveil;

    @NonNull
    public final AppCompatImageView btnVeille;

    @NonNull
    public final CheckBox chkRepeat;

    @NonNull
    public final LinearLayout llJoursSemaine;

    @NonNull
    public final LinearLayout llRelance;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spnRelance;

    @NonNull
    public final ToggleButton tglReveil;

    @NonNull
    public final TextView txtHeure;

    @NonNull
    public final TextView txtTitleReveil;

    @NonNull
    public final TextView txtVeille;

    /**
     * Private so that instances come only from bind, which has checked that every argument was
     * found and non-null.
     */
    private ReveilFragmentBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatImageView btnReveil, @NonNull AppCompatImageView btnVeille,
            @NonNull CheckBox chkRepeat, @NonNull LinearLayout llJoursSemaine,
            @NonNull LinearLayout llRelance, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatSpinner spnRelance, @NonNull ToggleButton tglReveil,
            @NonNull TextView txtHeure, @NonNull TextView txtTitleReveil,
            @NonNull TextView txtVeille) {
        this.rootView = rootView;
        this.btnReveil = btnReveil;
        this.btnVeille = btnVeille;
        this.chkRepeat = chkRepeat;
        this.llJoursSemaine = llJoursSemaine;
        this.llRelance = llRelance;
        this.recyclerView = recyclerView;
        this.spnRelance = spnRelance;
        this.tglReveil = tglReveil;
        this.txtHeure = txtHeure;
        this.txtTitleReveil = txtTitleReveil;
        this.txtVeille = txtVeille;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned detached and the caller must add it
     * to a hierarchy itself.
     */
    @NonNull
    public static ReveilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReveilFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so that it returns the layout's own root rather than
        // the parent. The parent is still used for the root's layout parameters, and attaching is
        // done separately by addView.
        View root = inflater.inflate(R.layout.reveil_fragment, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReveilFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it names the missing view for
        // the error message.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below and skips the
        // constructor; the return inside runs only when all eleven lookups succeed.
        missingId: {
            id = R.id.btnReveil;
            // findViewById searches the root and its descendants. The result is cast at this
            // assignment, so a view of another class under this ID fails with a
            // ClassCastException, not the missing-view error.
            AppCompatImageView btnReveil = rootView.findViewById(id);
            if (btnReveil == null) {
                break missingId;
            }

            id = R.id.btnVeille;
            AppCompatImageView btnVeille = rootView.findViewById(id);
            if (btnVeille == null) {
                break missingId;
            }

            id = R.id.chkRepeat;
            CheckBox chkRepeat = rootView.findViewById(id);
            if (chkRepeat == null) {
                break missingId;
            }

            id = R.id.llJoursSemaine;
            LinearLayout llJoursSemaine = rootView.findViewById(id);
            if (llJoursSemaine == null) {
                break missingId;
            }

            id = R.id.llRelance;
            LinearLayout llRelance = rootView.findViewById(id);
            if (llRelance == null) {
                break missingId;
            }

            // This ID comes from mobi.zalmerix.ZalmerixFM.R, while every other lookup uses
            // mobi.zalmerix.skyrockfm.R.
            id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spnRelance;
            AppCompatSpinner spnRelance = rootView.findViewById(id);
            if (spnRelance == null) {
                break missingId;
            }

            id = R.id.tglReveil;
            ToggleButton tglReveil = rootView.findViewById(id);
            if (tglReveil == null) {
                break missingId;
            }

            id = R.id.txtHeure;
            TextView txtHeure = rootView.findViewById(id);
            if (txtHeure == null) {
                break missingId;
            }

            id = R.id.txtTitleReveil;
            TextView txtTitleReveil = rootView.findViewById(id);
            if (txtTitleReveil == null) {
                break missingId;
            }

            id = R.id.txtVeille;
            TextView txtVeille = rootView.findViewById(id);
            if (txtVeille == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ScrollView; any other root type
            // throws a ClassCastException here.
            return new ReveilFragmentBinding((ScrollView) rootView, btnReveil, btnVeille, chkRepeat,
                    llJoursSemaine, llRelance, recyclerView, spnRelance, tglReveil, txtHeure,
                    txtTitleReveil, txtVeille);
        }
        // For example, if txtHeure is absent, id is still R.id.txtHeure and getResourceName
        // returns its full name in package:id/txtHeure form, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
