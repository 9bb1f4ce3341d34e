package androidx.lifecycle;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.savedstate.SavedStateRegistryOwner;

public final class r_2 {
    /**
     * Only a tagged controller not yet attached gets attached; a view model without one is
     * left alone.
     */
    public static final void a(ViewModel vmViewModel, androidx.savedstate.SavedStateRegistry registry, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The tag is read from the view model's closeables (under their own lock).
        SavedStateHandleController instance = vmViewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (instance != null) {
            if (!instance.isAttached()) {
                instance.attachToLifecycle(registry, lifecycle);
                c(lifecycle, registry);
            }
        }
    }

    /**
     * State saved under key is combined with bundle into the handle, and the new controller is
     * attached at once.
     */
    public static final SavedStateHandleController b(androidx.savedstate.SavedStateRegistry registry, Lifecycle lifecycle, String key, Bundle bundle) {
        Bundle b = registry.consumeRestoredStateForKey(key);
        SavedStateHandle instance = SavedStateHandle.Companion.createHandle(b, bundle);
        SavedStateHandleController controller = new SavedStateHandleController(key, instance);
        controller.attachToLifecycle(registry, lifecycle);
        c(lifecycle, registry);
        return controller;
    }

    public static void c(Lifecycle lifecycle, androidx.savedstate.SavedStateRegistry registry) {
        Lifecycle.State currentState = lifecycle.getCurrentState();
        // When the lifecycle is INITIALIZED or at least STARTED, the recreator is registered now. Otherwise an
        // observer is added to defer it.
        if (currentState == Lifecycle.State.INITIALIZED || currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.runOnNextRecreation(a_2.class);
        } else {
            lifecycle.addObserver(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
        }
    }

    /**
     * Runs on recreation and throws IllegalStateException when the owner is not a ViewModelStoreOwner.
     */
    public static final class a_2 implements androidx.savedstate.SavedStateRegistry.AutoRecreated {
        @Override
        public final void onRecreated(SavedStateRegistryOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            if (owner instanceof ViewModelStoreOwner) {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner).getViewModelStore();
                androidx.savedstate.SavedStateRegistry savedStateRegistry = owner.getSavedStateRegistry();
                viewModelStore.getClass();
                // The loop walks a copy of the keys, so changes to the map during the loop cannot
                // break iteration.
                Iterator it = new HashSet(viewModelStore.keys()).iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    String key = (String) it.next();
                    Intrinsics.checkNotNullParameter(key, "key");
                    ViewModel viewModel = viewModelStore.get(key);
                    Intrinsics.checkNotNull(viewModel);
                    r_2.a(viewModel, savedStateRegistry, owner.getLifecycle());
                }
                // runOnNextRecreation is only called when the store holds at least one view model.
                if (!new HashSet(viewModelStore.keys()).isEmpty()) {
                    savedStateRegistry.runOnNextRecreation(a_2.class);
                    return;
                }
                return;
            }
            throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner".toString());
        }
    }
}
