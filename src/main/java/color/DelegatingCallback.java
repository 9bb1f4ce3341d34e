/*
 * Adapts one stored target object to five callback interfaces, so a single class can be handed to
 * any of them. Each callback method casts target to the one type it works with, so an instance
 * serves only the callback that matches what was passed to the constructor, and any other callback
 * fails with a ClassCastException at the cast. Apart from target the class holds no state: each
 * method either forwards the call to target or reads target's fields.
 */
package color;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.shop3.AddressData;
import app.update.AppUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.profile.NamePronunciationWebActivity;
import com.valbemex.client.activity.shop.AddressListActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallback implements TransferFunction, FragmentResultListener, Toolbar.OnMenuItemClickListener, BaseFragmentDialog.ButtonClickListener, Continuation {
    /**
     * Set once by the constructor and read by every callback; its runtime type decides which
     * callback can run.
     */
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String key, Bundle bundle) {
        // Forwards the result key and bundle to the stored two-argument function; a null key
        // throws, while the bundle is passed on as is, even when null.
        Function2 function2 = (Function2) this.target;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        Intrinsics.checkNotNullParameter(key, "p0");
        function2.invoke(key, bundle);
    }

    /**
     * Piecewise curve over the target's fields: from e upward it returns (b*x + c) raised to a,
     * below e the line d*x. With a=2, b=1, c=0, d=0.5 and e=0.1, x=0.5 gives 0.25 and x=0.05 gives
     * 0.025.
     */
    @Override // color.TransferFunction
    public final double transform(double x) {
        ServerUrlProvider serverUrlProvider = (ServerUrlProvider) this.target;
        Intrinsics.checkNotNullParameter(serverUrlProvider, "$function");
        if (x >= serverUrlProvider.e) {
            return Math.pow((serverUrlProvider.b * x) + serverUrlProvider.c, serverUrlProvider.a);
        }
        return serverUrlProvider.d * x;
    }

    /**
     * Turns the bundle produced by the task into a token string, preferring registration_id and
     * then unregistered. If neither is present it throws an IOException whose message comes from
     * the error entry, with RST mapped to INSTANCE_ID_RESET and a missing error mapped to
     * SERVICE_NOT_AVAILABLE.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        try {
            uo.p_2 owner = (uo.p_2) this.target;
            // Dereferences target, so a null target fails here before the task result is read.
            owner.getClass();
            // A failed task makes getResult throw, and that exception passes through the catch
            // below unchanged, like the IOExceptions thrown here.
            Bundle bundle = (Bundle) task.getResult();
            // A null bundle is reported with the same SERVICE_NOT_AVAILABLE message as a reply
            // that holds none of the expected entries.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                String unregistered = bundle.getString("unregistered");
                if (unregistered == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (error != null) {
                        throw new IOException(error);
                    } else {
                        // Logs the whole bundle, with a fresh Throwable to record the stack,
                        // before failing, because the reply matched none of the expected keys.
                        AppUtils.logWarning("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                string = unregistered;
            }
            return string;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends, and the original throwable, checked or not, reaches the caller.
            throw rethrow(thrown);
        }
    }

    /**
     * Handles only the close item: it acts like a back press and reports the click as consumed.
     * Any other item returns false and leaves the click unconsumed.
     */
    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BaseActivity baseActivity = (NamePronunciationWebActivity) this.target;
        int defaultValue = NamePronunciationWebActivity.defaultValue;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        if (menuItem.getItemId() != R.id.guideline_close) {
            return false;
        }
        baseActivity.onBackPressed();
        return true;
    }

    @Override // com.valbemex.client.components.dialog.BaseFragmentDialog.ButtonClickListener
    public final void onButtonClicked(BaseFragmentDialog dialog, int actionId, String text) {
        boolean isVirtual;
        DeliveryDetailsBaseActivity deliveryDetailsBaseActivity = (DeliveryDetailsBaseActivity) this.target;
        int defaultFlag = DeliveryDetailsBaseActivity.INITIAL_VALUE;
        deliveryDetailsBaseActivity.getClass();
        // The dialog is dismissed first, whatever action was chosen.
        dialog.dismiss();
        // The change action opens the address list with is_virtual set to the opposite of
        // hasSmsVirtualItems(), is_from_place_order set to true and the cart parameters under the
        // u7.v key, and starts it through startActivitySafely.
        if (actionId == R.string.dialog_action_change) {
            IntentNavigator intentNavigator = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
            isVirtual = !deliveryDetailsBaseActivity.hasSmsVirtualItems();
            AddressData buildCartParams = deliveryDetailsBaseActivity.buildCartParams();
            intentNavigator.getClass();
            Intent intent = new Intent(deliveryDetailsBaseActivity, AddressListActivity.class);
            intent.putExtra("is_virtual", isVirtual);
            intent.putExtra("is_from_place_order", true);
            int addressDefault = AddressData.defaultValue;
            intent.putExtra("u7.v", buildCartParams);
            IntentNavigator.startActivitySafely(deliveryDetailsBaseActivity, intent);
        } else if (actionId == R.string.dialog_action_ok) {
            deliveryDetailsBaseActivity.submitCheckout();
        }
    }
}
