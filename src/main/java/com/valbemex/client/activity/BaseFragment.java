/*
 * Shared base for the app's fragments: it reports lifecycle tracing to New Relic, shows messages
 * through MessageManager with itself as owner and clears them when its view is destroyed. isActive
 * guards UI work. It answers integer error callbacks with a generic error message, sends
 * back-arrow taps to the activity's back handling and wraps any transition animator in an
 * AnimatorSet. On pause it posts a BooleanHolder holding true to the default EventBus, and on
 * resume one holding false.
 */
package com.valbemex.client.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.activity.callbacks.BackStackChangeListener;
import app.activity.callbacks.IntCallback;
import app.ref.PresenterView;

import common.BooleanHolder;

import message.MessageBuilder;
import message.MessageManager;

import com.valbemex.client.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import org.greenrobot.eventbus.EventBus;

@Instrumented
public class BaseFragment extends Fragment implements PresenterView, IntCallback, ToolbarHelper.NavigationListener, TraceFieldInterface {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stored by _nr_setTrace, the TraceFieldInterface hook.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Checks whether this fragment is active; i.e. is attached to an activity that isn't destroyed or finishing, and has
     * been added to the activity i.e. is visible or hidden.
     */
    public final boolean isActive() {
        final Activity activity = getActivity();
        // All four checks must pass; a null activity fails first, so the later calls never run on
        // null.
        return (activity != null) && !activity.isDestroyed() && !activity.isFinishing() && isAdded();
    }

    /**
     * Shows a message.
     */
    public final void showMessageResource(int messageResourceId, int duration) {
        // The duration argument is stored as the builder's style, and the message is registered to
        // this fragment so onDestroyView can clear it.
        final MessageBuilder builder = MessageBuilder.from(getActivity());
        builder.textResId = messageResourceId;
        builder.style = duration;

        MessageManager.show(builder.build(), this);
    }

    /**
     * Shows a message.
     */
    public final void showMessage(final int style, final String message) {
        final MessageBuilder builder = MessageBuilder.from(getActivity());
        builder.text = message;
        builder.style = style;

        MessageManager.show(builder.build(), this);
    }

    @Override
    public final void accept(final int error) {
        // The error code is not inspected: any value shows the generic unknown-error string with
        // style 0, and nothing is shown once the fragment is inactive.
        if (isActive()) {
            showMessageResource(R.string.SYSTEM_UNKNOWN_ERROR, 0);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Tracing wraps the whole of onCreate, and back-stack changes in the child fragment
        // manager go to a BackStackChangeListener bound to this fragment.
        TraceMachine.startTracing("BaseFragment");
        TraceMachine.enterMethod(null, "BaseFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        getChildFragmentManager().addOnBackStackChangedListener(new BackStackChangeListener(this));
        TraceMachine.exitMethod();
    }

    @Override
    public final Animator onCreateAnimator(final int transit, final boolean enter, final int nextAnim) {
        // If the superclass offers no animator but a resource id was given, the animator is loaded
        // from nextAnim; any animator found is then wrapped in a one-member AnimatorSet. With no
        // animator and nextAnim 0 the result stays null and no animation plays.
        Animator animator = super.onCreateAnimator(transit, enter, nextAnim);

        if (animator == null && nextAnim != 0) {
            animator = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
        }

        if (animator != null) {
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator);
            animator = animatorSet;
        }

        return animator;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageManager.clear(this);
    }

    /**
     * If the back navigation arrow is clicked, this method is called so that we can go back.
     */
    @Override
    public void onNavigationClick(final View view) {
        if (isActive()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post(new BooleanHolder(true));
    }

    @Override
    public void onResume() {
        super.onResume();
        final View view = getView();
        // getView is null when no view was created, so the focus event is sent only when one
        // exists.
        if (null != view) {
            // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
            view.sendAccessibilityEvent(8);
        }

        EventBus.getDefault().post(new BooleanHolder(false));
    }
}
