/*
 * Exposes the views of the points balance layout: the current balance with its label, the pending
 * balance with its label and info text, an info icon, and a guideline used for positioning. The
 * inflate methods inflate the layout and forward its root to bind, which also accepts an existing
 * root. bind resolves all seven ids under the root in field order and constructs the binding only
 * when every one resolves. On the first id with no view it throws a NullPointerException naming
 * that id, so no partly filled binding is ever returned from bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/points_balance_view, as the build generates it.
 */
public final class PointsBalanceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView infoIcon;

    /**
     * A ConstraintLayout guideline is a positioning helper with no visible content, yet bind still
     * requires it like any other view.
     */
    @NonNull
    public final Guideline pendingInfoGuide;

    @NonNull
    public final MaterialTextView pendingPointsBalance;

    @NonNull
    public final MaterialTextView pendingPointsBalanceInfo;

    @NonNull
    public final MaterialTextView pendingPointsBalanceLabel;

    @NonNull
    public final MaterialTextView pointsBalance;

    @NonNull
    public final MaterialTextView pointsBalanceLabel;

    public PointsBalanceBinding(@NonNull View rootView, @NonNull AppCompatImageView infoIcon, @NonNull Guideline pendingInfoGuide, @NonNull MaterialTextView pendingPointsBalance, @NonNull MaterialTextView pendingPointsBalanceInfo, @NonNull MaterialTextView pendingPointsBalanceLabel, @NonNull MaterialTextView pointsBalance, @NonNull MaterialTextView pointsBalanceLabel) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.pendingInfoGuide = pendingInfoGuide;
        this.pendingPointsBalance = pendingPointsBalance;
        this.pendingPointsBalanceInfo = pendingPointsBalanceInfo;
        this.pendingPointsBalanceLabel = pendingPointsBalanceLabel;
        this.pointsBalance = pointsBalance;
        this.pointsBalanceLabel = pointsBalanceLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The single-argument form delegates with a null parent and no attaching.
     */
    @NonNull
    public static PointsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the inflater hands back the layout root. Attaching, when
        // requested, is done by the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.points_balance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsBalanceBinding bind(@NonNull View rootView) {
        // The current id survives the labelled block, so the error path below knows which lookup
        // broke out.
        int id;
        missingId: {
            // Lookups run in field order; only the first missing view is reported, even when
            // several are absent.
            id = R.id.infoIcon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.pendingInfoGuide;
            Guideline pendingInfoGuide = ViewBindings.findChildViewById(rootView, id);
            if (pendingInfoGuide == null) {
                break missingId;
            }

            id = R.id.pendingPointsBalance;
            MaterialTextView pendingPointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointsBalance == null) {
                break missingId;
            }

            id = R.id.pendingPointsBalanceInfo;
            MaterialTextView pendingPointsBalanceInfo = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointsBalanceInfo == null) {
                break missingId;
            }

            id = R.id.pendingPointsBalanceLabel;
            MaterialTextView pendingPointsBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointsBalanceLabel == null) {
                break missingId;
            }

            id = R.id.pointsBalance;
            MaterialTextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalance == null) {
                break missingId;
            }

            id = R.id.pointsBalanceLabel;
            MaterialTextView pointsBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceLabel == null) {
                break missingId;
            }

            // All seven lookups passed, so every constructor argument is non-null.
            return new PointsBalanceBinding(rootView, infoIcon, pendingInfoGuide, pendingPointsBalance, pendingPointsBalanceInfo, pendingPointsBalanceLabel, pointsBalance, pointsBalanceLabel);
        }
        // Turns the numeric id into its resource name for a readable message. If
        // pendingPointsBalanceLabel is the only absent view, the fifth lookup breaks and that name
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
