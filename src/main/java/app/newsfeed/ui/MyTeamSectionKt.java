/*
 * Shows one team member as a card: an image, then a spacer, then a second layout node holding the
 * member's name and role. The function fetches MyTeamViewModel from the current store owner and
 * builds the card's content lambda around teamTreeMember. It passes that lambda to j0.n_2.a with a
 * corner shape and elevation of 8. The image is given a SelectMemberAction, which when run writes
 * the member into the view model's myTeamMetricsState. A null member, or null fields, still
 * compose, because the image URL, name and role fall back to empty strings.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import j0.r6_2;

import q0.e3_2;
import q0.o2_2;

import myteam.model.TeamTreeMember;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.u1_2;
import kotlin.jvm.internal.Lambda;

public final class MyTeamSectionKt {
    public static final void MyTeamSection(TeamTreeMember teamTreeMember, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 composerImpl = composer.r(362384847);
        // Bit 2 of defaults marks modifier as not supplied, so it is replaced with c1.f_2.a_2.y.
        // The restart lambda captures this replaced value.
        if ((defaults & 2) != 0) {
            modifier = c1.f_2.a_2.y;
        }
        composerImpl.e(-550968255);
        androidx.lifecycle.ViewModelStoreOwner storeOwner = n4.a_2.a(composerImpl);
        // Without a store owner no view model can be obtained, so composition stops here with
        // IllegalStateException.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        androidx.lifecycle.viewmodel.CreationExtras factory = androidx.appcompat.widget.l_2.k(storeOwner, composerImpl);
        composerImpl.e(564614654);
        androidx.lifecycle.ViewModel viewModel = n4.b_2.b(MyTeamViewModel.class, storeOwner, factory, composerImpl);
        // There are two U(false) calls, one for each e(...) call made above before the view model
        // lookup; keep both after that lookup.
        composerImpl.U(false);
        composerImpl.U(false);
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) viewModel;
        // Used both as corner radius and as surface elevation
        float radiusAndElevation = 8;
        final class MemberCardContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object composerObj, Object changedObj) {
                q0.i_2 innerComposer = (q0.i_2) composerObj;
                if ((((Number) changedObj).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    c1.f_2.a_2 companion = c1.f_2.a_2.y;
                    c1.f_2 rowModifier = w5_2.B(companion, 16);
                    c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
                    innerComposer.e(693286680);
                    u1.c0_2 rowPolicy = u1_2.a(((z.e_2) null).a, verticalAlignment, innerComposer);
                    innerComposer.e(-1323940314);
                    e3_2 localDensity = androidx.compose.ui.platform.u1_2.e_4;
                    o2.c_2 density = (o2.c_2) innerComposer.v(localDensity);
                    e3_2 localLayoutDirection = androidx.compose.ui.platform.u1_2.k_3;
                    o2.l_2 layoutDirection = (o2.l_2) innerComposer.v(localLayoutDirection);
                    e3_2 localViewConfiguration = androidx.compose.ui.platform.u1_2.p_3;
                    s4_2 viewConfiguration = (s4_2) innerComposer.v(localViewConfiguration);
                    w1.e_2.w.getClass();
                    androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
                    x0.a_2 rowContent = u1.r_2.b(rowModifier);
                    // If x() is not a q0.d_2, o_2.q() runs and throw null raises a
                    // NullPointerException, which ends this pass before any node is made.
                    if (!(innerComposer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    innerComposer.t();
                    // m() chooses between creating the node with constructor and the B() path. The
                    // H calls after w() then apply the row policy, density and layout direction to
                    // the node.
                    if (innerComposer.m()) {
                        innerComposer.J(constructor);
                    } else {
                        innerComposer.B();
                    }
                    innerComposer.w();
                    // The setter keys are held in locals because the second node reuses them, as
                    // it does constructor.
                    e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, rowPolicy, setMeasurePolicy);
                    e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, density, setDensity);
                    e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, layoutDirection, setLayoutDirection);
                    e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
                    j0.c_2.d(0, rowContent, unnamed.d_2.i(innerComposer, viewConfiguration, setViewConfiguration, innerComposer), innerComposer, 2058660585);
                    TeamTreeMember member = teamTreeMember;
                    String imageUrl;
                    // Falls back to an empty URL when member or its memberImageUrl is null, so the
                    // image call never gets null here. memberName, by contrast, is passed through
                    // even when it is null.
                    if (member == null || (imageUrl = member.memberImageUrl) == null) {
                        imageUrl = "";
                    }
                    String memberName = member != null ? member.memberName : null;
                    float imageSize = 48;
                    // SelectMemberAction is built anew on every pass from the current member and
                    // view model.
                    ProductImagesKt.TeamMemberImage(imageUrl, memberName, imageSize, null, new SelectMemberAction(member, myTeamViewModel), innerComposer, 384, 8);
                    z.j_2.a(b2_2.p(companion, 12), innerComposer, 6);
                    z.e_2$b columnArrangement = ((z.e_2) null).e;
                    innerComposer.e(-483455358);
                    u1.c0_2 columnPolicy = ((z.r_2) null).a(columnArrangement, c1.a_2.a_3.m, innerComposer);
                    innerComposer.e(-1323940314);
                    // The second node reads density, layout direction and view configuration
                    // through the same locals as the row. All four values are then set through H,
                    // whereas the row hands view configuration to unnamed.d_2.i.
                    o2.c_2 columnDensity = (o2.c_2) innerComposer.v(localDensity);
                    o2.l_2 columnLayoutDirection = (o2.l_2) innerComposer.v(localLayoutDirection);
                    s4_2 columnViewConfiguration = (s4_2) innerComposer.v(localViewConfiguration);
                    x0.a_2 columnContent = u1.r_2.b(companion);
                    if (!(innerComposer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    innerComposer.t();
                    if (innerComposer.m()) {
                        innerComposer.J(constructor);
                    } else {
                        innerComposer.B();
                    }
                    innerComposer.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, columnPolicy, setMeasurePolicy);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, columnDensity, setDensity);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, columnLayoutDirection, setLayoutDirection);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, columnViewConfiguration, setViewConfiguration);
                    // h() is called here before j0.c_2.d, and j0.c_2.d gets a new o2_2 around the
                    // composer rather than the unnamed.d_2.i result used for the row.
                    innerComposer.h();
                    j0.c_2.d(0, columnContent, new o2_2<>(innerComposer), innerComposer, 2058660585);
                    String name;
                    // Each text falls back to an empty string when member or the field is null, so
                    // a missing member gives a blank name and role instead of a failure.
                    if (member == null || (name = member.memberName) == null) {
                        name = "";
                    }
                    c2.z_2 nameStyle = AppTypography.bodySmall;
                    long nameColor;
                    // Name and role share ColorPalette.colorPrimary and differ only in style.
                    long roleColor = nameColor = ColorPalette.colorPrimary;
                    r6_2.c(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, innerComposer, 384,
                            1572864, 65530);
                    String role;
                    if (member == null || (role = member.memberRole) == null) {
                        role = "";
                    }
                    // The role uses AppTypography.subtitle while the name uses bodySmall; both
                    // texts get the same int flags.
                    r6_2.c(role, null, roleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.subtitle, innerComposer,
                            384, 1572864, 65530);
                    // These eight closing calls repeat the pattern G, H, G, G once for each of the
                    // two nodes started above. Keep them after the role text and in this order.
                    innerComposer.G();
                    innerComposer.H();
                    innerComposer.G();
                    innerComposer.G();
                    innerComposer.G();
                    innerComposer.H();
                    innerComposer.G();
                    innerComposer.G();
                }
                return kotlin.Unit.INSTANCE;
            }

            public MemberCardContent() {
                super(2);
            }
        }
        // changed >> 3 & 0xe moves the flags of modifier from its second slot (0x70) into the
        // first, matching its position in this call, so 0x20 becomes 0x4. 0x1b0000 is ORed in
        // unchanged.
        j0.n_2.a(modifier, g0.i_2.b(radiusAndElevation), null, radiusAndElevation, x0.b_2.b(composerImpl, -27596430, new MemberCardContent()), composerImpl, changed >> 3 & 0xe | 0x1b0000, 28);
        // The restart lambda captures sectionModifier, the possibly defaulted modifier, together
        // with the original changed and defaults.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            c1.f_2 sectionModifier = modifier;
            final class RestartMyTeamSection extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 innerComposer = (q0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    int restartChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    MyTeamSectionKt.MyTeamSection(teamTreeMember, sectionModifier, innerComposer, restartChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartMyTeamSection() {
                    super(2);
                }
            }
            scope.d = new RestartMyTeamSection();
        }
    }
}
