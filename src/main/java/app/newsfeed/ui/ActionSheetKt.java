/*
 * Builds a reaction picker. showActionSheet hands offset and onDismiss to q2.h_2.b along with a
 * content lambda, and that lambda calls ReactionRow, which composes one
 * ReactionItems.ReactionButton per reaction type inside a surface. Each function first works out a
 * flags value from changed and its own parameter checks, and takes the skip branch only when those
 * flags allow it. onClickActionItem is passed down unchanged to every button. Afterwards each
 * function registers, on the scope from X(), a lambda that calls it again with the same arguments.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import q0.b2_2;

import app.newsfeed2.ReactionType2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionSheetKt {
    public static final void showActionSheet(long offset, xq.l_2<? super ReactionType2, kotlin.Unit> onClickActionItem, xq.a_2<kotlin.Unit> onDismiss, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClickActionItem, "onClickActionItem");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        q0.j_2 composerImpl = composer.r(-1022857918);
        int dirty;
        // Each parameter owns a bit slot in changed: offset uses 0xe, onClickActionItem uses 0x70
        // and onDismiss uses 0x380. A slot the caller left at zero is filled here from the
        // composer's check. For example, j(offset) true gives 4 and false gives 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.j(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onClickActionItem) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(onDismiss) ? 256 : 128;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 0x2db) == 146 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // dirty is reassigned above, so Java would not let the local class capture it; this
            // copy is never reassigned.
            int dirtyFlags = dirty;
            final class SheetContent extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 innerComposer = (q0.i_2) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        q0.p1_2 key = q0.f0_2.a;
                        // Moves the flags of onClickActionItem from slot 0x70 down into the first
                        // slot, where ReactionRow reads them: 32 becomes 4 and 16 becomes 2.
                        int rowChanged = dirtyFlags >> 3 & 0xe;
                        ActionSheetKt.ReactionRow(onClickActionItem, innerComposer, rowChanged);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public SheetContent() {
                    super(2);
                }
            }
            // The flags argument reshapes dirty to fit this call's argument order. The slot of
            // offset (2 or 4) is shifted up into 0x70 to match offset as the second argument.
            // onDismiss keeps its 0x380 slot as the third argument. 0x6c06 is ORed in unchanged.
            q2.h_2.b(c1.a_2.a_3.h, offset, onDismiss, new q2.b0_2(false, false, 63), x0.b_2.b(composerImpl, -119185921, new SheetContent()), composerImpl,
                    dirty << 3 & 0x70 | 0x6c06 | dirty & 0x380, 0);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RestartShowActionSheet extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 innerComposer = (q0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // Passes the caller's original changed with bit 1 set, not dirty, so any slot
                    // the caller left at zero is checked again on the restart.
                    ActionSheetKt.showActionSheet(offset, onClickActionItem, onDismiss, innerComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public RestartShowActionSheet() {
                    super(2);
                }
            }
            scope.d = new RestartShowActionSheet();
        }
    }

    /**
     * onClickActionItem is the only parameter, so only slot 0xe of changed is filled in, and the
     * skip test on 0xb needs that slot to read 2.
     */
    public static final void ReactionRow(xq.l_2<? super ReactionType2, kotlin.Unit> onClickActionItem, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClickActionItem, "onClickActionItem");
        q0.j_2 composerImpl = composer.r(-1186830081);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.l(onClickActionItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // Buttons are composed in the order of this list. Adding a type here adds a button
            // with no other change.
            ArrayList reactionTypes = CollectionsKt.arrayListOf(new ReactionType2[]{ReactionType2.LIKED, ReactionType2.CELEBRATED,
                    ReactionType2.AGREED});
            // Used both as outer padding and as surface elevation
            float surfaceSpacing = 4;
            g0.h_2 shape = g0.i_2.b(8);
            int dirtyFlags = dirty;
            final class RowContent extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 innerComposer = (q0.i_2) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        c1.f_2.a_2 companion = c1.f_2.a_2.y;
                        float topPadding;
                        float bottomPadding = topPadding = 4;
                        c1.f_2 paddedModifier = w5_2.F(companion, 0.0F, topPadding, 0.0F, bottomPadding, 5);
                        innerComposer.e(-483455358);
                        u1.c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, innerComposer);
                        innerComposer.e(-1323940314);
                        o2.c_2 density = (o2.c_2) innerComposer.v(u1_2.e_4);
                        o2.l_2 layoutDirection = (o2.l_2) innerComposer.v(u1_2.k_3);
                        s4_2 viewConfiguration = (s4_2) innerComposer.v(u1_2.p_3);
                        w1.e_2.w.getClass();
                        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
                        x0.a_2 columnContent = u1.r_2.b(paddedModifier);
                        // If x() is not a q0.d_2, o_2.q() is called. Should that call return,
                        // throw null raises a NullPointerException, so nothing below runs.
                        if (!(innerComposer.x() instanceof q0.d_2)) {
                            androidx.lifecycle.o_2.q();
                            throw null;
                        }
                        innerComposer.t();
                        // m() chooses between making the node through constructor and the B()
                        // path. The H calls after w() then set the policy, density and layout
                        // direction on the node from whichever path ran.
                        if (innerComposer.m()) {
                            innerComposer.J(constructor);
                        } else {
                            innerComposer.B();
                        }
                        innerComposer.w();
                        com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, columnPolicy, w1.e_2.a_2.e_4);
                        com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, density, w1.e_2.a_2.d_4);
                        com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, layoutDirection, w1.e_2.a_2.f);
                        unnamed.d_2.j(0, columnContent, unnamed.d_2.i(innerComposer, viewConfiguration, w1.e_2.a_2.g, innerComposer), innerComposer, 2058660585,
                                1069379944);
                        for (ReactionType2 reactionType : (List<ReactionType2>) reactionTypes) {
                            // Shifts the flags of onClickActionItem from slot 0xe up to 0x70,
                            // because it is the second argument of ReactionButton: 4 becomes 32.
                            int itemChanged = dirtyFlags << 3 & 0x70;
                            ReactionItems.ReactionButton(reactionType, onClickActionItem, innerComposer, itemChanged);
                        }
                        // Keep these five closing calls after the loop, so that every button is
                        // composed before them, and keep them in this order.
                        innerComposer.G();
                        innerComposer.G();
                        innerComposer.H();
                        innerComposer.G();
                        innerComposer.G();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public RowContent() {
                    super(2);
                }
            }
            j0.n_2.a(w5_2.B(c1.f_2.a_2.y, surfaceSpacing), shape, null, surfaceSpacing, x0.b_2.b(composerImpl, -821594270, new RowContent()), composerImpl, 1769478, 28);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RestartReactionRow extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 innerComposer = (q0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    int restartChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ActionSheetKt.ReactionRow(onClickActionItem, innerComposer, restartChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartReactionRow() {
                    super(2);
                }
            }
            scope.d = new RestartReactionRow();
        }
    }
}
