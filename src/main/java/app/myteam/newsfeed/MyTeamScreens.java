/*
 * Jetpack Compose functions in compiled form that draw a team screen: empty, loading and error
 * states, a count header between lines, a horizontal list of members, a manager card and a member
 * card. Each one opens a group on parentComposer.r with its own fixed key, then uses bits of
 * changed and defaults to run or skip its body. At the end it takes the scope from composer.X()
 * and, when the scope is not null, stores a lambda in scope.d that calls the same function again
 * with the captured arguments. MyTeamCard is the entry point here: it calls ManagerCard and then
 * one of DirectReportsRow, MemberInfo or MyTeamSection. MemberInfo then calls DirectReportsHeader,
 * which places its parts with the four constraint classes in this package.
 */
package app.myteam.newsfeed;

import a0.p0_2;
import a0.r0_2;

import androidx.appcompat.widget.l_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.newsfeed.ui.MyTeamSectionKt;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.p2_2;
import j0.r6_2;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myteam.model.TeamTreeMember;

import unnamed.ContentGroupOutlines;

import q0.b2_2;
import q0.i_2$a_2$a;
import q0.m1_2;

import unnamed.GroupEndOutlines;
import unnamed.LayoutContentOutlines;
import unnamed.RestartGroupEndOutlines;
import unnamed.ViewConfigurationOutlines;

import v.x1_2;

public final class MyTeamScreens {
   /**
    * Body is a single z.j_2.a call with the modifier. The dirty bits decide whether that call runs
    * in this pass.
    */
   public static final void EmptyState(c1.f_2 modifier, q0.i_2 parentComposer, final int changed, final int defaults) {
      q0.j_2 composer = parentComposer.r(1271845662);
      // Bit 0 of defaults means the caller left out the modifier. Only in that case is it replaced
      // by c1.f_2.a_2.y inside the body.
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         // Worked cases for the modifier bits: a defaulted modifier gives changed|6. Otherwise,
         // when changed&0xe is 0, composer.I(modifier) picks 4 if it returns true and 2 if it
         // returns false, so changed 0 becomes 4 or 2. A nonzero value from the caller is kept.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.I(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skip when the arguments are unchanged and the composer allows skipping.
      if ((dirty & 0xb) == 2 && composer.u()) {
         // dirty 2 or 6 gives (dirty&0xb)==2, so the body is skipped when composer.u() is true.
         // dirty 4 gives 0, and the body runs.
         composer.y();
      } else {
         if (defaultModifier != 0) {
            modifier = c1.f_2.a_2.y;
         }

         // Only the modifier bits of dirty (mask 0xe) are forwarded to z.j_2.a.
         z.j_2.a(modifier, composer, dirty & 0xe);
      }

      // When composer.X() returns null, no restart lambda is stored.
      b2_2 scope = composer.X();
      if (scope != null) {
         // The restart captures the modifier after defaulting but passes the original defaults, so
         // a defaulted call stays defaulted when it runs again.
         final c1.f_2 restartModifier = modifier;
         // Re-runs this composable with the same arguments on recomposition.
         final class EmptyStateRestart extends Lambda implements Function2 {
            EmptyStateRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               // The restart uses changed with bit 0 set, passed through l_2.I, and not the dirty
               // value worked out in this pass.
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.EmptyState(restartModifier, innerComposer, restartChanged, defaults);
               return Unit.INSTANCE;
            }
         }
         scope.d = new EmptyStateRestart();
      }

   }

   /**
    * Uses the same dirty-bit and default handling as EmptyState. The body builds one layout node
    * from the modifier and a measure policy from z.r_2.a, places a p2_2.a call inside it, and
    * closes with GroupEndOutlines.endGroups.
    */
   public static final void LoadingState(c1.f_2 modifier, q0.i_2 parentComposer, final int changed, final int defaults) {
      q0.j_2 composer = parentComposer.r(1962088139);
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.I(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 0xb) == 2 && composer.u()) {
         composer.y();
      } else {
         // companion replaces the modifier only when it was defaulted, but it is also the base of
         // the p2_2.a modifier below in every case.
         c1.f_2 companion = c1.f_2.a_2.y;
         if (defaultModifier != 0) {
            modifier = companion;
         }

         c1.f_2 columnModifier = ((z.b2_2) null).h(modifier);
         z.e_2$b arrangement = ((z.e_2) null).e;
         c1.b_2.a_2 alignment = c1.a_2.a_3.n;
         // The group keys -483455358, then -1323940314, then 2058660585 in the content call repeat
         // in ManagerCard, MyTeamCard and ErrorState. Keep them in the same order so that the
         // closing calls still match.
         composer.e(-483455358);
         u1.c0_2 measurePolicy = ((z.r_2) null).a(arrangement, alignment, composer);
         composer.e(-1323940314);
         // Density, layout direction and view configuration are read from composer.v with u1_2
         // keys and written onto the node below.
         o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
         o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
         s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
         androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
         x0.a_2 content = u1.r_2.b(columnModifier);
         // If composer.a_5 is not a q0.d_2, o_2.q() runs and throw null ends the method with a
         // NullPointerException.
         if (!(composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
         }

         composer.t();
         // nodeFactory goes to J only when composer.L is true. Otherwise B() runs in its place.
         if (composer.L) {
            composer.J(nodeFactory);
         } else {
            composer.B();
         }

         composer.x = false;
         // j1_2.H writes each value under its w1.e_2.a_2 key: the measure policy under e_4,
         // density under d_4 and layout direction under f. The view configuration goes under g
         // inside updateViewConfiguration.
         j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
         j1_2.H(composer, density, w1.e_2.a_2.d_4);
         j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
         LayoutContentOutlines.invokeContentAndStartGroup(0, content,
                 ViewConfigurationOutlines.updateViewConfiguration(composer, viewConfiguration, w1.e_2.a_2.g, composer),
                 composer, 2058660585);
         // The caller's modifier reaches only the outer node, through columnModifier. p2_2.a gets
         // companion with 32 applied through p, along with ColorPalette.colorOnSurface.
         p2_2.a(0.0F, 0, 54, 28, ColorPalette.colorOnSurface, 0L, composer, ((z.b2_2) null).p(companion, 32));
         // The flags false, true, false, false match the close sequence U(false), U(true),
         // U(false), U(false) written out in ManagerCard.
         GroupEndOutlines.endGroups(composer, false, true, false, false);
      }

      b2_2 scope = composer.X();
      if (scope != null) {
         final c1.f_2 restartModifier = modifier;
         final class LoadingStateRestart extends Lambda implements Function2 {
            LoadingStateRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.LoadingState(restartModifier, innerComposer, restartChanged, defaults);
               return Unit.INSTANCE;
            }
         }
         scope.d = new LoadingStateRestart();
      }

   }

   /**
    * Shows the count as formatted text with three line modifiers around it. Four s2 references and
    * the constraint classes of this package arrange them inside one u1.r_2.a layout.
    */
   public static final void DirectReportsHeader(final int count, q0.i_2 parentComposer, final int changed) {
      q0.j_2 composer = parentComposer.r(424294007);
      int dirty = changed;
      // Only count is tracked. When changed&0xe is 0, composer.i(count) picks 4 or 2. For example,
      // changed 0 with composer.i returning false gives dirty 2, which skips the body when
      // composer.u() is true.
      if ((changed & 0xe) == 0) {
         dirty = (composer.i(count) ? 4 : 2) | changed;
      }

      if ((dirty & 0xb) == 2 && composer.u()) {
         composer.y();
      } else {
         c1.f_2.a_2 companion = c1.f_2.a_2.y;
         float lineThickness = 1;
         // shortLine is companion with thickness 1 through k, then fraction 0.33 through i.
         // lineModifier is companion with thickness 1 through p, then 32 through k. l_2.h wraps
         // both with colorPrimaryVariant.
         c1.f_2 shortLine = ((z.b2_2) null).i(((z.b2_2) null).k(companion, lineThickness), 0.33F);
         long lineColor = ColorPalette.colorPrimaryVariant;
         final c1.f_2 shortLineModifier = l_2.h(shortLine, lineColor);
         final c1.f_2 lineModifier = l_2.h(((z.b2_2) null).k(((z.b2_2) null).p(companion, lineThickness), 32), lineColor);
         // The container fills width 1.0F through i, and w5_2.F adds 16 in its fourth float slot
         // with mask 7.
         c1.f_2 containerModifier = w5_2.F(((z.b2_2) null).i(companion, 1.0F), 0.0F, 0.0F, 0.0F, 16, 7);
         composer.e(-270267587);
         // Each e(-3687241), e0(), J0, U(false) block keeps one object in a composer slot. e0()
         // returns the stored value, and a new object is made and stored with J0 only when that
         // value equals q0.i_2.a_2.a. Later passes therefore read the same measurer, s2.k_2 scope
         // and flag holder.
         composer.e(-3687241);
         Object measurerSlot = composer.e0();
         i_2$a_2$a emptySlot = q0.i_2.a_2.a;
         if (measurerSlot == emptySlot) {
            measurerSlot = new s2.p_2();
            composer.J0(measurerSlot);
         }

         composer.U(false);
         final s2.p_2 measurer = (s2.p_2) measurerSlot;
         composer.e(-3687241);
         Object scopeSlot = composer.e0();
         if (scopeSlot == emptySlot) {
            scopeSlot = new s2.k_2();
            composer.J0(scopeSlot);
         }

         composer.U(false);
         final s2.k_2 layoutScope = (s2.k_2) scopeSlot;
         composer.e(-3687241);
         Object remeasureSlot = composer.e0();
         if (remeasureSlot == emptySlot) {
            // The third slot holds androidx.lifecycle.o_2.v(Boolean.FALSE). It is later cast to
            // m1_2 for cl.j_2.i.
            remeasureSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composer.J0(remeasureSlot);
         }

         composer.U(false);
         // cl.j_2.i combines the scope, the flag holder and the measurer. The first element of the
         // returned Pair is the measure policy given to u1.r_2.a.
         Pair measurePolicyPair = cl.j_2.i(layoutScope, (m1_2) remeasureSlot, measurer, composer);
         u1.c0_2 measurePolicy = (u1.c0_2) measurePolicyPair.getFirst();
         Function0 onHelpersChanged = (Function0) measurePolicyPair.getSecond();
         // Calls s2.r_2.a with the same slot-held measurer on the semantics receiver attached to
         // the container by lk.a_2.w.
         final class HeaderSemantics extends Lambda implements Function1 {
            HeaderSemantics() {
               super(1);
            }

            @Override
            public final Object invoke(Object receiver) {
               a2.y_2 semantics = (a2.y_2) receiver;
               Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
               s2.r_2.a(semantics, measurer);
               return Unit.INSTANCE;
            }
         }

         // Two lines around the direct reports count text, laid out with constraints.
         final class HeaderContent extends Lambda implements Function2 {
            HeaderContent() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               // (x & 0xb ^ 2) is parsed as ((x & 0xb) ^ 2), so it is zero only when the masked
               // bits equal 2. For example, changedArg 2 or 6 skips when innerComposer.u() is
               // true.
               if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && innerComposer.u()) {
                  innerComposer.y();
               } else {
                  // layoutScope.d() runs before the references are taken. The four successive b()
                  // calls then hand out divider, top line, text and bottom line references in that
                  // order, so reordering them changes which element gets which reference.
                  layoutScope.d();
                  s2.k_2 references = layoutScope.c().this$0;
                  s2.e_2 dividerRef = references.b();
                  s2.e_2 topLineRef = references.b();
                  s2.e_2 textRef = references.b();
                  s2.e_2 bottomLineRef = references.b();
                  // Each e(1157296644) block caches one constraint lambda. A new lambda is built
                  // and stored with C when innerComposer.I reports the keyed reference changed or
                  // when f() returns the empty marker. Otherwise the stored lambda is reused, and
                  // G closes the block.
                  innerComposer.e(1157296644);
                  boolean textChanged = innerComposer.I(textRef);
                  Object dividerConstraints = innerComposer.f();
                  i_2$a_2$a empty = q0.i_2.a_2.a;
                  if (textChanged || dividerConstraints == empty) {
                     // The divider, drawn with lineModifier under dividerRef, is placed by
                     // HorizontalConstraints around textRef.
                     dividerConstraints = new HorizontalConstraints(textRef);
                     innerComposer.C(dividerConstraints);
                  }

                  innerComposer.G();
                  Function1 dividerBlock = (Function1) dividerConstraints;
                  z.j_2.a(s2.k_2.a(lineModifier, dividerRef, dividerBlock), innerComposer, 0);
                  innerComposer.e(1157296644);
                  boolean textChangedForTop = innerComposer.I(textRef);
                  Object topLineConstraints = innerComposer.f();
                  if (textChangedForTop || topLineConstraints == empty) {
                     // The top line uses shortLineModifier under topLineRef, placed by
                     // VerticalTopConstraints around textRef.
                     topLineConstraints = new VerticalTopConstraints(textRef);
                     innerComposer.C(topLineConstraints);
                  }

                  innerComposer.G();
                  Function1 topLineBlock = (Function1) topLineConstraints;
                  c1.f_2 shortLine = shortLineModifier;
                  z.j_2.a(s2.k_2.a(shortLine, topLineRef, topLineBlock), innerComposer, 0);
                  // count is the single format argument of the my_team_direct_reports string
                  // resource.
                  String text = androidx.activity.g0_2.E(com.valbemex.client.R.string.my_team_direct_reports,
                          new Object[]{count}, innerComposer);
                  c2.z_2 textStyle = AppTypography.titleLarge;
                  long textColor = ColorPalette.colorPrimary;
                  c1.f_2 textModifier = w5_2.C(c1.f_2.a_2.y, 8, 4);
                  innerComposer.e(1157296644);
                  // Unlike the three lines, which key on textRef, the text's lambda is keyed on
                  // dividerRef and built as EndConstraints(dividerRef).
                  boolean dividerChanged = innerComposer.I(dividerRef);
                  Object textConstraints = innerComposer.f();
                  if (dividerChanged || textConstraints == empty) {
                     textConstraints = new EndConstraints(dividerRef);
                     innerComposer.C(textConstraints);
                  }

                  innerComposer.G();
                  // The text is drawn with colorPrimary, titleLarge, n2.h_2(3) and padding 8 and 4
                  // from w5_2.C, under textRef.
                  r6_2.c(text, s2.k_2.a(textModifier, textRef, (Function1) textConstraints), textColor, 0L, null, null, null, 0L,
                          null, new n2.h_2(3), 0L, 0, false, 0, 0, null, textStyle, innerComposer, 384, 1572864, 65016);
                  innerComposer.e(1157296644);
                  boolean textChangedForBottom = innerComposer.I(textRef);
                  Object bottomLineConstraints = innerComposer.f();
                  if (textChangedForBottom || bottomLineConstraints == empty) {
                     // The bottom line reuses the same shortLine modifier as the top line. Only
                     // its reference and its BottomConstraints block differ.
                     bottomLineConstraints = new BottomConstraints(textRef);
                     innerComposer.C(bottomLineConstraints);
                  }

                  innerComposer.G();
                  z.j_2.a(s2.k_2.a(shortLine, bottomLineRef, (Function1) bottomLineConstraints), innerComposer, 0);
               }

               return Unit.INSTANCE;
            }
         }

         // x0.b_2.b wraps HeaderContent under key -819894182. The measure policy from cl.j_2.i and
         // the container modifier with HeaderSemantics complete the u1.r_2.a call.
         u1.r_2.a(lk.a_2.w(containerModifier, false, new HeaderSemantics()), x0.b_2.b(composer, -819894182, new HeaderContent()),
                 measurePolicy, composer, 48, 0);
         // This close pairs with composer.e(-270267587) opened before the slot blocks.
         composer.U(false);
      }

      b2_2 scope = composer.X();
      if (scope != null) {
         final class HeaderRestart extends Lambda implements Function2 {
            HeaderRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.DirectReportsHeader(count, innerComposer, restartChanged);
               return Unit.INSTANCE;
            }
         }
         scope.d = new HeaderRestart();
      }

   }

   /**
    * Lays out one item per tree through a0.f_2.b. There is no dirty check here, so the body runs
    * on every call, and a null modifier is rejected with a NullPointerException.
    */
   public static final void DirectReportsRow(final List<TeamTreeMember> trees, final c1.f_2 modifier, q0.i_2 parentComposer, final int changed) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      q0.j_2 composer = parentComposer.r(-1288615463);
      // A null list gives itemCount 0, so no items are requested and trees is never read for them.
      final int itemCount = trees != null ? trees.size() : 0;
      float spacing = 8;
      // The spacing of 8 is used both for the gap between items through g and for the padding
      // passed as w5_2.d(8, 0.0F, 2).
      z.e_2.h_2 arrangement = ((z.e_2) null).g(spacing);
      final class RowContent extends Lambda implements Function1 {
         RowContent() {
            super(1);
         }

         @Override
         public final Object invoke(Object receiver) {
            r0_2 lazyListScope = (r0_2) receiver;
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
            // Items come from MemberListItemContent built from trees, modifier and changed,
            // wrapped by x0.b_2.c with key 248552708. p0_2.b receives itemCount as the number of
            // items.
            x0.a_2 itemContent = x0.b_2.c(248552708, new MemberListItemContent(trees, modifier, changed), true);
            p0_2.b(lazyListScope, itemCount, null, itemContent, 6);
            return Unit.INSTANCE;
         }
      }

      a0.f_2.b(null, null, w5_2.d(spacing, 0.0F, 2), false, arrangement, null, null, false, new RowContent(), composer, 24960, 235);
      b2_2 scope = composer.X();
      if (scope != null) {
         final class RowRestart extends Lambda implements Function2 {
            RowRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.DirectReportsRow(trees, modifier, innerComposer, restartChanged);
               return Unit.INSTANCE;
            }
         }
         scope.d = new RowRestart();
      }

   }

   /**
    * Stacks the member's own MyTeamSection, a header with the direct report count, and a
    * DirectReportsRow of those reports. A null info or modifier is rejected first.
    */
   public static final void MemberInfo(final TeamTreeMember info, final c1.f_2 modifier, q0.i_2 parentComposer, final int changed) {
      Intrinsics.checkNotNullParameter(info, "info");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      q0.j_2 composer = parentComposer.r(-774944770);
      // The section gets the modifier with width fraction 1.0F through i and horizontal padding 8
      // through w5_2.D.
      MyTeamSectionKt.MyTeamSection(info, w5_2.D(((z.b2_2) null).i(modifier, 1.0F), 8, 0.0F, 2), composer, 8, 0);
      List<TeamTreeMember> directReports = info.directReports;
      // This check throws for a null list. MyTeamCard calls this function only after it has found
      // directReports non-null and non-empty, so from there the header count is at least 1.
      Intrinsics.checkNotNull(directReports);
      DirectReportsHeader(directReports.size(), composer, 0);
      // Only bits 0x70 of changed are forwarded, combined with 8. For example, changed 0x36
      // forwards 0x38.
      DirectReportsRow(info.directReports, modifier, composer, 8 | changed & 0x70);
      b2_2 scope = composer.X();
      if (scope != null) {
         final class MemberInfoRestart extends Lambda implements Function2 {
            MemberInfoRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.MemberInfo(info, modifier, innerComposer, restartChanged);
               return Unit.INSTANCE;
            }
         }
         scope.d = new MemberInfoRestart();
      }

   }

   /**
    * Draws a column with the manager's MyTeamSection and a colorPrimaryVariant line under it.
    * There is no skip check, and the column node itself is built from companion, not from the
    * modifier.
    */
   public static final void ManagerCard(final TeamTreeMember teamTreeMember, final c1.f_2 modifier, q0.i_2 parentComposer, final int changed) {
      // teamTreeMember is not null-checked here. MyTeamCard passes it only after testing reportsTo
      // against null.
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      q0.j_2 composer = parentComposer.r(-1684127609);
      c1.b_2.a_2 alignment = c1.a_2.a_3.n;
      composer.e(-483455358);
      c1.f_2.a_2 companion = c1.f_2.a_2.y;
      u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, alignment, composer);
      composer.e(-1323940314);
      o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
      o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
      s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
      androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
      x0.a_2 content = u1.r_2.b(companion);
      if (!(composer.a_5 instanceof q0.d_2)) {
         androidx.lifecycle.o_2.q();
         throw null;
      }

      composer.t();
      if (composer.L) {
         composer.J(nodeFactory);
      } else {
         composer.B();
      }

      composer.x = false;
      j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
      j1_2.H(composer, density, w1.e_2.a_2.d_4);
      j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
      LayoutContentOutlines.invokeContentAndStartGroup(0, content,
              ViewConfigurationOutlines.updateViewConfiguration(composer, viewConfiguration, w1.e_2.a_2.g, composer),
              composer, 2058660585);
      MyTeamSectionKt.MyTeamSection(teamTreeMember, modifier, composer, changed & 0x70 | 8, 0);
      // The line is companion with 1 through p and 32 through k, matching lineModifier in
      // DirectReportsHeader.
      z.j_2.a(l_2.h(((z.b2_2) null).k(((z.b2_2) null).p(companion, 1), 32),
              ColorPalette.colorPrimaryVariant), composer, 0);
      // These four closes match the flag sequence false, true, false, false passed to
      // GroupEndOutlines.endGroups in LoadingState and ErrorState.
      composer.U(false);
      composer.U(true);
      composer.U(false);
      composer.U(false);
      b2_2 scope = composer.X();
      if (scope != null) {
         final class ManagerCardRestart extends Lambda implements Function2 {
            ManagerCardRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.ManagerCard(teamTreeMember, modifier, innerComposer, restartChanged);
               return Unit.INSTANCE;
            }
         }
         scope.d = new ManagerCardRestart();
      }

   }

   /**
    * Bit 1 of defaults, value 2, means the caller left out the modifier, which is then replaced
    * before any use. The body has no skip check.
    */
   public static final void MyTeamCard(final TeamTreeMember info, c1.f_2 modifier, q0.i_2 parentComposer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(info, "info");
      q0.j_2 composer = parentComposer.r(-1078845663);
      if ((defaults & 2) != 0) {
         modifier = c1.f_2.a_2.y;
      }

      // sectionModifier, the modifier filled through j with horizontal padding 8, is used for the
      // manager card and the member's own section. DirectReportsRow and MemberInfo receive the
      // plain modifier.
      c1.f_2 fillWidthModifier = ((z.b2_2) null).j(modifier);
      float padding = 8;
      c1.f_2 sectionModifier = w5_2.D(fillWidthModifier, padding, 0.0F, 2);
      // The column node gets the modifier with 16 and 8 in the second and fourth float slots of
      // w5_2.F, mask 5.
      c1.f_2 columnModifier = w5_2.F(modifier, 0.0F, 16, 0.0F, padding, 5);
      composer.e(-483455358);
      u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composer);
      composer.e(-1323940314);
      o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
      o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
      s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
      androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
      x0.a_2 content = u1.r_2.b(columnModifier);
      if (!(composer.a_5 instanceof q0.d_2)) {
         androidx.lifecycle.o_2.q();
         throw null;
      }

      composer.t();
      if (composer.L) {
         composer.J(nodeFactory);
      } else {
         composer.B();
      }

      composer.x = false;
      j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
      j1_2.H(composer, density, w1.e_2.a_2.d_4);
      j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
      // The extra key 1434488899 opens the group around the manager card, and the U(false) after
      // it closes that group.
      ContentGroupOutlines.invokeContentAndStartGroups(0, content,
              ViewConfigurationOutlines.updateViewConfiguration(composer, viewConfiguration, w1.e_2.a_2.g, composer),
              composer, 2058660585, 1434488899);
      TeamTreeMember manager = info.reportsTo;
      if (manager != null) {
         // The manager card is passed changed 8 whatever this call's changed holds.
         ManagerCard(manager, sectionModifier, composer, 8);
      }

      composer.U(false);
      // Coworkers take precedence over direct reports; with neither, only the member's own section is shown.
      Collection coworkers = info.coworkers;
      if (coworkers != null && !coworkers.isEmpty()) {
         // The three branch keys 1434489120, 1434489435 and 1434489564 are each opened and closed
         // around a single call, so only one of them is present in a pass. Example: empty
         // coworkers with directReports of one entry goes to MemberInfo.
         composer.e(1434489120);
         DirectReportsRow(info.coworkers, modifier, composer, changed & 0x70 | 8);
         composer.U(false);
      } else {
         Collection directReports = info.directReports;
         if (directReports != null && !directReports.isEmpty()) {
            composer.e(1434489435);
            MemberInfo(info, modifier, composer, changed & 0x70 | 8);
            composer.U(false);
         } else {
            composer.e(1434489564);
            MyTeamSectionKt.MyTeamSection(info, sectionModifier, composer, 8, 0);
            composer.U(false);
         }
      }

      // Closes with the same flag sequence as endGroups elsewhere and returns the scope used for
      // the restart.
      b2_2 scope = RestartGroupEndOutlines.endGroupsAndRestartGroup(composer, false, true, false, false);
      if (scope != null) {
         final c1.f_2 restartModifier = modifier;
         final class MyTeamCardRestart extends Lambda implements Function2 {
            MyTeamCardRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.MyTeamCard(info, restartModifier, innerComposer, restartChanged, defaults);
               return Unit.INSTANCE;
            }
         }
         scope.d = new MyTeamCardRestart();
      }

   }

   /**
    * Shows an exclamation icon, a title and a message in one column node. The dirty logic matches
    * EmptyState; dirty simply starts as changed instead of taking an else branch.
    */
   public static final void ErrorState(c1.f_2 modifier, q0.i_2 parentComposer, final int changed, final int defaults) {
      q0.j_2 composer = parentComposer.r(-838608841);
      int defaultModifier = defaults & 1;
      int dirty = changed;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.I(modifier) ? 4 : 2) | changed;
      }

      if ((dirty & 0xb) == 2 && composer.u()) {
         composer.y();
      } else {
         c1.f_2 companion = c1.f_2.a_2.y;
         if (defaultModifier != 0) {
            modifier = companion;
         }

         c1.f_2 columnModifier = ((z.b2_2) null).h(modifier);
         z.e_2$b arrangement = ((z.e_2) null).e;
         c1.b_2.a_2 alignment = c1.a_2.a_3.n;
         composer.e(-483455358);
         u1.c0_2 measurePolicy = ((z.r_2) null).a(arrangement, alignment, composer);
         composer.e(-1323940314);
         o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
         o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
         s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
         androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
         x0.a_2 content = u1.r_2.b(columnModifier);
         if (!(composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
         }

         composer.t();
         if (composer.L) {
            composer.J(nodeFactory);
         } else {
            composer.B();
         }

         composer.x = false;
         j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
         j1_2.H(composer, density, w1.e_2.a_2.d_4);
         j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
         LayoutContentOutlines.invokeContentAndStartGroup(0, content,
                 ViewConfigurationOutlines.updateViewConfiguration(composer, viewConfiguration, w1.e_2.a_2.g, composer),
                 composer, 2058660585);
         // The icon has 32 in w5_2.F's fourth slot below it, a content description from
         // my_team_exclamation_icon_image_content_descriptor, and flags 392 and 120.
         x1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.triangle_exclamation, composer),
                 androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_exclamation_icon_image_content_descriptor,
                 composer), w5_2.F(companion, 0.0F, 0.0F, 0.0F, 32, 7), null, null, 0.0F, null, composer, 392, 120);
         String title = androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_unable_load_results, composer);
         c2.z_2 titleStyle = AppTypography.headlineMedium;
         long titleColor = ColorPalette.colorPrimary;
         // The title uses colorPrimary, headlineMedium and 4 in the fourth slot. The message below
         // takes no modifier and uses colorPrimaryVariant with headlineSmall.
         r6_2.c(title, w5_2.F(companion, 0.0F, 0.0F, 0.0F, 4, 7), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, titleStyle, composer, 432, 1572864, 65528);
         String message = androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_tech_issues, composer);
         c2.z_2 messageStyle = AppTypography.headlineSmall;
         r6_2.c(message, null, ColorPalette.colorPrimaryVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, messageStyle, composer, 384, 1572864, 65530);
         GroupEndOutlines.endGroups(composer, false, true, false, false);
      }

      b2_2 scope = composer.X();
      if (scope != null) {
         final c1.f_2 restartModifier = modifier;
         final class ErrorStateRestart extends Lambda implements Function2 {
            ErrorStateRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               q0.i_2 innerComposer = (q0.i_2) composerArg;
               int restartChanged = l_2.I(changed | 1);
               MyTeamScreens.ErrorState(restartModifier, innerComposer, restartChanged, defaults);
               return Unit.INSTANCE;
            }
         }
         scope.d = new ErrorStateRestart();
      }

   }
}
