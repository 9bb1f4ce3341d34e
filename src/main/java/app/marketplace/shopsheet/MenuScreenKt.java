/*
 * Builds two menu screens from a RecognitionBase. MenuScreen shows a PrimaryScreensData as a
 * column holding a toolbar, with the given title and a close action, followed by a lazy list with
 * one MenuItemsBlock entry per PrimaryScreenData. MenuScreenWithHeader does the same for a
 * SecondaryScreenGroup, using the group's title and adding a back action. It also gives the
 * toolbar the group's first SecondaryScreenData and onHeaderClicked. When screen is any other
 * type, either function emits nothing but still registers an updater that reruns it with the same
 * arguments.
 */
package app.marketplace.shopsheet;

import a0.r0_2;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.recognition.spec.RecognitionBase;
import app.shop.PrimaryScreenData;
import app.shop.PrimaryScreensData;
import app.shop.SecondaryScreenData;
import app.shop.SecondaryScreenGroup;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import q0.Composer;
import q0.Composer$a_2$a;
import q0.b2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.o1_2;

public final class MenuScreenKt {
    /**
     * Dirty flags follow the three-bit slots used in MenuItemCardsKt, one per parameter in order:
     * 14 for modifier, 112 for screen, 896 for title, 7168 for onClickMenuItem and 57344 for
     * onCloseClicked. The function parameters are tested with l, the others with I.
     */
    public static final void MenuScreen(c1.f_2 modifier, RecognitionBase screen, String title, Function1<? super PrimaryScreenData, Unit> onClickMenuItem, Function0<Unit> onCloseClicked, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickMenuItem, "onClickMenuItem");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        q0.j_2 composerImpl = composer.r(-923783680);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.I(screen) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.I(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.l(onClickMenuItem) ? 2048 : 1024;
        }
        int dirtyFlags = (changed & 57344) == 0 ? dirty | (composerImpl.l(onCloseClicked) ? 16384 : 8192) : dirty;
        // Mask 46811 covers bit 0 plus the lowest and highest bit of each of the five slots. 9362
        // is 2 + 16 + 128 + 1024 + 8192, every slot at its lower value. So the body is only
        // skipped when all five slots hold their lower value, bit 0 is clear and u() is true.
        if ((dirtyFlags & 46811) == 9362 && composerImpl.u()) {
            composerImpl.y();
        } else if (screen instanceof PrimaryScreensData) {
            PrimaryScreensData primaryScreensData = (PrimaryScreensData) screen;
            composerImpl.e(-483455358);
            // The column and toolbar use c1.f_2.a_2.y rather than the caller's modifier; the
            // caller's modifier goes to the lazy list and to every item block instead.
            c1.f_2.a_2 baseModifier = c1.f_2.a_2.y;
            u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 materialized = u1.r_2.b(baseModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            f.a_2.e(0, materialized, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585, 1157296644);
            boolean closeChanged = composerImpl.I(onCloseClicked);
            Object closeAction = composerImpl.e0();
            if (closeChanged || closeAction == Composer.a_2.a) {
                final class MenuScreenCloseAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override // xq.Function0
                    public final Unit invoke() {
                        onCloseClicked.invoke();
                        return Unit.INSTANCE;
                    }

                    public MenuScreenCloseAction() {
                        super(0);
                    }
                }
                closeAction = new MenuScreenCloseAction();
                composerImpl.J0(closeAction);
            }
            composerImpl.U(false);
            // The toolbar gets the title, false, the cached close action and EmptyAction.INSTANCE,
            // whose invoke does nothing. (dirtyFlags >> 3) & 112 moves title's slot from bits 7 to
            // 9 down to bits 4 to 6, where title sits as the toolbar's second argument. For
            // example, a title slot of 256 becomes 32.
            PageToolbarKt.Toolbar(baseModifier, title, false, (Function0) closeAction, EmptyAction.INSTANCE, null, null, composerImpl, ((dirtyFlags >> 3) & 112) | 24774, 96);
            o1_2 contentPadding = w5_2.d(0.0f, 8, 1);
            // The list content below captures this list, so it shows the entries of the
            // PrimaryScreensData given to this call.
            List primaryScreens = primaryScreensData.primaryScreenDataList;
            // The lazy list content declares one entry per element of primaryScreens and uses a
            // MenuItemIndexLambda over the list as the per-index function. Each entry is built by
            // a MenuItemsBlock that gets the dirty flags, the caller's modifier, the list and
            // onClickMenuItem.
            final class MenuItemsListContent extends Lambda<Unit> implements Function1<r0_2, Unit> {
                @Override // xq.Function1
                public final Unit invoke(r0_2 lazyListScope) {
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    List<PrimaryScreenData> list = primaryScreens;
                    int size = list.size();
                    MenuItemIndexLambda contentType = new MenuItemIndexLambda(list);
                    Function1<? super PrimaryScreenData, Unit> clickHandler = onClickMenuItem;
                    int flags = dirtyFlags;
                    c1.f_2 itemModifier = modifier;
                    // The count comes from the list itself, so an empty primaryScreenDataList
                    // declares zero entries.
                    lazyListScope.a(size, null, contentType, x0.b_2.c(-632812321, new MenuItemsBlock(flags, itemModifier, list, clickHandler), true));
                    return Unit.INSTANCE;
                }

                public MenuItemsListContent() {
                    super(1);
                }
            }
            // dirtyFlags & 14 keeps the modifier's slot where it was, since the modifier is the
            // first argument here too.
            a0.f_2.a(modifier, null, contentPadding, false, null, null, null, false, new MenuItemsListContent(), composerImpl, (dirtyFlags & 14) | 384, 250);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        // X() is read after both branches, so the updater is registered whether the body ran, was
        // skipped or found the wrong screen type.
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Calls MenuScreen again with the captured arguments and the composer it is given,
            // passing changed | 1 through l_2.I.
            final class MenuScreenUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override // xq.Function2
                public final Unit invoke(Composer composer2, Integer num) {
                    num.intValue();
                    MenuScreenKt.MenuScreen(modifier, screen, title, onClickMenuItem, onCloseClicked, composer2, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public MenuScreenUpdater() {
                    super(2);
                }
            }
            scope.d = new MenuScreenUpdater();
        }
    }

    /**
     * There are six parameter slots this time: modifier 14, screen 112, onClickMenuItem 896,
     * onHeaderClicked 7168, onCloseClicked 57344 and onBackClicked 458752. Accordingly, 74898 is
     * 9362 + 65536, the lower value of all six, and 374491 extends 46811 with bits 16 and 18.
     */
    public static final void MenuScreenWithHeader(c1.f_2 modifier, RecognitionBase screen, Function1<? super SecondaryScreenData, Unit> onClickMenuItem, Function1<? super SecondaryScreenData, Unit> onHeaderClicked, Function0<Unit> onCloseClicked, Function0<Unit> onBackClicked, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(onClickMenuItem, "onClickMenuItem");
        Intrinsics.checkNotNullParameter(onHeaderClicked, "onHeaderClicked");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        q0.j_2 composerImpl = composer.r(-2076292976);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.I(screen) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.l(onClickMenuItem) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.l(onHeaderClicked) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composerImpl.l(onCloseClicked) ? 16384 : 8192;
        }
        int dirtyFlags = (changed & 458752) == 0 ? dirty | (composerImpl.l(onBackClicked) ? 131072 : 65536) : dirty;
        if ((dirtyFlags & 374491) == 74898 && composerImpl.u()) {
            composerImpl.y();
        } else if (screen instanceof SecondaryScreenGroup) {
            SecondaryScreenGroup secondaryScreenGroup = (SecondaryScreenGroup) screen;
            // The group's own title becomes the toolbar title, since this function takes no title
            // parameter.
            String str = secondaryScreenGroup.title;
            composerImpl.e(-483455358);
            c1.f_2.a_2 baseModifier = c1.f_2.a_2.y;
            u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 materialized = u1.r_2.b(baseModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            f.a_2.e(0, materialized, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585, 1157296644);
            boolean closeChanged = composerImpl.I(onCloseClicked);
            Object closeAction = composerImpl.e0();
            // The same Composer.a_2.a marker is compared for both cached actions. Close is cached
            // first, then back, each between its own e(1157296644) and U(false) calls.
            Composer$a_2$a emptySlot = Composer.a_2.a;
            if (closeChanged || closeAction == emptySlot) {
                final class MenuScreenWithHeaderCloseAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override // xq.Function0
                    public final Unit invoke() {
                        onCloseClicked.invoke();
                        return Unit.INSTANCE;
                    }

                    public MenuScreenWithHeaderCloseAction() {
                        super(0);
                    }
                }
                closeAction = new MenuScreenWithHeaderCloseAction();
                composerImpl.J0(closeAction);
            }
            composerImpl.U(false);
            Function0 closeHandler = (Function0) closeAction;
            composerImpl.e(1157296644);
            boolean backChanged = composerImpl.I(onBackClicked);
            Object backAction = composerImpl.e0();
            if (backChanged || backAction == emptySlot) {
                final class MenuScreenWithHeaderBackAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override // xq.Function0
                    public final Unit invoke() {
                        onBackClicked.invoke();
                        return Unit.INSTANCE;
                    }

                    public MenuScreenWithHeaderBackAction() {
                        super(0);
                    }
                }
                backAction = new MenuScreenWithHeaderBackAction();
                composerImpl.J0(backAction);
            }
            composerImpl.U(false);
            Function0 backHandler = (Function0) backAction;
            List secondaryScreens = secondaryScreenGroup.secondaryScreenData;
            // CollectionsKt.first throws NoSuchElementException when secondaryScreenData is empty,
            // so the group needs at least one entry; that entry reaches the toolbar alongside
            // onHeaderClicked and is also shown again in the list below. (dirtyFlags << 6) &
            // 458752 moves onHeaderClicked's slot from bits 10 to 12 up to bits 16 to 18, its
            // place as the toolbar's sixth argument. For example, 2048 becomes 131072.
            PageToolbarKt.Toolbar(baseModifier, str, true, closeHandler, backHandler, onHeaderClicked, (SecondaryScreenData) CollectionsKt.first(secondaryScreens), composerImpl, ((dirtyFlags << 6) & 458752) | 390, 0);
            // Same shape as MenuScreen's list, but over SecondaryScreenData, with an
            // ItemKeyProvider over the list as the per-index function and SelectableItemsBlock
            // building each entry with onClickMenuItem. onHeaderClicked only reaches the toolbar.
            final class SelectableItemsListContent extends Lambda<Unit> implements Function1<r0_2, Unit> {
                @Override // xq.Function1
                public final Unit invoke(r0_2 lazyListScope) {
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    List<SecondaryScreenData> list = secondaryScreens;
                    int size = list.size();
                    ItemKeyProvider itemKeyProvider = new ItemKeyProvider(list);
                    Function1<? super SecondaryScreenData, Unit> clickHandler = onClickMenuItem;
                    int flags = dirtyFlags;
                    c1.f_2 itemModifier = modifier;
                    lazyListScope.a(size, null, itemKeyProvider, x0.b_2.c(-632812321, new SelectableItemsBlock(flags, itemModifier, list, clickHandler), true));
                    return Unit.INSTANCE;
                }

                public SelectableItemsListContent() {
                    super(1);
                }
            }
            // The caller's modifier again goes only to the list, with its slot kept by dirtyFlags
            // & 14.
            a0.f_2.a(modifier, null, w5_2.d(0.0f, 8, 1), false, null, null, null, false, new SelectableItemsListContent(), composerImpl, (dirtyFlags & 14) | 384, 250);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        // As in MenuScreen, this runs on every call, including skipped ones and ones with the
        // wrong screen type.
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Reruns MenuScreenWithHeader with the captured arguments and changed | 1 passed
            // through l_2.I.
            final class MenuScreenWithHeaderUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override // xq.Function2
                public final Unit invoke(Composer composer2, Integer num) {
                    num.intValue();
                    MenuScreenKt.MenuScreenWithHeader(modifier, screen, onClickMenuItem, onHeaderClicked, onCloseClicked, onBackClicked, composer2, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public MenuScreenWithHeaderUpdater() {
                    super(2);
                }
            }
            scope.d = new MenuScreenWithHeaderUpdater();
        }
    }
}
