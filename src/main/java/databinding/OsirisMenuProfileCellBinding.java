/*
 * Binds the osiris_menu_profile_cell layout root to twelve required children: a menu card and a
 * points card, two circular progress indicators with their two value texts and containers, an
 * award title text, a divider, an arrow image and a redeem view. The inflate overloads produce the
 * root and pass it to bind. bind finds each child once by id, in declaration order, and returns a
 * binding only if all twelve are present. Otherwise it throws, naming the first missing child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_menu_profile_cell, as the build generates it.
 */
public final class OsirisMenuProfileCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView menuCard;

    /**
     * The points fields come in award and balance pairs of progress indicator, text and container;
     * each is found and stored as its own reference.
     */
    @NonNull
    public final CircularProgressIndicator pointsToAwardProgressbar;

    @NonNull
    public final CircularProgressIndicator pointsBalanceProgressbar;

    @NonNull
    public final TextView pointsToAward;

    @NonNull
    public final TextView pointsBalance;

    @NonNull
    public final View pointsToAwardContainer;

    @NonNull
    public final View pointsBalanceContainer;

    /**
     * Only the award side has a title text in this binding; no balance title is bound.
     */
    @NonNull
    public final TextView pointsToAwardTitle;

    @NonNull
    public final View menuDivider;

    /**
     * Declared as ImageView, while redeemTokenButton is a plain View, so the arrow exposes the
     * image API and the redeem control only View methods such as click listeners.
     */
    @NonNull
    public final ImageView tokenArrowButton;

    @NonNull
    public final View redeemTokenButton;

    @NonNull
    public final MaterialCardView pointsCard;

    /**
     * The constructor performs no checks; building the binding directly instead of through bind
     * leaves null-safety to the caller despite the NonNull annotations.
     */
    public OsirisMenuProfileCellBinding(@NonNull View rootView, @NonNull MaterialCardView menuCard, @NonNull CircularProgressIndicator pointsToAwardProgressbar, @NonNull CircularProgressIndicator pointsBalanceProgressbar, @NonNull TextView pointsToAward, @NonNull TextView pointsBalance, @NonNull View pointsToAwardContainer, @NonNull View pointsBalanceContainer, @NonNull TextView pointsToAwardTitle, @NonNull View menuDivider, @NonNull ImageView tokenArrowButton, @NonNull View redeemTokenButton, @NonNull MaterialCardView pointsCard) {
        this.rootView = rootView;
        this.menuCard = menuCard;
        this.pointsToAwardProgressbar = pointsToAwardProgressbar;
        this.pointsBalanceProgressbar = pointsBalanceProgressbar;
        this.pointsToAward = pointsToAward;
        this.pointsBalance = pointsBalance;
        this.pointsToAwardContainer = pointsToAwardContainer;
        this.pointsBalanceContainer = pointsBalanceContainer;
        this.pointsToAwardTitle = pointsToAwardTitle;
        this.menuDivider = menuDivider;
        this.tokenArrowButton = tokenArrowButton;
        this.redeemTokenButton = redeemTokenButton;
        this.pointsCard = pointsCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisMenuProfileCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent to supply layout params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisMenuProfileCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the cell's root, which bind needs. parent
        // still gives the root its layout params, and attachToParent adds the root afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.osiris_menu_profile_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisMenuProfileCellBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so a break from any of the twelve checks leaves
        // id holding the missing child's id. For example, with menuCard and both progress bars
        // found but pointsToAward absent, the fourth check breaks with id equal to
        // R.id.pointsToAward.
        missingId: {
            id = R.id.menuCard;
            MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
            if (menuCard == null) {
                break missingId;
            }

            id = R.id.pointsToAwardProgressbar;
            CircularProgressIndicator pointsToAwardProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pointsToAwardProgressbar == null) {
                break missingId;
            }

            id = R.id.pointsBalanceProgressbar;
            CircularProgressIndicator pointsBalanceProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceProgressbar == null) {
                break missingId;
            }

            id = R.id.pointsToAward;
            TextView pointsToAward = ViewBindings.findChildViewById(rootView, id);
            if (pointsToAward == null) {
                break missingId;
            }

            id = R.id.pointsBalance;
            TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalance == null) {
                break missingId;
            }

            id = R.id.pointsToAwardContainer;
            View pointsToAwardContainer = ViewBindings.findChildViewById(rootView, id);
            if (pointsToAwardContainer == null) {
                break missingId;
            }

            id = R.id.pointsBalanceContainer;
            View pointsBalanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceContainer == null) {
                break missingId;
            }

            id = R.id.pointsToAwardTitle;
            TextView pointsToAwardTitle = ViewBindings.findChildViewById(rootView, id);
            if (pointsToAwardTitle == null) {
                break missingId;
            }

            id = R.id.menuDivider;
            View menuDivider = ViewBindings.findChildViewById(rootView, id);
            if (menuDivider == null) {
                break missingId;
            }

            id = R.id.tokenArrowButton;
            ImageView tokenArrowButton = ViewBindings.findChildViewById(rootView, id);
            if (tokenArrowButton == null) {
                break missingId;
            }

            id = R.id.redeemTokenButton;
            View redeemTokenButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemTokenButton == null) {
                break missingId;
            }

            id = R.id.pointsCard;
            MaterialCardView pointsCard = ViewBindings.findChildViewById(rootView, id);
            if (pointsCard == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, so every field of the new
            // binding is set.
            return new OsirisMenuProfileCellBinding(rootView, menuCard, pointsToAwardProgressbar, pointsBalanceProgressbar, pointsToAward, pointsBalance, pointsToAwardContainer, pointsBalanceContainer, pointsToAwardTitle, menuDivider, tokenArrowButton, redeemTokenButton, pointsCard);
        }
        // The resource name of the remembered id is appended to the message, so the thrown
        // NullPointerException names the missing child rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
