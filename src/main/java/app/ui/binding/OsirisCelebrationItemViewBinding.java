/*
 * Binds the celebration feed item: owner text, member pill, message, creator and date label, like
 * animation and social action bar, under a ConstraintLayout root. bind requires six children and
 * throws on the first missing one. The constructor itself looks up an event image as a seventh
 * view, with no presence check. Several field names differ from their layout IDs, so the mapping
 * in bind is the place to consult when a view seems to be missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisCreatorDateLabelView;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_celebration_item_view, as the build generates it.
 */
public final class OsirisCelebrationItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView celebrationOwnerTextView;

    @NonNull
    public final EntityPill celebrationPill;

    @NonNull
    public final MaterialTextView celebrationMessageView;

    @NonNull
    public final OsirisCreatorDateLabelView creatorDateLabel;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final SocialActionLayout socialActionView;

    /** The event image, which the cell only checks for; CelebrationAdapter hides it. */
    @NonNull
    public final AppCompatImageView eventImageView;

    /**
     * Takes six views. eventImageView is not a parameter: it is looked up here from rootView, so a
     * binding built directly also gets it.
     */
    public OsirisCelebrationItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView celebrationOwnerTextView, @NonNull EntityPill celebrationPill, @NonNull MaterialTextView celebrationMessageView, @NonNull OsirisCreatorDateLabelView creatorDateLabel, @NonNull LottieAnimationView lottieAnimationView, @NonNull SocialActionLayout socialActionView) {
        this.rootView = rootView;
        this.celebrationOwnerTextView = celebrationOwnerTextView;
        this.celebrationPill = celebrationPill;
        this.celebrationMessageView = celebrationMessageView;
        this.creatorDateLabel = creatorDateLabel;
        this.lottieAnimationView = lottieAnimationView;
        this.socialActionView = socialActionView;
        // Unlike the six views bind checks, this lookup throws nothing when the ID is absent; the
        // field stores whatever the lookup returns.
        this.eventImageView = ViewBindings.findChildViewById(rootView, R.id.eventImageView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisCelebrationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisCelebrationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_celebration_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisCelebrationItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID celebratingMemberMessageView fills celebrationOwnerTextView. A change to
            // either name must keep this pairing.
            id = R.id.celebratingMemberMessageView;
            MaterialTextView celebrationOwnerTextView = ViewBindings.findChildViewById(rootView, id);
            if (celebrationOwnerTextView == null) {
                break missingId;
            }

            // The avatar ID celebrationMemberAvatar is bound to the EntityPill field
            // celebrationPill.
            id = R.id.celebrationMemberAvatar;
            EntityPill celebrationPill = ViewBindings.findChildViewById(rootView, id);
            if (celebrationPill == null) {
                break missingId;
            }

            id = R.id.celebrationMessageView;
            MaterialTextView celebrationMessageView = ViewBindings.findChildViewById(rootView, id);
            if (celebrationMessageView == null) {
                break missingId;
            }

            // The ID osirisCreatorDateLabelView maps to creatorDateLabel, and osirisLikeAnimation
            // below maps to lottieAnimationView.
            id = R.id.osirisCreatorDateLabelView;
            OsirisCreatorDateLabelView creatorDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (creatorDateLabel == null) {
                break missingId;
            }

            id = R.id.osirisLikeAnimation;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.socialActionView;
            SocialActionLayout socialActionView = ViewBindings.findChildViewById(rootView, id);
            if (socialActionView == null) {
                break missingId;
            }

            // The cast follows all six checks, so a missing child is reported before a wrong root
            // type would raise ClassCastException.
            return new OsirisCelebrationItemViewBinding((ConstraintLayout) rootView, celebrationOwnerTextView, celebrationPill, celebrationMessageView, creatorDateLabel, lottieAnimationView, socialActionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
