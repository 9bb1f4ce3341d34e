/*
 * Bundles several unrelated callbacks behind one class. Each override casts the shared target to
 * the type that callback needs, so an instance works only through the interface whose target it
 * was built with; any other target fails with a ClassCastException on the first call. The kind
 * code picks between two variants in the dialog button handler and the popup dismiss handler. The
 * commit-content path wraps input method content into a clip and hands it to the target view. The
 * transfer path clamps and then applies a color space's forward curve, and prepare forwards to the
 * target's event logger.
 */
package color;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import analytics2.PrepareCallback;

import app.osiris.OsirisUiUtils;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.update.AppUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.activity.shop.ProductDetailsBaseFragment;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment;
import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;

import crash.AnalyticsProxy;

import inputmethod.ContentInfoWrapper;
import inputmethod.InputConnectionHelper;

import kotlin.jvm.internal.Intrinsics;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

import support.MathUtils;

import view.ContentPayload;
import view.InputFocusHelper;

public final class AxpDialogListener implements TransferFunction, InputConnectionHelper.CommitContentListener, BaseFragmentDialog.OnDialogButtonClickListener, PopupMenu.OnDismissListener, PrepareCallback {
    /**
     * Read only by onButtonClicked (2 against anything else) and onDismiss (4 against anything
     * else); the other callbacks ignore it.
     */
    public final int kind;
    /**
     * The receiver for every callback; its runtime type must match whichever interface this
     * instance is invoked through.
     */
    public final Object target;
    public AxpDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override		
    public boolean onCommitContent(ContentInfoWrapper contentInfo, int flags, Bundle extras) {
        boolean result = true;
        // On API 25 and up with the lowest flag bit set, permission is requested before the URI is
        // handed on; if that request throws, the content is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                AppUtils.warn("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable info = (Parcelable) contentInfo.impl.unwrap();
            // A null bundle gets a fresh one and a given bundle is copied, so the caller's extras
            // are left unchanged when the content info is added under the androidx key.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);    
        }
        // The content URI and description become a single-item clip, the shape the payload builder
        // takes.
        ClipData.Item item = new ClipData.Item(contentInfo.impl.getContentUri());
        ClipData clip = new ClipData(contentInfo.impl.getDescription(), item);
        // The platform builder is used on API 31 and up, the compat builder below; both get the
        // same clip and source value 2.
        ContentPayload.Builder builder = 
                Build.VERSION.SDK_INT >= 31 ? new ContentPayload.PlatformBuilder(clip, 2) : new ContentPayload.CompatBuilder(clip, 2);
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(extras);    
        View view = (View) this.target;
        // Any non-null result makes the method return false; only a null result counts as success
        // and yields true.
        ContentPayload e = InputFocusHelper.performReceiveContent(view, builder.build());
        result = false;
        if (e == null) {
            result = true;        
        }
        return result;    
    }
    @Override		
    public double apply(double x) {
        RgbColorSpace cs = (RgbColorSpace) this.target;
        // The input goes through MathUtils.scaleClamped with the space's min and max first, then
        // through its forward transfer.
        double v = MathUtils.scaleClamped(x, cs.min, cs.max);
        v = cs.forwardTransfer.apply(v);
        return v;    
    }
    @Override
    public void prepare(Bundle bundle) {
        ((AnalyticsProxy) this.target).eventLogger.prepare(bundle);
    }
@Override
public void onButtonClicked(BaseFragmentDialog dialog, int which, String message) {
    // kind 2 belongs to the settings screen, every other kind to the product details screen
    if (this.kind != 2) {
        // The back stack is popped only when the fragment still has a fragment manager, but the
        // dialog is dismissed either way.
        ProductDetailsBaseFragment p = (ProductDetailsBaseFragment) this.target;
        if (p.getFragmentManager() != null) {
            p.getFragmentManager().popBackStack();
        }
        dialog.dismissInternal(false, false);
    } else {
        SettingsFragment s = (SettingsFragment) this.target;	
        // The dialog closes before the choice is acted on; only the OK button stores the flag and
        // restarts through the splash screen with the current activity's intent.
        dialog.dismissInternal(false, false);
        if (which == R.string.dialog_action_ok) {
            MainApplication.setStringPref(PreferenceKeys.EXPERIENCE_FLAG, "AEXP_ON");
            ServiceLocator.getService(IntentNavigator.class)
                .startSplash(s.getBaseActivity(), s.getBaseActivity().getIntent());
        }
    }    
}

@Override
public void onDismiss(PopupMenu menu) {
    // Both branches only hide the dim root once the popup closes; checkNotNullParameter throws if
    // the target is null.
    if (this.kind == 4) {
        OsirisMemberListFragment oml = (OsirisMemberListFragment) this.target;
        Intrinsics.checkNotNullParameter(oml, "this$0");
        OsirisUiUtils.setDimRootVisible(oml, false);
    } else {
        PlatformNotificationFragment pnf = (PlatformNotificationFragment) this.target;
        Intrinsics.checkNotNullParameter(pnf, "this$0");
        OsirisUiUtils.setDimRootVisible(pnf, false);
    }    
}
}
