/*
 * Draws one sort option. SortMenuItem folds modifier, menuItem and onClickMenuItem into the
 * changed flags, then either lets y() run or caches a ClickHandler that forwards to
 * onClickMenuItem. It passes that handler, a modifier derived from modifier, and CardContent to
 * e0_2.b. CardContent picks a string resource by menuItem.ordinal(), sets up a layout node and
 * shows the label with AppTypography.body. A RestartGroup lets the function run again with the
 * same arguments.
 */
package marketplace.sort.coroutines;

import androidx.activity.g0_2;
import androidx.compose.material3.a0_2;
import androidx.compose.material3.e0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.lifecycle.o_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import h1.b0_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.shop.SortOption;

import app.ui.theme.AppTypography;

import u1.c0_2;
import u1.r_2;

import xq.q;

import z.b2_2;
import z.t_2;
import z.u1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortMenuKt {
    public static final void SortMenuItem(c1.f_2 modifier, SortOption menuItem, xq.a_2<Unit> onClickMenuItem,
            q0.i_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Intrinsics.checkNotNullParameter(onClickMenuItem, "onClickMenuItem");
        // Every call below goes through the q0.j_2 from r(-970673345); the restart lambda at the
        // end sends a new composer back through here.
        q0.j_2 restartComposer = composer.r(-970673345);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.I(menuItem) ? 32 : 16;
        }
        // Worked case: with changed 6, as SortItemsRenderer builds from flags 448, the 0xe bits
        // are kept. I(menuItem) false adds 16 and l(onClickMenuItem) false adds 128, giving 150,
        // and 150 & 0x2db = 146, so y() runs if u() is true. If I(menuItem) is true, 6|32|128 =
        // 166 masks to 130, and the card is built.
        if ((((changed & 0x380) == 0 ? dirty | (restartComposer.l(onClickMenuItem) ? 256 : 128) : dirty) & 0x2db) == 146
                && restartComposer.u()) {
            restartComposer.y();
        } else {
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.I(onClickMenuItem);
            Object onClick = restartComposer.e0();
            if (clickChanged || onClick == q0.i_2.a_2.a) {
                final class ClickHandler extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        onClickMenuItem.D();
                        return Unit.INSTANCE;
                    }

                    public ClickHandler() {
                        super(0);
                    }
                }
                onClick = new ClickHandler();
                restartComposer.J0(onClick);
            }
            restartComposer.U(false);
            final class CardContent extends Lambda implements q {
                @Override
                public final Object N(Object o1, Object o3, Object o4) {
                    t_2 cardScope = (t_2) o1;
                    q0.i_2 contentComposer = (q0.i_2) o3;
                    int contentChanged = ((Number) o4).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Worked case: contentChanged 16 masks to 16, so with u() true y() runs and no
                    // label is looked up; contentChanged 0 masks to 0, and the label and row are
                    // built.
                    if ((contentChanged & 0x51) == 16 && contentComposer.u()) {
                        contentComposer.y();
                    } else {
                        // Ordinals 0-5 must follow SortOption's declaration order and match the
                        // comparator switch in SortSelectionHandler. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = menuItem.ordinal();
                        String label;
                        // Ordinal to string: 0 shop_sort_name_a_to_z, 1 shop_sort_name_z_to_a, 2
                        // shop_sort_value_high_to_low, 3 shop_sort_value_low_to_high, 4
                        // shop_sort_bestsellers, 5 shop_sort_relevancy; each branch wraps its
                        // lookup in its own e(key) and G().
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            if (ordinal != 5) {
                                                // The failing branch still pairs e(-1228611382) with
                                                // G() before throwing, so the e/G calls stay
                                                // balanced on that path too.
                                                contentComposer.e(-1228611382);
                                                contentComposer.G();
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            contentComposer.e(-1228609612);
                                            label = g0_2.D(com.valbemex.client.R.string.shop_sort_relevancy, contentComposer);
                                            contentComposer.G();
                                        } else {
                                            contentComposer.e(-1228609698);
                                            label = g0_2.D(com.valbemex.client.R.string.shop_sort_bestsellers, contentComposer);
                                            contentComposer.G();
                                        }
                                    } else {
                                        contentComposer.e(-1228609791);
                                        label = g0_2.D(com.valbemex.client.R.string.shop_sort_value_low_to_high, contentComposer);
                                        contentComposer.G();
                                    }
                                } else {
                                    contentComposer.e(-1228609891);
                                    label = g0_2.D(com.valbemex.client.R.string.shop_sort_value_high_to_low, contentComposer);
                                    contentComposer.G();
                                }
                            } else {
                                contentComposer.e(-1228609985);
                                label = g0_2.D(com.valbemex.client.R.string.shop_sort_name_z_to_a, contentComposer);
                                contentComposer.G();
                            }
                        } else {
                            contentComposer.e(-1228610073);
                            label = g0_2.D(com.valbemex.client.R.string.shop_sort_name_a_to_z, contentComposer);
                            contentComposer.G();
                        }
                        // The row modifier starts from the same modifier the card gets, passed
                        // through b2_2.j and then w5_2.C with 16 and 12.
                        c1.f_2 rowModifier = w5_2.C(b2_2.j(modifier), 16, 12);
                        c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
                        contentComposer.e(693286680);
                        // measurePolicy comes from u1_2.a with verticalAlignment c1.a_2.a_3.k and
                        // is later paired with key e_4, as in SortBottomSheet.
                        c0_2 measurePolicy = u1_2.a(((z.e_2) null).a, verticalAlignment, contentComposer);
                        contentComposer.e(-1323940314);
                        o2.c_2 density = (o2.c_2) contentComposer.v(androidx.compose.ui.platform.u1_2.e_4);
                        o2.l_2 layoutDirection = (o2.l_2) contentComposer.v(androidx.compose.ui.platform.u1_2.k_3);
                        s4_2 viewConfiguration = (s4_2) contentComposer.v(androidx.compose.ui.platform.u1_2.p_3);
                        w1.e_2.w.getClass();
                        e_2$a nodeFactory = w1.e_2.a_2.b_4;
                        x0.a_2 skippableUpdate = r_2.b(rowModifier);
                        // As in SortBottomSheet, a value from x() that is not a q0.d_2 leads to
                        // o_2.q() and then throw null, which raises a NullPointerException; here
                        // m() takes the place of the L field when choosing J(nodeFactory) over
                        // B().
                        if (!(contentComposer.x() instanceof q0.d_2)) {
                            o_2.q();
                            throw null;
                        }
                        contentComposer.t();
                        if (contentComposer.m()) {
                            contentComposer.J(nodeFactory);
                        } else {
                            contentComposer.B();
                        }
                        contentComposer.w();
                        j1_2.H(contentComposer, measurePolicy, w1.e_2.a_2.e_4);
                        j1_2.H(contentComposer, density, w1.e_2.a_2.d_4);
                        j1_2.H(contentComposer, layoutDirection, w1.e_2.a_2.f);
                        j0.c_2.d(0, skippableUpdate,
                                unnamed.d_2.i(contentComposer, viewConfiguration, w1.e_2.a_2.g, contentComposer),
                                contentComposer, 2058660585);
                        // Apart from label, AppTypography.body, the composer and the trailing
                        // flags 0, 1572864 and 65534, every argument is null, 0, 0L or false.
                        y6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                AppTypography.body, contentComposer, 0, 1572864, 65534);
                        androidx.activity.b_2.g(contentComposer);
                    }
                    return Unit.INSTANCE;
                }

                public CardContent() {
                    super(3);
                }
            }
            // The card gets the cached onClick, a modifier built from modifier with b2_2.i(…,
            // 1.0F) and w5_2.B(…, 4), two values from a0_2 for this composer, and CardContent
            // under key -2047362198.
            e0_2.b((xq.a_2) onClick, w5_2.B(b2_2.i(modifier, 1.0F), 4), false, a0_2.n(restartComposer),
                    a0_2.w(b0_2.e, restartComposer), null, null, null,
                    x0.b_2.b(restartComposer, -2047362198, new CardContent()), restartComposer, 100663296, 228);
        }
        q0.b2_2 scopeUpdate = restartComposer.X();
        if (scopeUpdate != null) {
            final class RestartGroup extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o1, Object o3) {
                    q0.i_2 nextComposer = (q0.i_2) o1;
                    ((Number) o3).intValue();
                    // changed with bit 0 set goes through l_2.I; modifier, menuItem and
                    // onClickMenuItem are the captured originals.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    SortOption item = menuItem;
                    xq.a_2<Unit> onClickItem = onClickMenuItem;
                    SortMenuKt.SortMenuItem(modifier, item, onClickItem, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public RestartGroup() {
                    super(2);
                }
            }
            scopeUpdate.d = new RestartGroup();
        }
    }
}
