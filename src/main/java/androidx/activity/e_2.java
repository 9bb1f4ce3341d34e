/*
 * A lifecycle observer that, on ON_CREATE, gives the back dispatcher the activity's platform
 * OnBackInvokedDispatcher. Every other event is ignored.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements LifecycleEventObserver {
    public final OnBackPressedDispatcher y;
    public final ComponentActivity z;

    public e_2(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.y = onBackPressedDispatcher;
        this.z = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The owner argument is not used; the activity captured at construction supplies the
        // dispatcher.
        if (event == Lifecycle.Event.ON_CREATE) this.y.setOnBackInvokedDispatcher(this.z.getOnBackInvokedDispatcher());
    }
}
