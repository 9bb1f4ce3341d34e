/*
 * Seven callback roles share one target reference, each casting it to the type its interface
 * needs, so the caller must pass the matching target. The roles are: cleanup of an upload store,
 * search bar focus tied to touch exploration, cancelling a scheduled future when a task completes,
 * storing a provided native component, a confirmation dialog, hiding a dim view, and a piecewise
 * transfer curve with offsets.
 */
package color;

import android.content.DialogInterface;

import androidx.appcompat.widget.PopupMenu;

import accessibility.TouchExplorationListener;

import app.analytics.ButtonClickListener;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.google.android.material.search.SearchBar;

import app.ui.binding.EventDetailsBinding;

import deferred.Deferred;
import deferred.Provider;

import guard.SyncGuard;

import java.util.concurrent.ScheduledFuture;

import jobs.UploadRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class EventCallbacks implements TransferFunction, ButtonClickListener, PopupMenu.OnDismissListener, SyncGuard.CriticalSection, TouchExplorationListener, Deferred.Handler, OnCompleteListener {

    public final Object target;

    public EventCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        ((UploadRunner) this.target).store.cleanUp();
        // The critical section produces no value, so it returns null.
        return null;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ((SearchBar) this.target).setFocusableInTouchMode(enabled);
    }

    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public void handle(Provider provider) {
        final NativeComponentProxy target = (NativeComponentProxy) this.target;
        NativeComponent value = (NativeComponent) provider.get();
        target.availableComponent.set(value);
    }

    @Override
    public void onClick2(DialogInterface d, int w) {
        @SuppressWarnings("unchecked")
        Function0<Unit> reportEvent = (Function0<Unit>) this.target;
        Intrinsics.checkNotNullParameter(reportEvent, "$reportEvent");
        // Only the positive button runs reportEvent; every other button does nothing here.
        if (w == DialogInterface.BUTTON_POSITIVE) {
            reportEvent.invoke();
        }
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        final EventDetailsFragment target = (EventDetailsFragment) this.target;
        Intrinsics.checkNotNullParameter(target, "this$0");
        // The dim view is set to 8 (View.GONE) only while the fragment's dialog field is null; a
        // missing binding passes null to setViewVisibility.
        if (target.dialog == null) {
            EventDetailsBinding binding = target.binding;
            target.setViewVisibility(binding != null ? binding.dimView : null, 8);
        }
    }

    @Override
    public double transform(double x) {
        ServerUrlProvider g = (ServerUrlProvider) this.target;
        Intrinsics.checkNotNullParameter(g, "$function");

        // Below e·d this returns (x − g)/d, otherwise ((x − f)^(1/a) − c)/b. Example with a=2,
        // b=1, c=0, d=1, e=0.5, f=g=0.1: x=0.3 gives 0.2, and x=1.0 gives sqrt(0.9)≈0.949.
        if (x >= g.e * g.d) {
            return (Math.pow(x - g.f, 1.0 / g.a) - g.c) / g.b;
        } else {
            return (x - g.g) / g.d;
        }
    }
}
