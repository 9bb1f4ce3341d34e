/*
 * A stateless two-argument function that turns a LayoutInflater and a parent ViewGroup into a
 * PointsTrayBinding. It inflates osiris_points_tray_view and checks each required child in a fixed
 * order. The binding is built from the root ConstraintLayout plus the balance view, close icon,
 * to-award view and redeem button. The divider and header are checked for presence but not kept.
 */
package app.newsfeed.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PointsTrayBinding;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.PointsSummarySubView;
import com.valbemex.client.view.TintColourImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Inflates the points tray layout and binds its required child views. */
public final class PointsTrayBinder extends Lambda implements xq.p_2 {
    /**
     * One shared instance is enough because the binder holds no fields.
     */
    public static final PointsTrayBinder INSTANCE = new PointsTrayBinder();

    public PointsTrayBinder() {
        super(2);
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // decides when to add the view.
        View inflate = layoutInflater.inflate(R.layout.osiris_points_tray_view, viewGroup, false);
        // i always holds the id being checked, so a failed check reports the first missing child.
        // For example, with the divider and balance view present but pointsCloseIcon absent, i is
        // R.id.pointsCloseIcon when the chain falls through.
        int i = R.id.divider;
        if (androidx.lifecycle.o_2.l(inflate, R.id.divider) != null) {
            i = R.id.pointsBalanceView;
            PointsSummarySubView balanceView = (PointsSummarySubView) androidx.lifecycle.o_2.l(inflate, R.id.pointsBalanceView);
            if (balanceView != null) {
                i = R.id.pointsCloseIcon;
                TintColourImageView closeIcon = (TintColourImageView) androidx.lifecycle.o_2.l(inflate, R.id.pointsCloseIcon);
                if (closeIcon != null) {
                    i = R.id.pointsHeader;
                    if ((MaterialTextView) androidx.lifecycle.o_2.l(inflate, R.id.pointsHeader) != null) {
                        i = R.id.pointsToAwardView;
                        PointsSummarySubView toAwardView = (PointsSummarySubView) androidx.lifecycle.o_2.l(inflate, R.id.pointsToAwardView);
                        if (toAwardView != null) {
                            i = R.id.redeemButton;
                            MaterialButton redeemButton = (MaterialButton) androidx.lifecycle.o_2.l(inflate, R.id.redeemButton);
                            if (redeemButton != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root is
                                // another type throws ClassCastException here.
                                return new PointsTrayBinding((ConstraintLayout) inflate, balanceView, closeIcon, toAwardView, redeemButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // The NullPointerException message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
