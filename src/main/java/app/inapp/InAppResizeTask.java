/*
 * Resizes the shared in-app HTML notification dialog once it is showing, as a Runnable posted with
 * a target height in dp. It acts only when the notification has a context and the static Y
 * instance has a showing dialog with a window. If Y's rect has a nonzero top or bottom, the
 * content view O gets the screen's pixel width and a pixel height scaled from heightDp. Otherwise
 * the window is stretched to the full real display size and flags are set on this notification's
 * dialog window.
 */
package app.inapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.iterable.iterableapi.IterableInAppFragmentHTMLNotification;

import support.MiscUtils;

public final class InAppResizeTask implements Runnable {

    public final IterableInAppFragmentHTMLNotification notification;
    public final Activity activity;
    public final float heightDp;

    @Override
    public final void run() {
        try {
            // A fragment that is not attached returns a null context, and the task then does
            // nothing.
            if (this.notification.getContext() != null) {
                IterableInAppFragmentHTMLNotification iterableInAppFragmentHTMLNotification = IterableInAppFragmentHTMLNotification.Y;
                if (iterableInAppFragmentHTMLNotification != null) {
                    Dialog dialog = iterableInAppFragmentHTMLNotification.J;
                    if (dialog != null && dialog.getWindow() != null && IterableInAppFragmentHTMLNotification.Y.J.isShowing()) {
                        this.activity.getResources().getDisplayMetrics();
                        Window window = IterableInAppFragmentHTMLNotification.Y.J.getWindow();
                        Rect rect = IterableInAppFragmentHTMLNotification.Y.U;
                        Display defaultDisplay = ((WindowManager) this.notification.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                        Point point = new Point();
                        // getRealSize gives the whole physical display, including areas covered by
                        // system bars, not only the app's usable area.
                        defaultDisplay.getRealSize(point);
                        int i = point.x;
                        int i2 = point.y;
                        // Only top and bottom are checked, so a rect with just left or right set
                        // still takes the full-display path.
                        if (rect.bottom != 0 || rect.top != 0) {
                            float density = this.notification.getResources().getDisplayMetrics().density;
                            // The dp height becomes pixels by multiplying with the density:
                            // heightDp 200 at density 2.75 gives 550 px, and the cast drops any
                            // fraction.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.notification.getResources().getDisplayMetrics().widthPixels, (int) (density * this.heightDp));
                            this.notification.O.setLayoutParams(layoutParams);
                            return;
                        }
                        // No insets: fill the whole display
                        window.setLayout(i, i2);
                        this.notification.J.getWindow().setFlags(1024, 1024);
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the layout calls is only logged, and the message
            // stays at its current size.
            MiscUtils.logError("IterableInAppFragmentHTMLNotification", "Exception while trying to resize an in-app message", e);
        }
    }

    /**
     * The FragmentActivity is kept as a plain Activity because run only reads its resources.
     */
    public InAppResizeTask(final IterableInAppFragmentHTMLNotification notification, final FragmentActivity activity, final float heightDp) {
        this.notification = notification;
        this.activity = activity;
        this.heightDp = heightDp;
    }
}
