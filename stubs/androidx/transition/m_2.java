package androidx.transition;

import android.animation.Animator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import transition.TransitionState;

/**
 * Transition's {@link Visibility} under its minified name, with the members the code overrides
 * and calls under their minified names: {@code L} onAppear, {@code M} onDisappear, {@code d}
 * captureEndValues, {@code g} captureStartValues, {@code J} the values every Visibility records,
 * {@code n} getEpicenter. The values reach the code as {@link TransitionState}.
 */
public abstract class m_2 extends Visibility {
    public Animator L(ViewGroup sceneRoot, View view, TransitionState startState, TransitionState endState) {
        return null;
    }

    public Animator M(ViewGroup sceneRoot, View view, TransitionState startState) {
        return null;
    }

    public void d(TransitionState state) {
        super.captureEndValues(state.real);
    }

    public void g(TransitionState state) {
        super.captureStartValues(state.real);
    }

    public final void J(TransitionState state) {
        super.captureStartValues(state.real);
    }

    public final Rect n() {
        return getEpicenter();
    }

    private static TransitionState wrap(TransitionValues values) {
        return values == null ? null : new TransitionState(values);
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return L(sceneRoot, view, wrap(startValues), wrap(endValues));
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return M(sceneRoot, view, wrap(startValues));
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        d(wrap(transitionValues));
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        g(wrap(transitionValues));
    }
}
