// Stand-in: the in-app guide SDK's layout modifier that keeps an image's aspect ratio inside a stack.
package app.layout;

import androidx.compose.foundation.layout.AspectRatioKt;

import app.stack.SizeChangeEvent;

/**
 * Keeps the width-to-height ratio (foundation's aspectRatio). The content mode, the stack scope and
 * the widths available (px, null when the style gives none) are held with it.
 */
public final class StackLayout extends c1.f_2.Ref {
    public final float ratio;
    public final int contentMode;
    public final SizeChangeEvent stackScope;
    public final Float maxWidth;
    public final Float maxHeight;

    public StackLayout(float ratio, int contentMode, SizeChangeEvent stackScope, Float maxWidth, Float maxHeight) {
        super(AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, ratio, false));
        this.ratio = ratio;
        this.contentMode = contentMode;
        this.stackScope = stackScope;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
