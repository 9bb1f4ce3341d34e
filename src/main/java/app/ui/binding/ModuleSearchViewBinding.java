/*
 * Binds the user search bar layout: navigation and close icons, a people label with its highlight
 * card, a search icon, the query field, its framing container and a select-all check box. bind
 * looks up eight required children in a fixed order and throws on the first one that is missing.
 * The constructor also sets searchBackgroundView to the same FrameLayout as searchView, so code
 * that holds either field is working on one shared view. The root stays a plain View, so no cast
 * is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;

/**
 * View binding of layout/osiris_recognition_user_search_view, as the build generates it.
 */
public final class ModuleSearchViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TintColourImageView chevronLeft;

    @NonNull
    public final TintColourImageView closeIcon;

    @NonNull
    public final TextView peopleLabel;

    @NonNull
    public final MaterialCardView peopleLabelHighLight;

    @NonNull
    public final TintColourImageView searchIcon;

    @NonNull
    public final EditText searchQueryView;

    @NonNull
    public final FrameLayout searchView;

    /** searchView, which carries the search field's background, under the name the focus listener reads. */
    @NonNull
    public final FrameLayout searchBackgroundView;

    @NonNull
    public final MaterialCheckBox selectAllUserCheck;

    /**
     * Takes no separate argument for searchBackgroundView; that field is always set from the
     * searchView argument.
     */
    public ModuleSearchViewBinding(@NonNull View rootView, @NonNull TintColourImageView chevronLeft, @NonNull TintColourImageView closeIcon, @NonNull TextView peopleLabel, @NonNull MaterialCardView peopleLabelHighLight, @NonNull TintColourImageView searchIcon, @NonNull EditText searchQueryView, @NonNull FrameLayout searchView, @NonNull MaterialCheckBox selectAllUserCheck) {
        this.rootView = rootView;
        this.chevronLeft = chevronLeft;
        this.closeIcon = closeIcon;
        this.peopleLabel = peopleLabel;
        this.peopleLabelHighLight = peopleLabelHighLight;
        this.searchIcon = searchIcon;
        this.searchQueryView = searchQueryView;
        this.searchView = searchView;
        // Both fields now refer to one object. A background, visibility or focus change made
        // through searchBackgroundView shows on searchView too, and the reverse.
        this.searchBackgroundView = searchView;
        this.selectAllUserCheck = selectAllUserCheck;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates into parent's layout params without attaching, then attaches only on request;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.osiris_recognition_user_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchViewBinding bind(@NonNull View rootView) {
        // Eight lookups run in declaration order. If both close_icon and searchView are missing,
        // the message names close_icon, because it is checked first and the block exits there.
        int id;
        missingId: {
            // Several IDs are in snake case, such as chevron_left, close_icon and search_icon, but
            // their fields are camel case; renaming an ID in the layout needs the matching change
            // here.
            id = R.id.chevron_left;
            TintColourImageView chevronLeft = ViewBindings.findChildViewById(rootView, id);
            if (chevronLeft == null) {
                break missingId;
            }

            id = R.id.close_icon;
            TintColourImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.peopleLabel;
            TextView peopleLabel = ViewBindings.findChildViewById(rootView, id);
            if (peopleLabel == null) {
                break missingId;
            }

            id = R.id.peopleLabelHighLight;
            MaterialCardView peopleLabelHighLight = ViewBindings.findChildViewById(rootView, id);
            if (peopleLabelHighLight == null) {
                break missingId;
            }

            id = R.id.search_icon;
            TintColourImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchQueryView;
            EditText searchQueryView = ViewBindings.findChildViewById(rootView, id);
            if (searchQueryView == null) {
                break missingId;
            }

            id = R.id.searchView;
            // searchView is the one lookup that fills two fields, so its absence leaves both
            // unset; the exception is thrown before any binding exists.
            FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.selectAllUserCheck;
            MaterialCheckBox selectAllUserCheck = ViewBindings.findChildViewById(rootView, id);
            if (selectAllUserCheck == null) {
                break missingId;
            }

            return new ModuleSearchViewBinding(rootView, chevronLeft, closeIcon, peopleLabel, peopleLabelHighLight, searchIcon, searchQueryView, searchView, selectAllUserCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
