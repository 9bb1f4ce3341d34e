package androidx.transition;

import android.view.ViewGroup;

/** Transition's {@link TransitionManager} under its minified name: {@code a} is {@code beginDelayedTransition}. */
public final class i_2 {
    private i_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
