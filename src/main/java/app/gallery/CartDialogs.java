/*
 * Formats a numeric string for a locale and decides where a cart removal request leads. When the
 * settings flag "has_custom_fields" is true, it shows a two-button confirmation dialog and a
 * CartRemovalListener handles the choice; otherwise it opens the shopping cart directly. The
 * button label texts are resolved here once and handed to the listener, which matches clicks
 * against exactly those strings.
 */
package app.gallery;

import androidx.fragment.app.FragmentManager;

import com.valbemex.client.R;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.newsfeed.ui.NumberFormatVisualTransformation;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CartDialogs {
    /**
     * Wraps number in a c2.b_2, runs it through a NumberFormatVisualTransformation built for
     * locale, and returns the y text of the result's a field. Locale is checked before number, so
     * a null locale is the one reported when both are null.
     */
    public static String formatPoints(String number, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(number, "number");
        c2.b_2 text = new NumberFormatVisualTransformation(locale).a(new c2.b_2(number, null, 6)).a;
        return text.y;
    }

    public static void showRemovalDialog(CartDialogs cartDialogs, androidx.fragment.app.FragmentActivity activity, FragmentManager fragmentManager) {
        // The flag is read on every call, so a settings change applies from the next call. The
        // early return stops the dialog path from also opening the cart.
        if (MainApplication.settings.getValues().getBoolean("has_custom_fields")) {
            String cancelText = activity.getString(R.string.dialog_action_cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "activity.getString(R.string.dialog_action_cancel)");
            String removeText = activity.getString(R.string.dialog_action_remove);
            Intrinsics.checkNotNullExpressionValue(removeText, "activity.getString(R.string.dialog_action_remove)");
            String message = activity.getString(R.string.cart_item_removal_message);
            BaseFragmentDialog dialog = BaseFragmentDialog.newInstance(new CartRemovalListener(cancelText, removeText, cartDialogs, activity), null);
            dialog.message = message;
            dialog.addButtonIds(new int[]{R.string.dialog_action_cancel, R.string.dialog_action_remove});
            dialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;
            dialog.R(fragmentManager, "com.valbemex.client.components.dialog.BaseFragmentDialog");
            return;
        }
        IntentNavigator intentNavigator = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
        // getClass() makes a missing service fail here with NullPointerException, before the
        // static startShoppingCart call, which does not use the instance.
        intentNavigator.getClass();
        IntentNavigator.startShoppingCart(activity);
    }
}
