/*
 * Gives typed access to the nine controls of the social action layout. inflate creates the
 * layout's views, optionally attaches them to a parent, and hands the root to bind. bind looks up
 * each action button, count button, the reaction count view, the thanks button and the sign card
 * button by id in a fixed order. It stores all nine in a new binding, or throws as soon as one
 * lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.LikeReactionsCountView;

/**
 * View binding of layout/social_action_layout, as the build generates it.
 */
public final class SocialActionBinding implements ViewBinding {
    /**
     * Kept as a plain View, because bind does not cast the root. Any root type the layout declares
     * is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton boostAction;

    @NonNull
    public final MaterialButton boostCount;

    @NonNull
    public final MaterialButton commentAction;

    @NonNull
    public final MaterialButton commentCount;

    @NonNull
    public final MaterialButton likeAction;

    @NonNull
    public final MaterialButton likeCount;

    /**
     * The only field whose type is not MaterialButton; bind's lookup infers the type from this
     * variable.
     */
    @NonNull
    public final LikeReactionsCountView likeReactionsCount;

    @NonNull
    public final MaterialButton sayThanks;

    @NonNull
    public final MaterialButton signCardButton;

    /**
     * Stores the given references as they are, without checking them. Callers normally go through
     * bind, which has already ruled out nulls.
     */
    public SocialActionBinding(@NonNull View rootView, @NonNull MaterialButton boostAction, @NonNull MaterialButton boostCount, @NonNull MaterialButton commentAction, @NonNull MaterialButton commentCount, @NonNull MaterialButton likeAction, @NonNull MaterialButton likeCount, @NonNull LikeReactionsCountView likeReactionsCount, @NonNull MaterialButton sayThanks, @NonNull MaterialButton signCardButton) {
        this.rootView = rootView;
        this.boostAction = boostAction;
        this.boostCount = boostCount;
        this.commentAction = commentAction;
        this.commentCount = commentCount;
        this.likeAction = likeAction;
        this.likeCount = likeCount;
        this.likeReactionsCount = likeReactionsCount;
        this.sayThanks = sayThanks;
        this.signCardButton = signCardButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the new root is not placed in any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root.
        // The parent, if any, still supplies layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.social_action_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialActionBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. On a break it names the lookup that failed.
        int id;
        // The labeled block replaces nine separate throws. Every failed lookup breaks to the one
        // error path below, and only a full run reaches the return.
        missingId: {
            // The lookup order decides which id is reported when several are missing. For example,
            // if both likeAction and sayThanks are absent, the message names likeAction.
            id = R.id.boostAction;
            MaterialButton boostAction = ViewBindings.findChildViewById(rootView, id);
            if (boostAction == null) {
                break missingId;
            }

            id = R.id.boostCount;
            MaterialButton boostCount = ViewBindings.findChildViewById(rootView, id);
            if (boostCount == null) {
                break missingId;
            }

            id = R.id.commentAction;
            MaterialButton commentAction = ViewBindings.findChildViewById(rootView, id);
            if (commentAction == null) {
                break missingId;
            }

            id = R.id.commentCount;
            MaterialButton commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.likeAction;
            MaterialButton likeAction = ViewBindings.findChildViewById(rootView, id);
            if (likeAction == null) {
                break missingId;
            }

            id = R.id.likeCount;
            MaterialButton likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.likeReactionsCount;
            LikeReactionsCountView likeReactionsCount = ViewBindings.findChildViewById(rootView, id);
            if (likeReactionsCount == null) {
                break missingId;
            }

            id = R.id.sayThanks;
            MaterialButton sayThanks = ViewBindings.findChildViewById(rootView, id);
            if (sayThanks == null) {
                break missingId;
            }

            id = R.id.signCardButton;
            MaterialButton signCardButton = ViewBindings.findChildViewById(rootView, id);
            if (signCardButton == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned a view, so every field of the new
            // binding is non-null.
            return new SocialActionBinding(rootView, boostAction, boostCount, commentAction, commentCount, likeAction, likeCount, likeReactionsCount, sayThanks, signCardButton);
        }
        // This name lookup can itself throw if the id has no entry in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
