/*
 * Several callbacks share one target reference, and each override casts it to what it needs. The
 * overrides register breadcrumb handlers under a lock, complete a wakeful intent, apply a transfer
 * curve and then clamp, copy a task's outcome into a completion source, and end the session from a
 * logout confirmation dialog.
 */
package color;

import android.content.Intent;

import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;

import callbacks.CallbackRegistry;

import com.valbemex.client.R;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import common.BreadcrumbHandler;

import crash.AnalyticsProxy;

import java.util.Objects;

import messaging.WakeLockHolder;

import support.MathUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LogoutDialogListener implements TransferFunction, BaseFragmentDialog.OnDialogButtonClickListener, BreadcrumbSource, Continuation, OnCompleteListener, CallbackRegistry.Callback {
    public final Object target;
    public LogoutDialogListener(Object target) {
        this.target = target;
    }    
    @Override
    public void register(BreadcrumbHandler handler) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        // Locking the proxy keeps the check of breadcrumbSource and the registration together, so
        // the source cannot be swapped between them by other code that takes the same lock.
        synchronized (proxy) {
            // Handlers added while breadcrumbs are disabled are remembered for later.
            if (proxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                proxy.pendingHandlers.add(handler);
            }
            // The handler is registered with the current source in every case, even when it is
            // also queued.
            proxy.breadcrumbSource.register(handler);
        }
    }
    @Override		
    public void onComplete(Task task) {
        WakeLockHolder.completeWakefulIntent((Intent) this.target);
    }
    @Override		
    public double apply(double x) {
        RgbColorSpace cs = (RgbColorSpace) this.target;    
        // Applies transferCurve first and MathUtils.scaleClamped second, the opposite order of
        // steps to AxpDialogListener.apply.
        double v = cs.transferCurve.apply(x);
        return MathUtils.scaleClamped(v, cs.min, cs.max);    
    }
    @Override		
    public Object then(Task task) {
        // Copies the task's outcome into the completion source; a failed task must carry an
        // exception, since requireNonNull throws otherwise.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) this.target).setResult(task.getResult());            
        } else {
            Exception e = task.getException();
            Objects.requireNonNull(e);
            ((TaskCompletionSource) this.target).setException(e);            
        }
        return null;    
    }    	
    @Override		
    public void onButtonClicked(BaseFragmentDialog dialog, int which, String message) {
        SettingsFragment s = (SettingsFragment) this.target;
        // The dialog is dismissed first; only the logout option ends the session, with arguments
        // true and false.
        dialog.dismissInternal(false, false);
        if (which == R.string.logout_confirmation_dialog_option_logout) {
            s.getBaseActivity().endSession(true, false);
        }
    }    
}
