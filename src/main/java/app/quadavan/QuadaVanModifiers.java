/*
 * Static helpers that extend a Compose modifier chain from an ImageStyle, covering layout sizing,
 * shape, solid or gradient background, border, corner radius and shadow. Each helper starts from
 * the empty Modifier, adds pieces only when the style carries the relevant values, and appends the
 * result to the receiver with then. A missing value therefore leaves the receiver's chain as it
 * was. The boolean flag picks the dark or light gradient stops and is passed along wherever other
 * colours are resolved, and the content mode arrives as an int ordinal.
 */
package app.quadavan;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.lifecycle.o_2;

import app.layout.StackLayout;
import app.stack.SizeChangeEvent;
import style.ColorValue;
import style.ComponentSize;
import style.ImageStyle;
import app.style.ShadowStyle;
import app.update.AppUtils;

import b6.y_2;

import c1.Modifier;

import g0.i_2;

import h1.b0_2;
import h1.q0_2;
import h1.v_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import o2.Density;

import u.g_2;

import v.r_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import z.b2_2;

public final class QuadaVanModifiers {
    /**
     * Adds a StackLayout only when the image size is known and both sides are positive; a null
     * size or a zero side appends the empty modifier.
     */
    public static final c1.f_2 applyStackSize(Modifier modifier, ComponentSize imageSize, SizeChangeEvent sizeChangeEvent, ImageStyle imageStyle, Density density, int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(sizeChangeEvent, "stackScope");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        r1.a_2.b(i, "contentMode");
        Modifier modifier2 = Modifier.a_2.y;
        if (imageSize != null && imageSize.width > 0.0d && imageSize.height > 0.0d) {
            // Aspect ratio width over height; a 400 by 200 image gives 2.0.
            float f = ((float) imageSize.width) / ((float) imageSize.height);
            Double d = imageStyle.borderWidth;
            // Available size minus the border on both sides and the padding
            Float valueOf = imageStyle.width != null ? Float.valueOf(density.l0((float) (imageStyle.width.doubleValue() - (((d != null ? d.doubleValue() : 0.0d) * ((double) 2)) + (imageStyle.paddingStart + imageStyle.paddingEnd))))) : null;
            // Height gets the same reduction using top and bottom padding. With height 100, border
            // 2 and padding 8 plus 8, the value is 100 - (2*2 + 16) = 80 before density.l0. A null
            // style width or height leaves that bound null.
            Float valueOf2 = imageStyle.height != null ? Float.valueOf(density.l0((float) (imageStyle.height.doubleValue() - (((d != null ? d.doubleValue() : 0.0d) * ((double) 2)) + (imageStyle.paddingTop + imageStyle.paddingBottom))))) : null;
            modifier2 = new StackLayout(f, i, sizeChangeEvent, valueOf, valueOf2);
        }
        return modifier.then(modifier2);
    }

    /**
     * With a style present, the chain is the StyleKeys.shape result through w5_2.A, then the
     * caller's modalModifier for that style, then background, then border. A null style appends
     * the empty modifier and never calls modalModifier.
     */
    public static final c1.f_2 b(Modifier modifier, ImageStyle imageStyle, boolean z, Function1<? super ImageStyle, ? extends Modifier> function1) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(function1, "modalModifier");
        Modifier modifier2 = Modifier.a_2.y;
        if (imageStyle != null) {
            modifier2 = applyBorder(applyBackgroundAndBorder(w5_2.A(modifier2, StyleKeys.shape(imageStyle)).then((Modifier) function1.invoke(imageStyle)), imageStyle, z), imageStyle, z);
        }
        return modifier.then(modifier2);
    }

    public static final c1.f_2 applyBackgroundAndBorder(Modifier modifier, ImageStyle imageStyle, boolean z) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        Modifier modifier2 = Modifier.a_2.y;
        ColorValue colorStyle = imageStyle.backgroundColor;
        Iterable<ColorValue> iterable = imageStyle.gradientColors;
        Modifier modifier3 = modifier2;
        if (colorStyle != null) {
            modifier3 = androidx.appcompat.widget.l_2.g(modifier3, AppUtils.getSelectionOffset(colorStyle, z), q0_2.a);
        }
        // The result of this call is not used
        modifier2.then(modifier3);
        if (iterable != null) {
            // The list is presized to the collection's size when known, otherwise to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ColorValue colorStyle2 : iterable) {
                // Each stop takes the dark value when z is true and the light value otherwise.
                arrayList.add(new b0_2(y_2.f(z ? colorStyle2.dark : colorStyle2.light)));
            }
            modifier2 = androidx.appcompat.widget.l_2.f(modifier2, v_2.a_2.a(arrayList));
        }
        // The solid background part comes before the gradient part in the appended chain.
        return modifier.then(modifier3.then(modifier2));
    }

    /**
     * Adds nothing unless borderWidth is present and passes o_2.w; even then, a missing
     * borderColor leaves the chain unchanged.
     */
    public static final c1.f_2 applyBorder(Modifier modifier, ImageStyle imageStyle, boolean z) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        Modifier modifier2 = Modifier.a_2.y;
        Double d = imageStyle.borderWidth;
        if (!(d != null && o_2.w(d))) {
            return modifier.then(modifier2);
        }
        ColorValue colorStyle = imageStyle.borderColor;
        if (colorStyle != null) {
            // The border uses the width, the colour resolved with z and a shape built from
            // cornerRadius, and the same width is then passed to w5_2.B.
            modifier2 = w5_2.B(r_2.b(modifier2, (float) d.doubleValue(), AppUtils.getSelectionOffset(colorStyle, z), i_2.b((float) imageStyle.cornerRadius)), (float) d.doubleValue());
        }
        return modifier.then(modifier2);
    }

    public static final c1.f_2 applyCornerRadius(Modifier modifier, ImageStyle imageStyle) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        double d = imageStyle.cornerRadius;
        // The shape from the corner radius is added only when o_2.w accepts the radius; otherwise
        // the empty modifier is appended.
        return modifier.then(o_2.w(d) ? g0_2.k(Modifier.a_2.y, i_2.b((float) d)) : Modifier.a_2.y);
    }

    public static final c1.f_2 applyShadow(Modifier modifier, ImageStyle imageStyle, boolean z) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        ShadowStyle shadowStyle = imageStyle != null ? imageStyle.shadow : null;
        Modifier.a_2 companion = Modifier.a_2.y;
        // A null style or missing shadow appends nothing. Otherwise the shadow's radius and
        // offsets, the style's cornerRadius and the colour resolved with z go to
        // ShadowDrawModifier in that constructor order.
        return modifier.then(shadowStyle != null ? androidx.compose.ui.draw.a_2.a(companion, new ShadowDrawModifier((float) imageStyle.shadow.radius, (float) imageStyle.shadow.offsetX, (float) imageStyle.shadow.offsetY, (float) imageStyle.cornerRadius, AppUtils.getSelectionOffset(imageStyle.shadow.color, z))) : companion);
    }

    public static final c1.f_2 applyImageSize(Modifier modifier, ImageStyle imageStyle, z.l_2 l_2, int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(imageStyle, "style");
        r1.a_2.b(i, "contentMode");
        Modifier modifier2 = Modifier.a_2.y;
        // A supplied l_2 decides the size alone, and the style's width and height are then
        // ignored.
        if (l_2 != null) {
            modifier2 = l_2.h(modifier2);
        } else {
            Double d = imageStyle.width;
            Double d2 = imageStyle.height;
            // A size of -1 means the dimension fills the available space
            if (d != null && d2 != null) {
                // When both are set, the width test against -1 chooses between keeping only the
                // height with b2_2.j and passing width and height together to b2_2.n, as in 120 by
                // 80.
                modifier2 = o_2.k(d, -1.0d) ? b2_2.j(b2_2.k(modifier2, (float) d2.doubleValue())) : b2_2.n(modifier2, (float) d.doubleValue(), (float) d2.doubleValue());
            } else if (d != null) {
                modifier2 = o_2.k(d, -1.0d) ? b2_2.i(modifier2, 1.0f) : b2_2.p(modifier2, (float) d.doubleValue());
            } else if (d2 != null) {
                // With height only, the height is applied first, and b2_2.i with 1.0f is added
                // after it for content mode 1.
                modifier2 = b2_2.k(modifier2, (float) d2.doubleValue());
                int[] iArr = ContentModeMap.mapping;
                // Only index 0 of the mapping holds 1, so this branch fires for content mode 1
                // alone.
                if (iArr[i - 1] == 1) {
                    modifier2 = b2_2.i(modifier2, 1.0f);
                }
            } else if (i == 1) {
                modifier2 = b2_2.i(modifier2, 1.0f);
            }
        }
        return modifier.then(modifier2);
    }

    // Maps content mode ordinals to switch cases
    public static final class ContentModeMap {
        /**
         * Indexed by content mode minus one, with a length taken from g_2.d(2); entry 0 is 1 and
         * every other entry stays 0.
         */
        public static final int[] mapping;

        static {
            int count = g_2.d(2).length;
            int[] iArr = new int[count];
            try {
                iArr[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            mapping = iArr;
        }
    }
}
