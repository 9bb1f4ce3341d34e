/*
 * Paint subclass that keeps setAlpha working on older Android releases and ignores locale changes.
 * The extra constructors attach a PorterDuff transfer mode when the paint is created.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import ue.f_2;

public final class CompatPaint extends Paint {
    public CompatPaint() {
    }

    @Override
    public void setAlpha(int alpha) {
        // Below API 30 the alpha goes into the top byte of the color. It is first clamped to
        // 0..255 and the RGB bits are kept, so color 0xFF336699 with alpha 128 becomes 0x80336699.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF point = f_2.a;
            setColor((color & 16777215) | (Math.max(0, Math.min(255, alpha)) << 24));
        } else {
            PointF point = f_2.a;
            // API 30 and later receive the same clamped value through the normal setter.
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    // Text locales are not applied.
    @Override
    public void setTextLocales(LocaleList locales) {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
