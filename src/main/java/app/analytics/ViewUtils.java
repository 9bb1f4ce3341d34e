/*
 * Static Android view helpers for several jobs: allowing fragment transition animations only when
 * power saving is off and system animation scales are on, converting dp insets to pixel margins
 * and padding, reading the default display size, showing and hiding the soft keyboard, stripping
 * object replacement characters from text, and faking a tap on an EditText. The methods work
 * independently, except that setWebViewMargins and setViewPadding both go through
 * convertInsetsToPx, which calls dpToPx with the view's Resources. applyAnimationBounds reads
 * MainApplication.instance, so it depends on that static being set.
 */
package app.analytics;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.valbemex.client.view.ValbemexWebView;

import app.di2.MainApplication;
import androidx.core.content.ContextCompat;

public final class ViewUtils {
    // Applies the given animations only when power saving is off and all system animation scales are enabled.
    public static void applyAnimationBounds(FragmentTransaction bounds, int left, int top, int right, int bottom) {

        MainApplication mainApplication = MainApplication.instance;
        PowerManager powerManager = ContextCompat.getSystemService(mainApplication, PowerManager.class);

        // A null PowerManager counts as power saving off, so the scale checks below still run.
        boolean isMostModernPowerSave = (powerManager != null) && powerManager.isPowerSaveMode();

        if (!isMostModernPowerSave) {
            ContentResolver resolver = MainApplication.instance.getContentResolver();
            // All three scales start at 0. If any lookup throws, the later values stay 0 and the
            // check below skips the animations; for example, a missing transition_animation_scale
            // leaves transition and window at 0.
            float duration = 0.0f, transition = 0.0f, window = 0.0f;
            try {
                duration = Settings.Global.getFloat(resolver, "animator_duration_scale");
                transition = Settings.Global.getFloat(resolver, "transition_animation_scale");
                window = Settings.Global.getFloat(resolver, "window_animation_scale");
            } catch (Settings.SettingNotFoundException e) {
                Logger.logDebugWithTag("ae.t", "isSystemAnimationOn: SettingNotFoundException:" + e.getMessage());
            }

            // A scale of 0 disables that animation type. The four ints are passed to
            // setCustomAnimations as its enter, exit, popEnter and popExit resources, in that
            // order.
            if (duration > 0f && transition > 0f && window > 0f) {
                bounds.setCustomAnimations(left, top, right, bottom);
            }
        }
    }

    //margins
    public static void setWebViewMargins(ValbemexWebView viewToBePadded, int bottomDp) {
        // Throws ClassCastException unless the layout params are MarginLayoutParams. With bottomDp
        // 16 at density 2 the array is [0, 32, 0, 0], so the bottom margin becomes 32 px and the
        // other three margins are reset to 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewToBePadded.getLayoutParams();
        int[] bottomPadding = convertInsetsToPx(viewToBePadded, bottomDp, 0, 0, 0);
        layoutParams.setMargins(bottomPadding[0],bottomPadding[3], bottomPadding[2], bottomPadding[1]);
        viewToBePadded.requestLayout();
    }
    //padding
    public static void setViewPadding(View viewToBePadded, int left, int top, int right, int bottom) {
        int[] bottomPadding = convertInsetsToPx(viewToBePadded, left, top, right, bottom);
        viewToBePadded.setPadding(bottomPadding[0],bottomPadding[1], bottomPadding[2], bottomPadding[3]);
        viewToBePadded.invalidate();
    }

    public static int dpToPx(float padding, Resources res) {
        // The cast truncates toward zero: 10 dp at density 2.625 is 26.25 and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, res.getDisplayMetrics());
    }

    /**
     * Returns pixels in the order [left, bottom, right, top], which is not the parameter order;
     * index 3 holds top and index 1 holds bottom.
     */
    public static int[] convertInsetsToPx(View view, int bottomPadding, int topPadding, int leftPadding, int rightPadding) {
        int[] paddingList = new int[4];
        Resources res = view.getResources();

        paddingList[0] = dpToPx(leftPadding, res);
        paddingList[1] = dpToPx(bottomPadding, res);
        paddingList[2] = dpToPx(rightPadding, res);
        paddingList[3] = dpToPx(topPadding, res);

        return paddingList;
    }

    public static int[] getScreenSize(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        display.getMetrics(metrics);

        // Index 0 is the width and index 1 is the height, both in pixels from the default
        // display's metrics.
        return new int[] { metrics.widthPixels, metrics.heightPixels };
    }

    public static void hideKeyboardForActivity(Activity act) {
        if(act == null) {
            return;
        }

        // The android.R.id.content root belongs to the activity's window, so its token names that
        // window for hideSoftInputFromWindow.
        hideKeyboardForView(act, act.findViewById(android.R.id.content));
    }

    public static void hideKeyboardForView(Activity act, View view) {
        if (act == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardForContext(Context context, View view) {
        if (context == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    // Strips every U+FFFC object replacement character from the view's text.
    public static void removeObjectReplacementChars(TextView theTextView) {
        // toString drops any spans, so the text is set back as plain characters.
        String placeHolder = theTextView.getText().toString();
        while (placeHolder.indexOf('\uFFFC') != -1) {
            int startOfPlaceHolder = placeHolder.indexOf('\uFFFC');
            placeHolder = placeHolder.substring(0, startOfPlaceHolder) +
                    placeHolder.substring(startOfPlaceHolder + 1);
        }
        theTextView.setText(placeHolder);
    }

    public static void simulateTap(EditText editText) {
        // A DOWN at the view's top-left corner (0,0) and an UP at its bottom-right (width,
        // height), both in local coordinates, give the EditText a full press and release.
        final MotionEvent e = MotionEvent.obtain( SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0 );
        editText.dispatchTouchEvent(e);

        final MotionEvent e2 = MotionEvent.obtain( SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, editText.getWidth(), editText.getHeight(), 0 );
        editText.dispatchTouchEvent(e2);
    }

    public static void setVisible(View view, boolean make_visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(make_visible ? View.VISIBLE : View.GONE);
    }

}
