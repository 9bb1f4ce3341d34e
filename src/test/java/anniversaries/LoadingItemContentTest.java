package anniversaries;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class LoadingItemContentTest {

    /** The list's content: the loading row alone, as the anniversaries list appends it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class LoadingList implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            // Every argument before the content takes its default (mask 255).
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, scope -> {
                scope.item(null, null, (Function3) ComposableSingletons.loadingItem);
                return Unit.INSTANCE;
            }, (Composer) composer, 0, 255);
            return Unit.INSTANCE;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLoadingRowComposesAsAPaddedSpinner() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Function2) x0.b_2.c(0, new LoadingList(), true));
        activity.setContentView(view);
        // Measured by hand: the looper is not run, since the spinner animates without end.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));

        // A 40dp spinner with 16dp of padding above and below.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(72 * density), view.getMeasuredHeight());
    }
}
