/*
 * Gathers the eleven views of the personal information layout into typed, non-null fields: a
 * loading indicator, name and pronoun texts, a profile image, name pronunciation controls and a
 * profile select view. inflate inflates the layout and passes its root to bind. bind searches for
 * each id in constructor order and either returns a binding with every field set or throws naming
 * the first missing view.
 */
package app.ui.binding;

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
import com.valbemex.client.R;

/**
 * View binding of layout/personal_information, as the build generates it.
 */
public final class PersonalInformationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextView personalPronounEditText;

    @NonNull
    public final TextView preferredFirstNameEditText;

    @NonNull
    public final View pronunciationAnchor;

    /**
     * This field is declared AppCompatImageView, unlike playNamePronunciation's plain ImageView.
     * The view under profileImage must be that class or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final TextView namePronunciationStatusText;

    @NonNull
    public final ImageView playNamePronunciation;

    @NonNull
    public final View editNamePronunciation;

    @NonNull
    public final View namePronunciationTitleText;

    @NonNull
    public final View preferredPronounsText;

    @NonNull
    public final View profileSelect;

    /**
     * The constructor assigns the eleven views unchanged. Callers other than bind are responsible
     * for passing views from rootView's tree.
     */
    public PersonalInformationBinding(@NonNull View rootView, @NonNull View loadingView, @NonNull TextView personalPronounEditText, @NonNull TextView preferredFirstNameEditText, @NonNull View pronunciationAnchor, @NonNull AppCompatImageView profileImage, @NonNull TextView namePronunciationStatusText, @NonNull ImageView playNamePronunciation, @NonNull View editNamePronunciation, @NonNull View namePronunciationTitleText, @NonNull View preferredPronounsText, @NonNull View profileSelect) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.personalPronounEditText = personalPronounEditText;
        this.preferredFirstNameEditText = preferredFirstNameEditText;
        this.pronunciationAnchor = pronunciationAnchor;
        this.profileImage = profileImage;
        this.namePronunciationStatusText = namePronunciationStatusText;
        this.playNamePronunciation = playNamePronunciation;
        this.editNamePronunciation = editNamePronunciation;
        this.namePronunciationTitleText = namePronunciationTitleText;
        this.preferredPronounsText = preferredPronounsText;
        this.profileSelect = profileSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params. Attachment happens below and throws
     * NullPointerException if attachToParent is true while parent is null.
     */
    @NonNull
    public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.personal_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInformationBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup, so on a break id names the first absent view in
        // this order. For example, if pronunciationAnchor is missing, the seven lookups after it
        // never run and the message names pronunciationAnchor.
        int id;
        missingId: {
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.personalPronounEditText;
            TextView personalPronounEditText = ViewBindings.findChildViewById(rootView, id);
            if (personalPronounEditText == null) {
                break missingId;
            }

            id = R.id.preferredFirstNameEditText;
            TextView preferredFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (preferredFirstNameEditText == null) {
                break missingId;
            }

            id = R.id.pronunciationAnchor;
            View pronunciationAnchor = ViewBindings.findChildViewById(rootView, id);
            if (pronunciationAnchor == null) {
                break missingId;
            }

            id = R.id.profileImage;
            AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.namePronunciationStatusText;
            TextView namePronunciationStatusText = ViewBindings.findChildViewById(rootView, id);
            if (namePronunciationStatusText == null) {
                break missingId;
            }

            id = R.id.playNamePronunciation;
            ImageView playNamePronunciation = ViewBindings.findChildViewById(rootView, id);
            if (playNamePronunciation == null) {
                break missingId;
            }

            id = R.id.editNamePronunciation;
            View editNamePronunciation = ViewBindings.findChildViewById(rootView, id);
            if (editNamePronunciation == null) {
                break missingId;
            }

            id = R.id.namePronunciationTitleText;
            View namePronunciationTitleText = ViewBindings.findChildViewById(rootView, id);
            if (namePronunciationTitleText == null) {
                break missingId;
            }

            id = R.id.preferredPronounsText;
            View preferredPronounsText = ViewBindings.findChildViewById(rootView, id);
            if (preferredPronounsText == null) {
                break missingId;
            }

            id = R.id.profileSelect;
            View profileSelect = ViewBindings.findChildViewById(rootView, id);
            if (profileSelect == null) {
                break missingId;
            }

            // Many arguments share the type View or TextView. Keeping this order in step with the
            // constructor is what stops two of them from being bound to each other's fields.
            return new PersonalInformationBinding(rootView, loadingView, personalPronounEditText, preferredFirstNameEditText, pronunciationAnchor, profileImage, namePronunciationStatusText, playNamePronunciation, editNamePronunciation, namePronunciationTitleText, preferredPronounsText, profileSelect);
        }
        // This is reached only through a break. It resolves the failing id to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
