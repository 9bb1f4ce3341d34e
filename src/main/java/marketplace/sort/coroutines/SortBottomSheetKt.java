/*
 * Lays out the sort sheet body. A layout node is set up with the measure policy, density, layout
 * direction and view configuration. Inside it are a PageToolbar titled with title, whose close
 * forwards to onCloseClicked, and a list with one SortItemsRenderer entry per element of data.
 * Item clicks reach onClickMenuItem through SortItemsRenderer and SortItemClickAction. A
 * RestartGroup stored on the scope from h_2.e lets the function run again with the same arguments.
 */
package marketplace.sort.coroutines;

import a0.r0_2;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.List;

import kotlin.Unit;

import q0.b2_2;

import app.shop.SortOption;

import app.marketplace.shopsheet.PageToolbarKt;

import u1.c0_2;

import z.o1_2;
import z.r_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortBottomSheetKt {
    public static final void SortBottomSheet(String title, List<? extends SortOption> data, c1.f_2 modifier,
            xq.a_2<Unit> onCloseClicked, xq.l_2<? super SortOption, Unit> onClickMenuItem, q0.i_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        Intrinsics.checkNotNullParameter(onClickMenuItem, "onClickMenuItem");
        q0.j_2 restartComposer = composer.r(-519135441);
        restartComposer.e(-483455358);
        c1.f_2.a_2 emptyModifier = c1.f_2.a_2.y;
        c0_2 measurePolicy = r_2.a(((z.e_2) null).c, c1.a_2.a_3.m, restartComposer);
        restartComposer.e(-1323940314);
        o2.c_2 density = (o2.c_2) restartComposer.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) restartComposer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        e_2$a nodeFactory = w1.e_2.a_2.b_4;
        x0.a_2 skippableUpdate = u1.r_2.b(emptyModifier);
        // If a_5 is not a q0.d_2, o_2.q() is called and throw null then raises a
        // NullPointerException, so the node setup below only runs with a q0.d_2.
        if (!(restartComposer.a_5 instanceof q0.d_2)) {
            o_2.q();
            throw null;
        }
        restartComposer.t();
        // nodeFactory is passed to J only when the L field is true; otherwise B() is called
        // without it.
        if (restartComposer.L) {
            restartComposer.J(nodeFactory);
        } else {
            restartComposer.B();
        }
        restartComposer.x = false;
        // The three H calls pair measurePolicy, density and layoutDirection with the keys e_4, d_4
        // and f; viewConfiguration is paired with g inside the next call.
        j1_2.H(restartComposer, measurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(restartComposer, density, w1.e_2.a_2.d_4);
        j1_2.H(restartComposer, layoutDirection, w1.e_2.a_2.f);
        // The last key, 1157296644, is the one the other functions here pass to e() before their
        // I/e0/J0 caching; the U(false) after the close-handler block follows it.
        f.a_2.e(0, skippableUpdate, unnamed.d_2.i(restartComposer, viewConfiguration, w1.e_2.a_2.g, restartComposer),
                restartComposer, 2058660585, 1157296644);
        boolean closeChanged = restartComposer.I(onCloseClicked);
        Object onClose = restartComposer.e0();
        if (closeChanged || onClose == q0.i_2.a_2.a) {
            final class CloseClickHandler extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    onCloseClicked.D();
                    return Unit.INSTANCE;
                }

                public CloseClickHandler() {
                    super(0);
                }
            }
            onClose = new CloseClickHandler();
            restartComposer.J0(onClose);
        }
        restartComposer.U(false);
        // With changed 448 from ShoppingSortSheet, 448 << 3 = 3584 and & 0x70 gives 0, so Toolbar
        // gets exactly 0x6186.
        PageToolbarKt.Toolbar(emptyModifier, title, false, (xq.a_2) onClose, EmptyAction.INSTANCE, null, null,
                restartComposer, changed << 3 & 0x70 | 0x6186, 96);
        o1_2 contentPadding = w5_2.d(0.0F, 8, 1);
        final class ListContent extends Lambda implements xq.l_2 {
            @Override
            public final Object O(Object o1) {
                r0_2 listScope = (r0_2) o1;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List<? extends SortOption> items = data;
                int size = items.size();
                // The item count is data.size(), read on each call of ListContent; an empty data
                // passes 0.
                SortItemIndexLookup contentType = new SortItemIndexLookup(items);
                listScope.a(size, null, contentType,
                        x0.b_2.c(-632812321, new SortItemsRenderer(changed, modifier, items, onClickMenuItem), true));
                return Unit.INSTANCE;
            }

            public ListContent() {
                super(1);
            }
        }
        ListContent listContent = new ListContent();
        // Worked value: 448 >> 6 = 7, then & 0xe gives 6, and | 0x180 gives 390 as the flags for
        // a0.f_2.a.
        a0.f_2.a(modifier, null, contentPadding, false, null, null, null, false, listContent, restartComposer,
                changed >> 6 & 0xe | 0x180, 250);
        b2_2 scopeUpdate = unnamed.h_2.e(restartComposer, false, true, false, false);
        if (scopeUpdate != null) {
            final class RestartGroup extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o1, Object o3) {
                    q0.i_2 nextComposer = (q0.i_2) o1;
                    ((Number) o3).intValue();
                    SortBottomSheetKt.SortBottomSheet(title, data, modifier, onCloseClicked, onClickMenuItem,
                            nextComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartGroup() {
                    super(2);
                }
            }
            // The restart lambda calls SortBottomSheet again with the same captured arguments and
            // with changed having bit 0 set before l_2.I.
            scopeUpdate.d = new RestartGroup();
        }
    }
}
