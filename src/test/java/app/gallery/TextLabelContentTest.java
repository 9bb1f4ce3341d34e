/*
 * Composes a TextLabelContent for the notes toggle inside a ComposeView that is attached to a
 * Robolectric activity. It measures the view within a 480-pixel bound and compares the measured
 * width and height with the icon's expected pixel size.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class TextLabelContentTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theNotesToggleIconComposes() {
        // setup() takes the activity through create, start and resume, so it has a window to
        // attach the view to.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        // The raw Function2 cast lets the Java value be passed to setContent without a generic
        // check; it is what the rawtypes and unchecked suppressions cover.
        view.setContent((Function2) x0.b_2.c(0, new TextLabelContent("Notes", 0), true));
        // A ComposeView composes its content once it is attached to a window, so attaching comes
        // before measuring.
        activity.setContentView(view);
        // AT_MOST lets the content pick its own size up to 480 pixels, so the result reflects the
        // icon rather than the bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));

        // The icon at its default size, 24dp square.
        int side = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        // The side is in pixels: at a density of 2.0, for example, 24dp becomes 48, and width and
        // height must both match it.
        assertEquals(side, view.getMeasuredWidth());
        assertEquals(side, view.getMeasuredHeight());
    }
}
