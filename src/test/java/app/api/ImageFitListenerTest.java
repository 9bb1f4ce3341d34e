/*
 * Checks that ImageFitListener sets its ImageView's scale type by the loaded image's shape: a 16:9
 * image is switched to FIT_CENTER, while a 4:3 one keeps the view's CENTER_CROP.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class ImageFitListenerTest {

    /**
     * A blank bitmap of the given pixel size; only its width and height matter to the listener.
     */
    private static BitmapDrawable image(Application app, int width, int height) {
        return new BitmapDrawable(app.getResources(), Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void onlyImagesWiderThanSixteenByNineAreFitted() {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        // Starting from CENTER_CROP makes a switch to FIT_CENTER visible.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageFitListener listener = new ImageFitListener(view);

        assertFalse(listener.onResourceReady(image(app, 1600, 1200), "4:3", null, null, true));
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());

        // 1920/1080 is about 1.78, the 16:9 ratio, against 1.33 for 1600/1200; the listener
        // returns false both times.
        assertFalse(listener.onResourceReady(image(app, 1920, 1080), "16:9", null, null, true));
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
    }
}
