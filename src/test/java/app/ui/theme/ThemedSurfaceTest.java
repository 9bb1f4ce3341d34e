/*
 * Composes a probe inside ThemedSurface.ThemedContainer. The probe reads MaterialTheme's
 * typography at the point where it is composed and stores it. The test then compares two of that
 * Typography's slots with the app's own text styles.
 */
package app.ui.theme;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.platform.ComposeView;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class ThemedSurfaceTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theContainerGivesItsContentTheAppTypeScale() {
        // The probe sets the value from inside a lambda, which can only capture an effectively
        // final variable, so a holder carries the Typography out.
        AtomicReference<Typography> seen = new AtomicReference<>();
        // The probe is built before the container that composes it; it only records what it sees
        // and emits nothing on screen.
        Function2 content = x0.b_2.c(0, (Function2<Object, Object, Object>) (composer, changed) -> {
            // Reading inside the content gives the typography ThemedContainer provides, not the
            // default that applies outside it.
            seen.set(MaterialTheme.INSTANCE.getTypography((androidx.compose.runtime.Composer) composer, 0));
            return Unit.INSTANCE;
        }, true);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Function2) x0.b_2.c(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            ThemedSurface.ThemedContainer(content, (q0.Composer) composer, 0);
            return Unit.INSTANCE;
        }, true));
        // Attaching and measuring are what make the probe run; without them seen stays null and
        // the assertions below throw a NullPointerException.
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));

        // The app's Lato styles fill the title and body slots of the theme: the 20sp bold title
        // is the large title, the 14sp regular one the medium body.
        assertEquals(AppTypography.displayLarge.real(), seen.get().getTitleLarge());
        // The app's titleLarge style fills the theme's bodyMedium slot, so changing either mapping
        // breaks one of the two assertions.
        assertEquals(AppTypography.titleLarge.real(), seen.get().getBodyMedium());
    }
}
