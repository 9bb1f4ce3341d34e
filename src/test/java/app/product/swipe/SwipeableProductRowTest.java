/*
 * Composes SwipeableProductRow for one fully filled ProductDetails inside a ComposeView on a
 * Robolectric activity. The content is a hand-written Function2 that calls the row's composable
 * function directly, passing the composer on. The test checks only that the row lays out to a
 * positive height within a 480 by 800 pixel bound.
 */
package app.product.swipe;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailsImages;
import java.util.Collections;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.valbemex.client.PFAApplication.class)
public class SwipeableProductRowTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theSwipeableRowComposesClosedOverItsDeleteAction() {
        // setup() runs the activity through create, start and resume, so it has a window for the
        // view.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Unlike the bare products in the sort test, this one carries a brand, both prices, a
        // discount, a category and one image.
        ProductDetails product = new ProductDetails("p1", "Brand", "Mug", "100", "120", "10%", true, "", "5", false,
                "physical", "100", "100", "3 days", "s1", null, "", "",
                Collections.singletonList(new ProductDetailsImages("https://img.test/1.png", "", "")), false, null,
                "Kitchen", 0, 0, null, null, 0);
        ComposeView view = new ComposeView(activity, null, 0);
        // Compose invokes this function with the current Composer and an int of changed flags;
        // invoke forwards the Composer to the row.
        view.setContent((Function2) new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // The row with its modifier omitted (defaults bit 0x10), its delete action 80dp wide.
                ProductSwipeRowKt.SwipeableProductRow(product, id -> kotlin.Unit.INSTANCE, 80f, Locale.US, null,
                        q0.j_2.of((androidx.compose.runtime.Composer) composer), 0, 0x10);
                // A composable lambda returns Unit, so invoke hands back Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            }
        });
        // The view is attached before measuring, because a ComposeView composes its content only
        // once attached.
        activity.setContentView(view);
        // AT_MOST bounds let the row take its own height, up to 800 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));

        // A positive height shows that the row composed and laid out; the swipe state and the
        // delete action are not checked.
        assertTrue(view.getMeasuredHeight() > 0);
    }
}
