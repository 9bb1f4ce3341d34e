package androidx.lifecycle;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import internals.Intrinsics;
import registry.SavedStateRegistryOwner;

public final class r_2 {
    /**
     * Only a tagged controller whose A is still false gets attached; a view model without one is
     * left alone.
     */
    public static final void a(d1_2 vmViewModel, androidx.savedstate.a_2 registry, s_2 lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        HashMap tags = vmViewModel.y;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            // The tags map is read under its own lock.
            synchronized (tags) {
                tag = vmViewModel.y.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        SavedStateHandleController instance = (SavedStateHandleController) tag;
        if (instance != null) {
            if (!instance.A) {
                instance.a(lifecycle, registry);
                c(lifecycle, registry);
            }
        }
    }

    /**
     * State saved under key is combined with bundle into the handle, and the new controller is
     * attached at once.
     */
    public static final SavedStateHandleController b(androidx.savedstate.a_2 registry, s_2 lifecycle, String key, Bundle bundle) {
        Bundle b = registry.a(key);
        Class<? extends Object>[] f = t0_2.f;
        t0_2 instance = t0_2.a_2.a(b, bundle);
        SavedStateHandleController controller = new SavedStateHandleController(key, instance);
        controller.a(lifecycle, registry);
        c(lifecycle, registry);
        return controller;
    }

    public static void c(s_2 lifecycle, androidx.savedstate.a_2 registry) {
        s_2.b_2 currentState = lifecycle.b();
        // When the lifecycle is INITIALIZED or at least STARTED, registry.d runs now. Otherwise an
        // observer is added to defer it.
        if (currentState == s_2.b_2.INITIALIZED || currentState.compareTo(s_2.b_2.STARTED) >= 0) {
            registry.d();
        } else {
            lifecycle.a(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
        }
    }

    /**
     * Runs on recreation and throws IllegalStateException when the owner is not a j1_2.
     */
    public static final class a_2 implements androidx.savedstate.a_2.a_3 {
        @Override
        public final void a(SavedStateRegistryOwner owner) {
            LinkedHashMap linkedHashMap;
            Intrinsics.checkNotNullParameter(owner, "owner");
            if (owner instanceof j1_2) {
                i1_2 viewModelStore = ((j1_2) owner).getViewModelStore();
                androidx.savedstate.a_2 savedStateRegistry = owner.getSavedStateRegistry();
                viewModelStore.getClass();
                // The loop walks a copy of the keys, so changes to the map during the loop cannot
                // break iteration.
                Iterator it = new HashSet(viewModelStore.a.keySet()).iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    linkedHashMap = viewModelStore.a;
                    if (!hasNext) {
                        break;
                    }
                    String key = (String) it.next();
                    Intrinsics.checkNotNullParameter(key, "key");
                    d1_2 viewModel = (d1_2) linkedHashMap.get(key);
                    Intrinsics.checkNotNull(viewModel);
                    r_2.a(viewModel, savedStateRegistry, owner.getLifecycle());
                }
                // registry.d is only called when the store holds at least one view model.
                if (!new HashSet(linkedHashMap.keySet()).isEmpty()) {
                    savedStateRegistry.d();
                    return;
                }
                return;
            }
            throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner".toString());
        }
    }
}
