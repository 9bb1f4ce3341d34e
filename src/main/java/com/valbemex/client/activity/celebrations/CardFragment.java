/*
 * Shows a celebration as a two-sided card: a cover child fragment above a detail child fragment,
 * each in a rounded frame, with the cover hinged on its left edge. On resume the cover swings
 * partly open and shut through four chained animation steps, unless pendingStart is set, in which
 * case a slide runnable is posted instead. A horizontal drag rotates the cover by up to 95 degrees
 * and, in portrait, shrinks its margins; releasing animates it fully open with zero margins. Child
 * fragments are placed by runnables posted to a handler created in onActivityCreated, and onPause
 * clears that handler's queue.
 */
package com.valbemex.client.activity.celebrations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.view.RoundedFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.activity.r_2;
import app.celebration.ui.CardAnimatorListener;
import app.celebration.ui.CardClickDisabler;
import app.celebration.ui.FragmentReplaceRunnable;
import confetti.ConfettiParams;
import app.osiris.OsirisUiUtils;
import support.WidgetTypes;
import app.alarm.TaskRunner;

/**
 * The large "card" that lets you see the celebration detail.
 */
public class CardFragment extends BaseFragment implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {

    /**
     * Animation phase of the card.
     */
    public int phase = 0;

    /**
     * Starts at -1, which matches no Configuration orientation, so the first applyMargins call
     * always sets the margins.
     */
    public int lastOrientation = -1;

    /**
     * Initial value of activePointerId, and the value it is reset to when a gesture is cancelled.
     */
    public static final int UNSET = 0;

    /**
     * Placed into the card_cover and card_detail containers in onActivityCreated and skipped there
     * when null, so they must be assigned before the activity is created.
     */
    public BaseFragment coverFragment;
    public BaseFragment detailFragment;
    public RoundedFrameLayout coverLayout;
    public RoundedFrameLayout detailLayout;
    public Button viewLaterButton;
    /**
     * Only updated by moves of at least 1 pixel, so smaller moves add up until together they pass
     * that threshold.
     */
    public float lastTouchX;
    /**
     * Drag rotation in degrees, clamped to 0..95 and applied to the cover negated as rotationY.
     */
    public float rotationAngle;
    public int activePointerId = UNSET;
    /**
     * Cleared after the first view-later click, which also stops the onCardReleased and onDestroy
     * callbacks from firing.
     */
    public CardFragmentListener listener;
    /**
     * Created in onActivityCreated; onResume posts to it without a null check, so it depends on
     * that lifecycle order.
     */
    public Handler handler;
    /**
     * When true, the next onResume posts a CardSlideRunnable instead of the nudge animation, and
     * resets the flag so this happens only once.
     */
    public boolean pendingStart = false;

    public interface CardFragmentListener {
        void onViewLaterClicked(CardFragment card);

        void onCardReleased(CardFragment card);
    }

    public CardFragment() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, fields such as phase and lastOrientation survive a
        // rotation while the view is rebuilt.
        setRetainInstance(true);
    }

    /**
     * Only run when the orientation has changed since the last layout.
     */
    public final void applyMargins(RoundedFrameLayout layout) {
        final Resources res = getResources();
        final int initialMode = lastOrientation;
        final int screenOrientation = getResources().getConfiguration().orientation;

        // Callers update lastOrientation only after both layouts are handled, so the second call
        // of a pair still sees the old value and also applies.
        if (initialMode == screenOrientation) return;

        // Assumes the layout's parent is a RelativeLayout; the four margins come from separate
        // dimension resources.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.leftMargin = res.getDimensionPixelSize(R.dimen.cover_margin_left);
        params.topMargin = res.getDimensionPixelSize(R.dimen.cover_margin_top);
        params.rightMargin = res.getDimensionPixelSize(R.dimen.cover_margin_right);
        params.bottomMargin = res.getDimensionPixelSize(R.dimen.cover_margin_bottom);
        layout.setLayoutParams(params);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_card, container, false);
        view.setOnTouchListener(this);
        RelativeLayout mainLayout = (RelativeLayout) view;
        // Important to set this to false for animation
        mainLayout.setClipChildren(false);

        viewLaterButton = (Button) view.findViewById(R.id.view_later);
        viewLaterButton.setVisibility(View.VISIBLE);
        viewLaterButton.setOnClickListener(this);

        detailLayout = (RoundedFrameLayout) view.findViewById(R.id.card_detail);
        detailLayout.setVisibility(View.INVISIBLE);
        // Bump up the depth of the view so it looks like the view flipping in 3D
        detailLayout.setCameraDistance(3.0f * detailLayout.getCameraDistance());
        // Both the root view and the detail layout send their touches to onTouch.
        detailLayout.setOnTouchListener(this);

        coverLayout = (RoundedFrameLayout) view.findViewById(R.id.card_cover);
        coverLayout.setCameraDistance(3.0f * coverLayout.getCameraDistance());
        coverLayout.setVisibility(View.VISIBLE);

        // In portrait the inflated layout keeps its own margins; only in landscape are the
        // dimension margins applied at creation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyMargins(coverLayout);
            applyMargins(detailLayout);
        }
        lastOrientation = getResources().getConfiguration().orientation;
        return view;
    }

    @Override
    public final void onNavigationClick(final View v) {
        // Phase 0 means the cover is still closed, so navigation proceeds at once with no closing
        // animation.
        if (phase == 0) {
            super.onNavigationClick(v);
            return;
        }

        // Runs the base navigation after the closing animation instead of right away.
        final Runnable flipAndFinish = new Runnable() {
            @Override
            public void run() {
                CardFragment.super.onNavigationClick(v);
            }
        };

        final RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverLayout
                .getLayoutParams();
        // A left margin of zero is what the release animation leaves behind, so the card counts as
        // fully open; otherwise nothing starts and the base navigation is not called.
        if (coverParams.leftMargin == 0) {
            final AnimatorStep lastStep = new AnimatorStep();
            final int targetLeftMargin = getResources().getDimensionPixelSize(
                    R.dimen.cover_margin_left);
            final int targetTopMargin = getResources().getDimensionPixelSize(
                    R.dimen.cover_margin_top);
            lastStep.mode = 0;
            // Rotation is set before the margins so the margin animators pick up its duration: 95
            // degrees times 500/95 gives 500 ms.
            lastStep.setRotationAnimation(-95.0f, 0, 0);
            lastStep.setMarginAnimation(0, targetLeftMargin, 0, targetTopMargin);
            lastStep.endAction = flipAndFinish;
            // No listener is attached to the set; completion is handled through the step held by
            // the rotation animator's listener.
            lastStep.listener = null;
            final AnimatorSet set = lastStep.buildAnimatorSet();
            set.start();
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting defers the child fragment transactions until after this lifecycle callback
        // returns.
        handler = new Handler();
        if (coverFragment != null) {
            final FragmentReplaceRunnable coverReplace = new FragmentReplaceRunnable(this,
                    coverFragment, fragmentTag(0), R.id.card_cover);
            handler.post(coverReplace);
        }
        if (detailFragment != null) {
            final FragmentReplaceRunnable detailReplace = new FragmentReplaceRunnable(this,
                    detailFragment, fragmentTag(1), R.id.card_detail);
            handler.post(detailReplace);
        }
    }

    @Override
    public final void onClick(final View v) {
        if (listener != null) {
            // This is the only caller that passes the card itself to onViewLaterClicked.
            listener.onViewLaterClicked(this);
            // Only call back once, the first time the button is clicked.
            listener = null;
        }
    }


    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        final int action = event.getActionMasked();

        float lastRotationAngle;
        switch (action) {
            // Resets rotation at each new gesture and makes both faces visible, since the detail
            // layout starts out invisible.
            case MotionEvent.ACTION_DOWN: {
                final int pointerIndex = event.getActionIndex();
                final float x = event.getX(pointerIndex);
                /*
                 * remember where we started (for dragging)
                 */
                rotationAngle = 0.0f;
                lastTouchX = x;
                // Stores the id of the first pointer, so later moves follow that finger even when
                // others are down.
                activePointerId = event.getPointerId(0);
                detailLayout.setVisibility(View.VISIBLE);
                coverLayout.setVisibility(View.VISIBLE);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The user released the card: animate it the rest of the way open
                lastRotationAngle = rotationAngle;
                // Any release opens the card fully, even from a rotation of 0, and drives both
                // margins to 0.
                final RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverLayout
                        .getLayoutParams();
                final float targetRotationAngle = 95.0f;

                final AnimatorStep firstStep = new AnimatorStep();
                firstStep.mode = 1;
                // The duration comes from the remaining angle: released at 38 degrees, the 57
                // degrees left take 57*500/95 = 300 ms. Released at exactly 95 the duration is 0,
                // and setMarginAnimation then uses 500 ms for the margins.
                firstStep.setRotationAnimation(-lastRotationAngle, -targetRotationAngle, 0);
                firstStep.setMarginAnimation(coverParams.leftMargin, 0, coverParams.topMargin, 0);
                firstStep.listener = new CardAnimatorListener(this);
                final AnimatorSet set = firstStep.buildAnimatorSet();
                set.start();
                // Fires after the animation has started, and only while the listener has not been
                // cleared by a view-later click.
                if (listener != null) {
                    listener.onCardReleased(this);
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // If the tracked pointer is gone, findPointerIndex returns a negative index and
                // the first pointer's X is used instead.
                final int pointerIndex = event.findPointerIndex(activePointerId);
                /*
                 * find the values from the pointer index
                 */
                final float x = event.getX(pointerIndex < 0 ? 0 : pointerIndex);
                /*
                 * calculate drag
                 */
                final float deltaX = lastTouchX - x;
                /*
                 * Ignore tiny movements
                 */
                if (Math.abs(deltaX) < 1.0f) {

                    // Returns before lastTouchX is updated, so the sub-pixel movement is kept for
                    // the next event.
                    return false;
                }
                /*
                 * Make the deltaX at least 20
                 */
                final float deltaFactor = 20.0f;
                // Raises small moves to a magnitude of 20 with the same sign: 5 becomes 20, -3
                // becomes -20, and 35 stays 35. A positive delta means the finger moved left.
                final float finalDelta = Math.abs(deltaX) < deltaFactor ? deltaFactor
                        * Math.signum(deltaX) : deltaX;
                /*
                 * save last touch
                 */
                lastTouchX = x;

                // Margins only shrink outside landscape; in landscape the drag changes rotation
                // only.
                if (lastOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                    final int originalLeftMargin = getResources().getDimensionPixelSize(
                            R.dimen.cover_margin_left);
                    final int originalTopMargin = getResources().getDimensionPixelSize(
                            R.dimen.cover_margin_top);

                    final RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverLayout
                            .getLayoutParams();
                    float newLeftMargin = coverParams.leftMargin;
                    float newTopMargin = coverParams.topMargin;

                    // Moves to the left shrink the margins at half the rate of moves to the right:
                    // a delta of 20 gives 3.33, a delta of -20 gives -6.67, which grows them.
                    final float correctedDelta = finalDelta > 0 ? finalDelta / 6.0f : finalDelta / 3.0f;

                    // Scaling by left/top makes both margins reach zero together: with left 30 and
                    // top 60, a corrected delta of 3.33 takes 1.67 off the left and 3.33 off the
                    // top.
                    newLeftMargin -= ((float) originalLeftMargin / originalTopMargin)
                            * correctedDelta;
                    newTopMargin -= correctedDelta;

                    // Clamps each margin between 0 and its dimension value, so dragging back
                    // cannot push the cover past its closed size.
                    newLeftMargin = Math.max(newLeftMargin, 0);
                    newTopMargin = Math.max(newTopMargin, 0);
                    newLeftMargin = Math.min(newLeftMargin, originalLeftMargin);
                    newTopMargin = Math.min(newTopMargin, originalTopMargin);

                    // Right and bottom mirror left and top, so the cover shrinks evenly on all
                    // sides.
                    coverParams.leftMargin = (int) newLeftMargin;
                    coverParams.rightMargin = (int) newLeftMargin;
                    coverParams.topMargin = (int) newTopMargin;
                    coverParams.bottomMargin = (int) newTopMargin;

                    coverLayout.setLayoutParams(coverParams);
                    // The detail layout gets the cover's own LayoutParams object, so from here
                    // both layouts share a single instance.
                    detailLayout.setLayoutParams(coverParams);
                }

                // Keep the rotation between 0 and 95 degrees
                rotationAngle = Math.max(Math.min(rotationAngle + finalDelta / 8.0f, 95.0f), 0.0f);

                // Each accepted move turns the cover by at least 20/8 = 2.5 degrees.
                if (rotationAngle == 95.0f) {
                    // Rotation completed, hide front side
                    coverLayout.setVisibility(View.INVISIBLE);
                } else {
                    coverLayout.setVisibility(View.VISIBLE);
                }
                // Negative rotationY about the pivot set in onGlobalLayout swings the cover around
                // its left edge.
                coverLayout.setRotationY(-rotationAngle);

                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = UNSET;
                break;
            }
        }
        // Every path returns false, so no event is reported as consumed.
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (handler != null) {
            // A null token removes every pending runnable, including fragment replacements and
            // slides that were posted but had not yet run.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
       super.onResume();
        if (pendingStart) {
            pendingStart = false;
            final CardSlideRunnable runnable = new CardSlideRunnable(this);
            handler.post(runnable);
        } else {
            // Start margins are read once here, so all four steps animate from the margins as they
            // were at resume.
            final RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverLayout
                    .getLayoutParams();
            final int originalLeftMargin = getResources().getDimensionPixelSize(
                    R.dimen.cover_margin_left);
            final int originalTopMargin = getResources().getDimensionPixelSize(
                    R.dimen.cover_margin_top);

            List<AnimatorStep> steps = new ArrayList<AnimatorStep>();
            AnimatorStep step0 = new AnimatorStep();
            step0.mode = 0;
            // 47 degrees take 47*500/95, about 247 ms, after a 1000 ms delay; the later half swing
            // of 23 degrees takes about 121 ms.
            step0.setRotationAnimation(0, -47.0f, 1000);
            step0.setMarginAnimation(coverParams.leftMargin, originalLeftMargin,
                    coverParams.topMargin, originalTopMargin);
            steps.add(0, step0);

            AnimatorStep step1 = new AnimatorStep();
            step1.mode = 0;
            step1.setRotationAnimation(-47.0f, 0, 0);
            step1.setMarginAnimation(coverParams.leftMargin, originalLeftMargin,
                    coverParams.topMargin, originalTopMargin);
            steps.add(1, step1);


            AnimatorStep step2 = new AnimatorStep();
            step2.mode = 0;
            step2.setRotationAnimation(0, -23.0f, 0);
            step2.setMarginAnimation(coverParams.leftMargin, originalLeftMargin,
                    coverParams.topMargin, originalTopMargin);
            steps.add(2, step2);

            AnimatorStep step3 = new AnimatorStep();
            step3.mode = 0;
            step3.setRotationAnimation(-23.0f, 0, 0);
            step3.setMarginAnimation(coverParams.leftMargin, originalLeftMargin,
                    coverParams.topMargin, originalTopMargin);
            steps.add(3, step3);

            int size = steps.size();
            if (size < 1) return;

            // Each step's endAction is handed the step after it, so starting step 0 runs all four
            // in order.
            for (int i = 0; i < size - 1; i++) {
                AnimatorStep start = steps.get(i + 1);
                AnimatorStep end = steps.get(i);
                Objects.requireNonNull(start);
                // The end of this step starts the next one
                end.endAction = new r_2(3, start);
            }
            AnimatorStep last = steps.get(size - 1);
            // The final step ends with CardClickDisabler instead of a following step.
            last.endAction = new CardClickDisabler(this);
            // The cover becomes clickable only while the nudge sequence plays.
            coverLayout.setClickable(true);
            steps.get(0).buildAnimatorSet().start();
        }
    }


    /*
     * One step of the card animation: a rotation of the cover, optionally
     * together with margin animations. The end action can start the next step.
     */
    public final class AnimatorStep {
        /** The fragment whose card this step animates. */
        public final CardFragment cardFragment = CardFragment.this;
        /**
         * Built by setMarginAnimation; when both stay null, buildAnimatorSet plays the rotation
         * alone.
         */
        public ValueAnimator horizontalAnimator;
        public ValueAnimator verticalAnimator;
        public ObjectAnimator rotationAnimator;
        public Animator.AnimatorListener listener;
        public Runnable endAction;
        public long duration;
        // Mode 1 is used when the user releases the card, mode 0 otherwise
        public int mode;


        public final void setRotationAnimation(float start, float end, int delay) {
            // 500 ms per 95 degrees, truncated to whole milliseconds; for equal start and end
            // angles the duration is 0.
            duration = (long) Math.abs((end - start) * 500.0f / 95.0f);
            // Animates the cover's rotationY property by name.
            rotationAnimator = ObjectAnimator.ofFloat(coverLayout, "rotationY", start, end);
            rotationAnimator.setDuration(duration);
            rotationAnimator.setStartDelay(delay);
            // The listener gets this step and the start angle.
            rotationAnimator.addListener(new CardVisibilityAnimationListener(this, start));
            if (verticalAnimator != null && horizontalAnimator != null) {
                verticalAnimator.setDuration(duration);
                verticalAnimator.setDuration(duration);
            }
        }

        public final void setMarginAnimation(int startLeft, int endLeft, int startTop, int endTop) {
            // A zero duration means no rotation was set first, or it covered no angle; the margins
            // then take 500 ms.
            if (duration == 0) {
                duration = 500;
            }

            // Both parameter objects go to the update listeners, so each animated value can reach
            // the cover and the detail layout.
            final RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverLayout
                    .getLayoutParams();
            final RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailLayout
                    .getLayoutParams();
            horizontalAnimator = ValueAnimator.ofInt(startLeft, endLeft);
            horizontalAnimator
                    .addUpdateListener(new HorizontalMarginUpdateListener(this, coverParams,
                            detailParams));
            horizontalAnimator.setDuration(duration);

            verticalAnimator = ValueAnimator.ofInt(startTop, endTop);
            verticalAnimator
                    .addUpdateListener(new VerticalMarginUpdateListener(this, coverParams,
                            detailParams));
            verticalAnimator.setDuration(duration);
        }

        public final AnimatorSet buildAnimatorSet() {
            AnimatorSet set = new AnimatorSet();
            // setMarginAnimation always creates both animators together, so the rotation-only
            // branch is only for steps that never set margins.
            if (horizontalAnimator != null && verticalAnimator != null) {
                set.playTogether(rotationAnimator, horizontalAnimator, verticalAnimator);
            } else {
                set.play(rotationAnimator);
            }
            // A step-level listener is attached to the whole set, unlike the rotation animator's
            // own listener.
            if (listener != null) {
                set.addListener(listener);
            }
            return set;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after onCreateView, so getView() has a view; onStop removes the same listener.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onDestroy() {
        // Passes null as the card, so implementations must accept a null argument.
        if (listener != null && OsirisUiUtils.isNewAppBarEnabled()) {
            listener.onViewLaterClicked(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onGlobalLayout() {
        // Layout callbacks can arrive after the fragment is detached, when getResources() would
        // fail.
        if (getActivity() == null) {
            return;
        }

        final boolean cover = phase == 0;
        // Once the card has left phase 0, margins and pivot are left alone and only the
        // orientation is recorded.
        if (cover != true) {
            lastOrientation = getResources().getConfiguration().orientation;
            return;
        }

        applyMargins(coverLayout);
        coverLayout.setPivotX(0.0f);
        // Hinges the cover at its left edge and vertical middle; the height is halved with integer
        // division.
        coverLayout.setPivotY(coverLayout.getMeasuredHeight() / 2);

        applyMargins(detailLayout);
        lastOrientation = getResources().getConfiguration().orientation;
    }

    /**
     * The tag combines a class-qualified prefix with the position.
     */
    public static String fragmentTag(int pos) {
        return WidgetTypes.concatIndexed("com.valbemex.client.activity.celebrations.CardFragment_", pos);
    }

    public static void startConfetti(final CardFragment card) {
        final ViewGroup viewGroup = (ViewGroup) card.detailFragment.getView();

        // With no detail view yet, there is no container for the confetti and nothing happens.
        if (viewGroup == null) return;

        final ConfettiParams.Builder builder = new ConfettiParams.Builder(card.getActivity());
        builder.container = viewGroup;
        // The anchor is looked up inside the detail fragment's view, and no runnable is posted
        // when it is missing.
        builder.view = viewGroup.findViewById(R.id.confetti_anchor);
        final ConfettiParams params = new ConfettiParams(builder);
        final View anchor = params.view;
        if (anchor != null) {
            // Posting to the anchor defers the confetti until the anchor's message queue runs it.
            anchor.post(new TaskRunner(2, params));
        }
    }
}
