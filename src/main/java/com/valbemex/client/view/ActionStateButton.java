/*
 * Builds a button whose look follows four states (disabled, enabled, working and success), kept as
 * the enabled flag plus the working and success fields. The constructor reads the two flags from
 * XML and loads five foreground colours. setState writes the flags, then refreshDrawableState
 * feeds them through onCreateDrawableState into the background set by setPrimeColour, and
 * updateIconColour tints the right-hand compound drawable. Touches repeat both steps so the
 * pressed colour shows while the finger is down.
 */
package com.valbemex.client.view;

import app.analytics.ColorUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.valbemex.client.R;

import app.res.Styleables;

/**
 * A generic class to represent buttons which have action states.
 */
public class ActionStateButton extends AppCompatButton {

    /**
     * Custom drawable-state sets, merged into the state set in onCreateDrawableState and used as
     * keys in the StateListDrawable built by setPrimeColour.
     */
    public static final int[] workingStateAttrs = new int[] {R.attr.state_working};
    public static final int[] successStateAttrs = new int[] {R.attr.state_success};

    /**
     * Icon tints loaded once in the constructor; updateIconColour picks one of them.
     */
    public final int disabledColour;
    public final int enabledColour;
    public final int workingColour;
    public final int successColour;
    public final int activeColour;

    // true if the item should be styled in the 'success' state
    public boolean success;
    // true if the items should be styled in the 'working' state
    public boolean working;



    /**
     * getState and setState map between these values and the enabled, working and success flags.
     */
    public enum ButtonState {
        disabled,
        enabled,
        working,
        success
    }

    /**
     * Creates an action state button.
     */
    public ActionStateButton(final Context context, final AttributeSet attrs) {
        // Passing 0 as the default style attribute means this constructor applies no theme button
        // style.
        super(context, attrs, 0);

        // Determine the working and success states
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.ACTION_STATE_BUTTON, 0, 0);
        try {
            // Index 1 of the styleable holds the working flag and index 0 the success flag.
            this.working = a.getBoolean(1, false);
            this.success = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }


        final Resources res = getContext().getResources();
        this.disabledColour = res.getColor(R.color.default_button_disabled_foreground);
        this.enabledColour = res.getColor(R.color.default_button_enabled_foreground);
        this.activeColour = res.getColor(R.color.default_button_active_foreground);
        this.workingColour = res.getColor( R.color.default_button_working_foreground);
        this.successColour = res.getColor( R.color.default_button_success_foreground);

        // Increase the left padding by the width of the image
        final int paddingLeft = getPaddingLeft();
        // Index 2 of getCompoundDrawables is the right-hand drawable, so a 24px wide icon adds
        // 24px to the left padding.
        final int imgWidth = getCompoundDrawables()[2].getIntrinsicWidth();

        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        setPadding(paddingLeft + imgWidth, paddingTop, paddingRight, paddingBottom);

        // Tint and drawable state are applied here so the flags set in XML show before any touch
        // or setState call.
        updateIconColour();
        refreshDrawableState();
    }

    /**
     * Updates the icon colour
     */
    public final void updateIconColour() {
        // Set the correct colour
        if (isEnabled()) {
            // Pressed only matters while enabled; a disabled button always starts from the
            // disabled tint.
            if (isPressed()) {
                // mutate gives this drawable its own state, so the colour filter does not reach
                // other drawables loaded from the same resource.
                getCompoundDrawables()[2].mutate().setColorFilter(
                        this.activeColour, PorterDuff.Mode.SRC_IN);
            } else {
                getCompoundDrawables()[2].mutate().setColorFilter(
                        this.enabledColour, PorterDuff.Mode.SRC_IN);
            }
        } else {
            getCompoundDrawables()[2].mutate().setColorFilter(
                    this.disabledColour, PorterDuff.Mode.SRC_IN);
        }

        // Override the image colour with the appropriate colour as necessary
        if (working) {
            getCompoundDrawables()[2].mutate().setColorFilter(
                    this.workingColour, PorterDuff.Mode.SRC_IN);
        }

        // Success is applied last, so if both flags are set the success tint wins over working.
        if (success) {
            getCompoundDrawables()[2].mutate().setColorFilter(
                    this.successColour, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Gets the state of the button.
     * @return the state of the button
     */
    public ButtonState getState() {
        // Tests run in order, and each state setState produces matches exactly one of them; for
        // example, working leaves the button disabled with working true and success false, which
        // fails the first two tests and matches the third.
        if (isEnabled() && !working && !success) return ButtonState.enabled;
        else if (!isEnabled() && !working && !success) return ButtonState.disabled;
        else if (!isEnabled() && working && !success) return ButtonState.working;
        else return ButtonState.success;
    }

    /** @inheritDoc */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves two slots for the working and success states merged below; without them
        // mergeDrawableStates could run past the end of the array. CartActionStateButton adds one
        // more slot before calling this.
        extraSpace += 2;
        final int[] stateSet = super.onCreateDrawableState(extraSpace);
        if (success) mergeDrawableStates(stateSet, successStateAttrs);
        if (working) mergeDrawableStates(stateSet, workingStateAttrs);
        return stateSet;
    }

    /** @inheritDoc */
    @Override
    public final boolean onPreDraw() {
        final Drawable imgDrawable = getCompoundDrawables()[2];
        // An intrinsic width of -1 means the drawable has no intrinsic size, so its bounds are
        // left as they are.
        if (imgDrawable.getIntrinsicWidth() != -1) {
            imgDrawable.setBounds(0, 0,
                    imgDrawable.getIntrinsicWidth(), imgDrawable.getIntrinsicHeight());
        }
        return super.onPreDraw();
    }

    /** @inheritDoc */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The superclass updates the pressed state first, so the refresh and tint below see the
        // new value.
        boolean result = super.onTouchEvent(event);

        // Apply the button's internal state
        refreshDrawableState();
        updateIconColour();

        return result;
    }

    /**
     * Sets the colour for the button.
     *
     * @param colour the colour of the button
     */
    public void setPrimeColour(final int colour) {
        // The disabled and pressed backgrounds come from the given colour through
        // ColorUtils.brightenColor, with factors -0.15 and -0.1.
        final int disabledColour = ColorUtils.brightenColor(-0.15, colour);
        final int pressedColour = ColorUtils.brightenColor(-0.1, colour);

        final StateListDrawable back = new StateListDrawable();
        // Working and success states share the pressed colour
        back.addState(workingStateAttrs, new ColorDrawable(pressedColour));
        // A StateListDrawable uses the first entry whose states all match, so working and success
        // must come before pressed and enabled.
        back.addState(successStateAttrs, new ColorDrawable(pressedColour));
        back.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressedColour));
        back.addState(new int[] {android.R.attr.state_enabled}, new ColorDrawable(colour));
        // The empty state set matches anything, so it catches whatever the entries above miss,
        // such as a disabled button that is neither working nor successful.
        back.addState(new int[0], new ColorDrawable(disabledColour));

        setBackground(back);
    }

    /**
     * Updates the state of this button.
     *
     * @param state the state to change to
     */
    public void setState(final ButtonState state) {
        // Every case sets the enabled flag and both state flags, so nothing from the previous
        // state carries over.
        switch (state) {
            case disabled:
                setEnabled(false);
                working = success = false;
                break;
            case enabled:
                setEnabled(true);
                working = success = false;
                break;
            case working:
                setEnabled(false);
                working = true;
                success = false;
                break;
            case success:
                setEnabled(false);
                working = false;
                success = true;
                break;
        }

        // Apply changes
        refreshDrawableState();
        // The drawable state is refreshed first so onCreateDrawableState sees the new flags, and
        // the icon tint then follows isEnabled, working and success.
        updateIconColour();
    }
}
