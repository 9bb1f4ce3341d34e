/*
 * Holds the settings for a confetti effect. The nested Builder fills fixed defaults: five palette
 * colours, a square particle drawable loaded from the activity's resources, 50 particles, an emit
 * rate of 5 and a duration of 3000. The caller sets the two mutable fields, container and view,
 * and then passes the builder to the ConfettiParams constructor, which freezes every value into
 * final fields.
 */
package confetti;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.R;

public final class ConfettiParams {

    public static final class Colors {
        public static final int colorPurple = Color.rgb(89, 23, 138);
        public static final int colorBlue = Color.rgb(14, 109, 194);
        public static final int colorLightGreen = Color.rgb(217, 245, 161);
        public static final int colorYellow = Color.rgb(253, 230, 121);
        public static final int colorPink = Color.rgb(187, 100, 156);
    }

    public static final class Builder {
        public final int[] colors;
        public final Drawable particleDrawable;
        public final int particleCount;
        public final int emitRate;
        public final int duration;
        /**
         * The Builder constructor leaves this null, so assign it before building ConfettiParams,
         * which copies whatever is here at that moment; the same holds for view.
         */
        public ViewGroup container;
        public View view; 

        public Builder(FragmentActivity context) {
            Resources resources = context.getResources();
            colors = new int[] {
                    Colors.colorBlue,
                    Colors.colorYellow,
                    Colors.colorLightGreen,
                    Colors.colorPurple,
                    Colors.colorPink};
            particleDrawable = resources.getDrawable(R.drawable.confetti_square);
            particleCount  = 50;
            emitRate = 5;
            duration = 3000;
        }
    }

    /**
     * The colors array is assigned by reference, so the Builder and every ConfettiParams built
     * from it share one array.
     */
    public ConfettiParams(Builder builder) {
        emitRate = builder.emitRate;
        particleCount = builder.particleCount;
        particleDrawable = builder.particleDrawable;
        colors = builder.colors;
        container = builder.container;
        view = builder.view;
        duration = builder.duration;
    }

    public final int emitRate;
    public final int particleCount;
    public final Drawable particleDrawable;
    public final int[] colors;
    public final int duration;
    public final ViewGroup container;
    public final View view;
}
