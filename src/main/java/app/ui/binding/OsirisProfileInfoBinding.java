/*
 * Collects the sixteen views of the profile header layout into typed, non-null fields for the code
 * that fills in and reacts to a profile. inflate builds the layout and passes its root to bind.
 * bind searches for each view in constructor-parameter order and throws on the first one that is
 * absent. All sixteen lookups must succeed: extra views in the layout do no harm, but removing or
 * renaming any of these ids makes every bind of this layout fail.
 */
package app.ui.binding;

import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_profile_info_view, as the build generates it.
 */
public final class OsirisProfileInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView profileBackground;

    @NonNull
    public final View editBackground;

    @NonNull
    public final View editProfile;

    /**
     * The lookup in bind is generic, so assigning its result here inserts a cast to
     * MaterialButton. A view with this id of any other class makes bind throw ClassCastException,
     * not the missing-view exception.
     */
    @NonNull
    public final MaterialButton followBtn;

    @NonNull
    public final View followBtnLoader;

    @NonNull
    public final View optionsBtn;

    /**
     * The same cast rule applies here: the view found under profileImage must be an EntityPill or
     * a subclass of it.
     */
    @NonNull
    public final EntityPill profileImage;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final TextView pronoun;

    @NonNull
    public final TextView designation;

    @NonNull
    public final TextView hierarchyGroup;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView reportsToName;

    @NonNull
    public final View calendarIcon;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final View namePronunciationButton;

    /**
     * The constructor stores its arguments as given. Code outside bind must supply all sixteen
     * views from the tree under rootView, because nothing here verifies that.
     */
    public OsirisProfileInfoBinding(@NonNull View rootView, @NonNull ImageView profileBackground, @NonNull View editBackground, @NonNull View editProfile, @NonNull MaterialButton followBtn, @NonNull View followBtnLoader, @NonNull View optionsBtn, @NonNull EntityPill profileImage, @NonNull MaterialTextView name, @NonNull TextView pronoun, @NonNull TextView designation, @NonNull TextView hierarchyGroup, @NonNull TextView location, @NonNull TextView reportsToName, @NonNull View calendarIcon, @NonNull TextView startDate, @NonNull View namePronunciationButton) {
        this.rootView = rootView;
        this.profileBackground = profileBackground;
        this.editBackground = editBackground;
        this.editProfile = editProfile;
        this.followBtn = followBtn;
        this.followBtnLoader = followBtnLoader;
        this.optionsBtn = optionsBtn;
        this.profileImage = profileImage;
        this.name = name;
        this.pronoun = pronoun;
        this.designation = designation;
        this.hierarchyGroup = hierarchyGroup;
        this.location = location;
        this.reportsToName = reportsToName;
        this.calendarIcon = calendarIcon;
        this.startDate = startDate;
        this.namePronunciationButton = namePronunciationButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflated root. Attachment is done afterwards by
     * hand, and it needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static OsirisProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_profile_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisProfileInfoBinding bind(@NonNull View rootView) {
        // id always holds the view currently being searched. After a break it names the first
        // missing one; if editProfile is absent, for example, the fourteen lookups after it are
        // skipped.
        int id;
        missingId: {
            id = R.id.profileBackground;
            ImageView profileBackground = ViewBindings.findChildViewById(rootView, id);
            if (profileBackground == null) {
                break missingId;
            }

            id = R.id.editBackground;
            View editBackground = ViewBindings.findChildViewById(rootView, id);
            if (editBackground == null) {
                break missingId;
            }

            id = R.id.editProfile;
            View editProfile = ViewBindings.findChildViewById(rootView, id);
            if (editProfile == null) {
                break missingId;
            }

            id = R.id.followBtn;
            MaterialButton followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.followBtnLoader;
            View followBtnLoader = ViewBindings.findChildViewById(rootView, id);
            if (followBtnLoader == null) {
                break missingId;
            }

            id = R.id.optionsBtn;
            View optionsBtn = ViewBindings.findChildViewById(rootView, id);
            if (optionsBtn == null) {
                break missingId;
            }

            id = R.id.profileImage;
            EntityPill profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pronoun;
            TextView pronoun = ViewBindings.findChildViewById(rootView, id);
            if (pronoun == null) {
                break missingId;
            }

            id = R.id.designation;
            TextView designation = ViewBindings.findChildViewById(rootView, id);
            if (designation == null) {
                break missingId;
            }

            id = R.id.hierarchyGroup;
            TextView hierarchyGroup = ViewBindings.findChildViewById(rootView, id);
            if (hierarchyGroup == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.reportsToName;
            TextView reportsToName = ViewBindings.findChildViewById(rootView, id);
            if (reportsToName == null) {
                break missingId;
            }

            id = R.id.calendarIcon;
            View calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.startDate;
            TextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.namePronunciationButton;
            View namePronunciationButton = ViewBindings.findChildViewById(rootView, id);
            if (namePronunciationButton == null) {
                break missingId;
            }

            // Several arguments share a type, such as designation, hierarchyGroup and location.
            // Swapping two of them would still compile but would bind the wrong text view.
            return new OsirisProfileInfoBinding(rootView, profileBackground, editBackground, editProfile, followBtn, followBtnLoader, optionsBtn, profileImage, name, pronoun, designation, hierarchyGroup, location, reportsToName, calendarIcon, startDate, namePronunciationButton);
        }
        // This is reached only through a break. It converts the failing id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
