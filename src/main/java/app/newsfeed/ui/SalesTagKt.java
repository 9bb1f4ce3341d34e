/*
 * Draws a sale badge. j0.n_2.a receives the modifier, g0.i_2.b(8), lk.a_2.e(2,
 * ColorPalette.colorAccent), the elevation and the content; the content is a row holding an inner
 * row padded by 8, with the on_sale_tag drawable tinted in the accent color and a bodyLarge label
 * in the highlight color. The label is the plain on_sale_tag string when salesText is null or
 * empty, and otherwise product_details_sales_new formatted with it. Change bits for each parameter
 * are gathered into $dirty, which decides whether the body runs and is shifted into the flags for
 * j0.n_2.a.
 */
package app.newsfeed.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import j0.r6_2;

import q0.b2_2;
import q0.e3_2;
import q0.o2_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import v.x1_2;

import z.u1_2;
import kotlin.jvm.internal.Lambda;

public final class SalesTagKt {
    /**
     * $default bits 1, 2 and 4 mark elevation, modifier and salesText as not supplied; elevation
     * has no fallback value, and only its bits in $dirty are forced to 6.
     */
    public static final void SalesTag(float elevation, c1.f_2 modifier, String salesText, q0.i_2 composer, int changed, int $default) {
        int $dirty = changed;
        q0.j_2 $composer = composer.r(593778075);
        // Each parameter follows one pattern. A set $default bit forces its bits; otherwise, if
        // the caller left its bits at zero, the composer's comparison picks the higher or lower of
        // two values (4/2, 32/16, 256/128); any bits the caller already set are kept.
        if (($default & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $dirty = ($composer.g(elevation) ? 4 : 2) | changed;
        }
        int modifierDefault = $default & 2;
        c1.f_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.I(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int salesTextDefault = $default & 4;
        String salesText2;
        if (salesTextDefault != 0) {
            $dirty |= 0x180;
            salesText2 = salesText;
        } else if ((changed & 0x380) == 0) {
            salesText2 = salesText;
            $dirty |= $composer.I(salesText) ? 256 : 128;
        } else {
            salesText2 = salesText;
        }
        // Example: changed = 0, $default = 6 and g(elevation) false give $dirty = 2 | 0x30 | 0x180
        // = 434, and 434 & 0x2db = 146, so only composer.u() decides whether y() runs instead of
        // the body.
        if (($dirty & 0x2db) == 146 && $composer.u()) {
            $composer.y();
        } else {
            // Defaults are filled in only on this path: a defaulted modifier becomes c1.f_2.a_2.y
            // and a defaulted salesText becomes "", which later selects the generic label.
            if (modifierDefault != 0) {
                modifier2 = c1.f_2.a_2.y;
            }
            if (salesTextDefault != 0) {
                salesText2 = "";
            }
            String salesTextValue = salesText2;
            // Content lambda of arity two; it captures salesTextValue, the text as resolved above,
            // and uses its flags only in the skip test at its start.
            final class SalesTagContent extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p, Object p1) {
                    q0.i_2 $composer2 = (q0.i_2) p;
                    if ((((Number) p1).intValue() & 0xb) == 2 && $composer2.u()) {
                        $composer2.y();
                    } else {
                        $composer2.e(693286680);
                        c1.f_2.a_2 companion = c1.f_2.a_2.y;
                        // The outer row uses z.e_2.a with c1.a_2.a_3.j and the bare companion
                        // modifier; its composition locals are kept in variables so the inner row
                        // can read them again.
                        u1.c0_2 outerRowMeasurePolicy = u1_2.a(z.e_2.a, c1.a_2.a_3.j, $composer2);
                        $composer2.e(-1323940314);
                        e3_2 compositionLocal = androidx.compose.ui.platform.u1_2.e_4;
                        o2.c_2 density = (o2.c_2) $composer2.v(compositionLocal);
                        e3_2 compositionLocal2 = androidx.compose.ui.platform.u1_2.k_3;
                        o2.l_2 layoutDirection = (o2.l_2) $composer2.v(compositionLocal2);
                        e3_2 compositionLocal3 = androidx.compose.ui.platform.u1_2.p_3;
                        s4_2 viewConfiguration = (s4_2) $composer2.v(compositionLocal3);

                        w1.e_2.w.getClass();
                        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
                        x0.a_2 materialized = u1.r_2.b(companion);
                        if (!($composer2.x() instanceof q0.d_2)) {
                            androidx.lifecycle.o_2.q();
                            throw null;
                        }
                        $composer2.t();

                        if ($composer2.m()) {
                            $composer2.J(constructor);
                        } else {
                            $composer2.B();
                        }
                        $composer2.w();
                        w1.e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, outerRowMeasurePolicy, setMeasurePolicy);
                        w1.e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, density, setDensity);
                        w1.e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, layoutDirection, setLayoutDirection);
                        w1.e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
                        j0.c_2.d(0, materialized, unnamed.d_2.i($composer2, viewConfiguration, setViewConfiguration, $composer2), $composer2, 2058660585);
                        // The inner row spaces its children with z.e_2.f, centers them vertically
                        // and is padded by 8; it reuses the outer row's node constructor and H
                        // setters.
                        c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
                        z.e_2$f horizontal = z.e_2.f;
                        c1.f_2 salesTag = w5_2.B(companion, 8);
                        $composer2.e(693286680);
                        u1.c0_2 rowMeasurePolicy = u1_2.a(horizontal, centerVertically, $composer2);
                        $composer2.e(-1323940314);
                        o2.c_2 density2 = (o2.c_2) $composer2.v(compositionLocal);
                        o2.l_2 layoutDirection2 = (o2.l_2) $composer2.v(compositionLocal2);
                        s4_2 viewConfiguration2 = (s4_2) $composer2.v(compositionLocal3);

                        x0.a_2 materialized2 = u1.r_2.b(salesTag);
                        if (!($composer2.x() instanceof q0.d_2)) {
                            androidx.lifecycle.o_2.q();
                            throw null;
                        }
                        $composer2.t();

                        if ($composer2.m()) {
                            $composer2.J(constructor);
                        } else {
                            $composer2.B();
                        }
                        $composer2.w();
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, rowMeasurePolicy, setMeasurePolicy);
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, density2, setDensity);
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, layoutDirection2, setLayoutDirection);
                        // Unlike the outer row, the inner row writes its view configuration with H
                        // itself, calls h(), and hands j0.c_2.d an o2_2 around the composer
                        // instead of unnamed.d_2.i's result.
                        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, viewConfiguration2, setViewConfiguration);
                        $composer2.h();
                        j0.c_2.d(0, materialized2, new o2_2<>($composer2), $composer2, 2058660585);
                        k1.c_2 painterResource = z1.d_2.a(com.valbemex.client.R.drawable.on_sale_tag, $composer2);
                        long accentColor = ColorPalette.colorAccent;
                        // Tint the icon with the accent color, using the platform blend-mode filter where available
                        ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? h1.t_2.a.a(accentColor, 5)
                                : new PorterDuffColorFilter(b6.y_2.A(accentColor), h1.a_2.b(5));
                        // Both branches yield an android.graphics.ColorFilter from the same accent
                        // color and the value 5, so the wrapper and the icon call do not depend on
                        // the SDK level.
                        h1.c0_2 colorFilterWrapper = new h1.c0_2(colorFilter);
                        x1_2.a(painterResource,
                                androidx.activity.g0_2.D(com.valbemex.client.R.string.icon_wishlist_item_content_descriptor,
                                        $composer2),
                                null,
                                null,
                                null,
                                0.0F,
                                colorFilterWrapper,
                                $composer2,
                                1572872,
                                60
                        );
                        c1.f_2 modifierPadding = w5_2.F(companion, 4, 0.0F, 0.0F, 0.0F, 14);
                        c2.z_2 bodyLarge = AppTypography.bodyLarge;
                        String str = salesTextValue;
                        String label;
                        // Example: null or "" gives the on_sale_tag string, while "20%" gives
                        // product_details_sales_new with "20%" as its only format argument. Each
                        // branch is wrapped in its own e(...)/G() pair with a distinct key.
                        if (str == null || str.length() == 0) {
                            $composer2.e(708704287);
                            label = androidx.activity.g0_2.D(com.valbemex.client.R.string.on_sale_tag, $composer2);
                            $composer2.G();
                        } else {
                            $composer2.e(708704354);
                            label = androidx.activity.g0_2.E(com.valbemex.client.R.string.product_details_sales_new,
                                    new Object[]{str}, $composer2);
                            $composer2.G();
                        }
                        r6_2.c(label,
                                modifierPadding,
                                ColorPalette.colorHighlight,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyLarge,
                                $composer2,
                                432,
                                1572864,
                                65528
                        );
                        // This run of six G() and two H() calls closes the inner row and then the
                        // outer row; it must stay after the label and keep this order.
                        $composer2.G();
                        $composer2.H();
                        $composer2.G();
                        $composer2.G();
                        $composer2.G();
                        $composer2.H();
                        $composer2.G();
                        $composer2.G();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public SalesTagContent() {
                    super(2);
                }
            }
            // Example: with $dirty = 434, the modifier bits 0x30 shift to 6 and the elevation bits
            // 2 shift to 0x10000, so the flags are 6 | 0x186000 | 0x10000 = 0x196006; the
            // salesText bits are masked out.
            j0.n_2.a(modifier2, g0.i_2.b(8), lk.a_2.e(2, ColorPalette.colorAccent), elevation, x0.b_2.b($composer, -500001448, new SalesTagContent()), $composer, $dirty >> 3 & 0xe | 0x186000 | $dirty << 15 & 0x70000, 12);
        }
        // X() may return null, in which case no restart lambda is set. modifier4 and salesText3
        // capture the values after any defaults applied on this call, while $default is passed
        // unchanged.
        b2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            c1.f_2 modifier4 = modifier2;
            String salesText3 = salesText2;
            // Re-runs this composable when its scope is recomposed
            final class SalesTagRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p, Object p1) {
                    q0.i_2 $composer3 = (q0.i_2) p;
                    ((Number) p1).intValue();
                    // The incoming flags int is ignored; the re-run gets changed with bit 1 set,
                    // passed through l_2.I, plus the original elevation and $default.
                    SalesTagKt.SalesTag(elevation, modifier4, salesText3, $composer3, androidx.appcompat.widget.l_2.I(changed | 1), $default);
                    return kotlin.Unit.INSTANCE;
                }

                public SalesTagRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new SalesTagRestart();
        }
    }
}
