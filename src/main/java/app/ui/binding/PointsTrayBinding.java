/*
 * Binds the points tray layout with the same pattern. inflate creates the layout, and bind
 * collects four required children, throwing a NullPointerException that names the first one
 * absent. The two summary fields share the PointsSummarySubView type and differ only in the id
 * each is looked up under, so swapping those ids swaps which view each field points at.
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
import com.valbemex.client.osiris.uicomponents.PointsSummarySubView;

/**
 * View binding of layout/osiris_points_tray_view, as the build generates it.
 */
public final class PointsTrayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PointsSummarySubView balanceView;

    /**
     * Typed as plain View, so a view of any class under that id binds, and callers get no
     * widget-specific methods.
     */
    @NonNull
    public final View closeIcon;

    @NonNull
    public final PointsSummarySubView toAwardView;

    @NonNull
    public final MaterialButton redeemButton;

    public PointsTrayBinding(@NonNull View rootView, @NonNull PointsSummarySubView balanceView, @NonNull View closeIcon, @NonNull PointsSummarySubView toAwardView, @NonNull MaterialButton redeemButton) {
        this.rootView = rootView;
        this.balanceView = balanceView;
        this.closeIcon = closeIcon;
        this.toAwardView = toAwardView;
        this.redeemButton = redeemButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsTrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsTrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so the returned root is always the layout and
        // never the parent.
        View root = inflater.inflate(R.layout.osiris_points_tray_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsTrayBinding bind(@NonNull View rootView) {
        // Left holding the last id tried, which is the failing one when the block is exited early.
        int id;
        missingId: {
            // The field names drop the points prefix of the ids: pointsBalanceView feeds
            // balanceView, pointsCloseIcon feeds closeIcon and pointsToAwardView feeds
            // toAwardView.
            id = R.id.pointsBalanceView;
            PointsSummarySubView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.pointsCloseIcon;
            View closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.pointsToAwardView;
            PointsSummarySubView toAwardView = ViewBindings.findChildViewById(rootView, id);
            if (toAwardView == null) {
                break missingId;
            }

            id = R.id.redeemButton;
            MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemButton == null) {
                break missingId;
            }

            return new PointsTrayBinding(rootView, balanceView, closeIcon, toAwardView, redeemButton);
        }
        // Runs only after a break, turning the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
