/*
 * Binds the osiris_newsfeed_cell layout root to fourteen required children: the event video
 * preview, player, image, lightBoxView and play button, a custom frame, the options image, the
 * pill collection, the creator/date label, the title/subtitle view, a Compose reaction host, the
 * social action layout, the thanks button and a Lottie like animation. The inflate overloads
 * produce the root and pass it to bind, which resolves each child once by id in field order. bind
 * returns a binding only when all fourteen are found; otherwise it throws for the first missing
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;
import com.valbemex.client.osiris.uicomponents.OsirisCreatorDateLabelView;
import com.valbemex.client.osiris.uicomponents.OsirisEntityPillCollectionView;
import com.valbemex.client.osiris.uicomponents.OsirisTitleSubTitleView;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

/**
 * View binding of layout/osiris_newsfeed_cell, as the build generates it.
 */
public final class OsirisNewsfeedCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * eventVideoPreview, lightBoxView and eventPlayButton are held as plain View, so only View
     * methods are available on them, while the player and image fields keep their concrete types.
     */
    @NonNull
    public final View eventVideoPreview;

    @NonNull
    public final VideoView eventVideoPlayer;

    @NonNull
    public final AppCompatImageView eventImageView;

    @NonNull
    public final View lightBoxView;

    @NonNull
    public final View eventPlayButton;

    /**
     * Held as a FrameLayout, so callers can add or remove child views inside this slot of the
     * cell.
     */
    @NonNull
    public final FrameLayout customView;

    @NonNull
    public final TintColourImageView optionsImageView;

    @NonNull
    public final OsirisEntityPillCollectionView osirisEntityPillCollectionView;

    @NonNull
    public final OsirisCreatorDateLabelView osirisCreatorDateLabelView;

    @NonNull
    public final OsirisTitleSubTitleView osirisTitleSubTitleView;

    /**
     * Held as a ComposeView, the host through which Compose content can be placed inside this
     * View-based cell.
     */
    @NonNull
    public final ComposeView reactionComposeSocialAction;

    @NonNull
    public final SocialActionLayout socialActionView;

    /**
     * Found under the id sayThanks, not sayThanksButton; the field name and the layout id differ,
     * so a search for one name does not find the other.
     */
    @NonNull
    public final MaterialButton sayThanksButton;

    @NonNull
    public final LottieAnimationView osirisLikeAnimation;

    /**
     * Takes the fifteen views in the order bind finds them and stores them without checks, so
     * nulls passed directly are kept despite the annotations.
     */
    public OsirisNewsfeedCellBinding(@NonNull View rootView, @NonNull View eventVideoPreview, @NonNull VideoView eventVideoPlayer, @NonNull AppCompatImageView eventImageView, @NonNull View lightBoxView, @NonNull View eventPlayButton, @NonNull FrameLayout customView, @NonNull TintColourImageView optionsImageView, @NonNull OsirisEntityPillCollectionView osirisEntityPillCollectionView, @NonNull OsirisCreatorDateLabelView osirisCreatorDateLabelView, @NonNull OsirisTitleSubTitleView osirisTitleSubTitleView, @NonNull ComposeView reactionComposeSocialAction, @NonNull SocialActionLayout socialActionView, @NonNull MaterialButton sayThanksButton, @NonNull LottieAnimationView osirisLikeAnimation) {
        this.rootView = rootView;
        this.eventVideoPreview = eventVideoPreview;
        this.eventVideoPlayer = eventVideoPlayer;
        this.eventImageView = eventImageView;
        this.lightBoxView = lightBoxView;
        this.eventPlayButton = eventPlayButton;
        this.customView = customView;
        this.optionsImageView = optionsImageView;
        this.osirisEntityPillCollectionView = osirisEntityPillCollectionView;
        this.osirisCreatorDateLabelView = osirisCreatorDateLabelView;
        this.osirisTitleSubTitleView = osirisTitleSubTitleView;
        this.reactionComposeSocialAction = reactionComposeSocialAction;
        this.socialActionView = socialActionView;
        this.sayThanksButton = sayThanksButton;
        this.osirisLikeAnimation = osirisLikeAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisNewsfeedCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes get no container to become
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisNewsfeedCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the cell root itself, which bind needs. The
        // parent, if given, still supplies layout params, and attachToParent attaches the root by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.osiris_newsfeed_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisNewsfeedCellBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and then searches, so a break leaves id on the first missing child. If
        // every child through customView was found but optionsImageView was not, the seventh check
        // breaks with id equal to R.id.optionsImageView.
        missingId: {
            id = R.id.eventVideoPreview;
            View eventVideoPreview = ViewBindings.findChildViewById(rootView, id);
            if (eventVideoPreview == null) {
                break missingId;
            }

            id = R.id.eventVideoPlayer;
            VideoView eventVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (eventVideoPlayer == null) {
                break missingId;
            }

            id = R.id.eventImageView;
            AppCompatImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
            if (eventImageView == null) {
                break missingId;
            }

            id = R.id.lightBoxView;
            View lightBoxView = ViewBindings.findChildViewById(rootView, id);
            if (lightBoxView == null) {
                break missingId;
            }

            id = R.id.eventPlayButton;
            View eventPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (eventPlayButton == null) {
                break missingId;
            }

            id = R.id.customView;
            FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
            if (customView == null) {
                break missingId;
            }

            id = R.id.optionsImageView;
            TintColourImageView optionsImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionsImageView == null) {
                break missingId;
            }

            id = R.id.osirisEntityPillCollectionView;
            OsirisEntityPillCollectionView osirisEntityPillCollectionView = ViewBindings.findChildViewById(rootView, id);
            if (osirisEntityPillCollectionView == null) {
                break missingId;
            }

            id = R.id.osirisCreatorDateLabelView;
            OsirisCreatorDateLabelView osirisCreatorDateLabelView = ViewBindings.findChildViewById(rootView, id);
            if (osirisCreatorDateLabelView == null) {
                break missingId;
            }

            id = R.id.osirisTitleSubTitleView;
            OsirisTitleSubTitleView osirisTitleSubTitleView = ViewBindings.findChildViewById(rootView, id);
            if (osirisTitleSubTitleView == null) {
                break missingId;
            }

            id = R.id.reactionComposeSocialAction;
            ComposeView reactionComposeSocialAction = ViewBindings.findChildViewById(rootView, id);
            if (reactionComposeSocialAction == null) {
                break missingId;
            }

            id = R.id.socialActionView;
            SocialActionLayout socialActionView = ViewBindings.findChildViewById(rootView, id);
            if (socialActionView == null) {
                break missingId;
            }

            // The card's THANK is its social actions' own, which has their click listener.
            id = R.id.sayThanks;
            MaterialButton sayThanksButton = ViewBindings.findChildViewById(rootView, id);
            if (sayThanksButton == null) {
                break missingId;
            }

            id = R.id.osirisLikeAnimation;
            LottieAnimationView osirisLikeAnimation = ViewBindings.findChildViewById(rootView, id);
            if (osirisLikeAnimation == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null, so a binding from bind
            // never holds a null child.
            return new OsirisNewsfeedCellBinding(rootView, eventVideoPreview, eventVideoPlayer, eventImageView, lightBoxView, eventPlayButton, customView, optionsImageView, osirisEntityPillCollectionView, osirisCreatorDateLabelView, osirisTitleSubTitleView, reactionComposeSocialAction, socialActionView, sayThanksButton, osirisLikeAnimation);
        }
        // Only a break reaches here. The resource name of the remembered id makes the
        // NullPointerException message name the missing child; for the thanks button that is the
        // sayThanks id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
