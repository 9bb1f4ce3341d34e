/*
 * Draws a swipeable image gallery: a centered column holds a horizontal pager with one page per
 * URL and, below it, a row of dots with one dot per URL. ImageGallery creates a single PagerState
 * that three consumers read: the pager it drives, GalleryImage, which scales and fades each page
 * by its distance from the current page, and PagerDot, which highlights the current dot and
 * scrolls the pager when a dot is clicked. Each composable follows the Compose calling convention:
 * a `changed` mask with a three-bit slot per parameter, a `defaults` mask with one bit per
 * defaulted parameter, and a restart lambda that re-invokes the same function when its scope is
 * invalidated.
 */
package app.gallery;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import foundationlayout.Arrangement;
import foundation.BoxKt;
import foundationlayout.ColumnKt;
import androidx.compose.material3.w5_2;
import androidx.compose.foundation.layout.PaddingValues;
import foundationlayout.RowKt;
import foundation.SizeKt;
import pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import pager.PagerStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import q0.e3_2;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import internal.ComposableLambdaImpl;
import internal.ComposableLambdaKt;
import ui.Alignment;
import ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNode;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

import app.newsfeed.ui.ProductImagesKt;
import app.newsfeed.ui.SalesTagKt;

import unnamed.EndGroupsOutline;
import unnamed.EndRestartOutline;

import app.osiris.OsirisUiUtils;

import app.user.SelectedUser;

/**
 * All members are static composables, and their group start and end calls must stay paired in the
 * order they are written.
 */
public final class GalleryScreens {
    /**
     * Uses one pager page per entry of imagesUrlList. The clicked page index reaches onClickImage
     * through a per-page action. newText has no default bit and is passed through unchanged to
     * every page's tag.
     */
    public static final void ImageGallery(List<String> imagesUrlList, Modifier modifier, PaddingValues padding,
            Function1<? super Integer, Unit> onClickImage, boolean showTag, String newText, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(imagesUrlList, "imagesUrlList");
        Intrinsics.checkNotNullParameter(onClickImage, "onClickImage");
        ComposerImpl restartComposer = composer.startRestartGroup(-1235579354);
        Modifier emptyModifier = Modifier.Companion;
        Modifier galleryModifier;
        // Bit 2 of defaults marks modifier as defaulted, bit 4 marks padding and bit 0x10 marks
        // showTag, so a caller that omits showTag gets no tag.
        if ((defaults & 2) != 0) {
            galleryModifier = emptyModifier;
        } else {
            galleryModifier = modifier;
        }
        PaddingValues pagerPadding;
        if ((defaults & 4) != 0) {
            pagerPadding = w5_2.d(8, 0.0F, 2);
        } else {
            pagerPadding = padding;
        }
        boolean tagVisible = (defaults & 0x10) != 0 ? false : showTag;
        // This is the only PagerState in the gallery. The pager, every page's scale and every dot
        // read it, so a swipe and a dot click both move the same state.
        PagerState pagerState = PagerStateKt.rememberPagerState(restartComposer);
        Arrangement.HorizontalOrVertical center = Arrangement.Center;
        BiasAlignment.Horizontal horizontal = Alignment.Companion.CenterHorizontally;
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, horizontal, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.LocalViewConfiguration);
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl columnContent = LayoutKt.materializerOf(galleryModifier);
        // This always evaluates to 6. Shifting the masked 0x70 slot left by 9 lands in bits 13–15,
        // and `& 0x1c00` keeps only bits 10–12, which are zero. The content call below therefore
        // receives 0.
        int columnFlags = ((changed >> 3 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes can only be emitted into a UI-node applier. Any other applier aborts
        // composition here.
        if (!(restartComposer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // On first composition (inserting) a new layout node is built from the constructor. On
        // later passes the existing node is reused, and only the setters below update it.
        restartComposer.startReusableNode();
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.reusing = false;
        // The measure policy, density and layout direction are each paired with their node setter.
        // The view configuration setter is folded into the argument of the content call that
        // follows.
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, density, ComposeUiNode.Companion.SetDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        columnContent.invoke(unnamed.d_2.i(restartComposer, viewConfiguration,
                ComposeUiNode.Companion.SetViewConfiguration, restartComposer), restartComposer, columnFlags >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        // The page count is read from the list at each composition, so an empty list yields a
        // pager with zero pages and no dots.
        int pageCount = imagesUrlList.size();
        Modifier pagerModifier = SizeKt.i(emptyModifier, 1.0F);
        // Per-page content. It receives the page index, the composer and a changed mask, with the
        // page in the first slot (0xe).
        final class PageContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object pageArg, Object composerArg, Object changedArg) {
                int page = ((Number) pageArg).intValue();
                Composer pageComposer = (Composer) composerArg;
                int pageChanged = ((Number) changedArg).intValue();
                // When the caller gave no information about the page slot, it is computed: 4 if
                // the page index differs from the last composition, otherwise 2.
                if ((pageChanged & 0xe) == 0) {
                    pageChanged |= pageComposer.changed(page) ? 4 : 2;
                }
                // Masking with 0x5b and comparing to 18 keeps the page slot at "unchanged" (2) and
                // the force bit clear. Only then, and only while the composer is skipping, is the
                // whole page skipped.
                if ((pageChanged & 0x5b) == 18 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                } else {
                    String urlImage = imagesUrlList.get(page);
                    Integer pageKey = page;
                    int imageFlags = pageChanged << 3 & 0x70;
                    pageComposer.startReplaceableGroup(511388516);
                    Function1<? super Integer, Unit> onClick = onClickImage;
                    boolean clickChanged = pageComposer.changed(onClick);
                    boolean inputsChanged = pageComposer.changed(pageKey) | clickChanged;
                    // The click action is cached in the slot table and rebuilt only when the page
                    // index or onClickImage changes. For example, page 3 keeps the same action
                    // object across recompositions until the callback instance changes.
                    Object remembered = pageComposer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new QuantityClickAction(page, xq.l_2.of(onClick));
                        pageComposer.updateRememberedValue(remembered);
                    }
                    pageComposer.endReplaceableGroup();
                    Function0 onImageClick = (Function0) remembered;
                    // The page slot shifted left by 3 becomes GalleryImage's index slot (0x70).
                    // The showTag (0xe000) and newText (0x70000) slots sit at the same positions
                    // in both functions, so they are copied directly. Defaults 64 (0x40) leaves
                    // GalleryImage's modifier defaulted.
                    GalleryScreens.GalleryImage(pagerState, page, urlImage, onImageClick, tagVisible, newText, null,
                            pageComposer, imageFlags | 0xe000 & changed | changed & 0x70000, 64);
                }
                return Unit.INSTANCE;
            }

            public PageContent() {
                super(3);
            }
        }
        // Wrapping the content in a keyed composable lambda lets the pager recompose page content
        // without the outer gallery recomposing.
        ComposableLambdaImpl pageContent = ComposableLambdaKt.composableLambda(restartComposer, 1687471869, new PageContent());
        int shiftedChanged = changed << 3;
        // Shifting changed left by 3 moves the padding slot from 0x380 to 0x1c00, which is the
        // pager's fourth parameter (its padding). 0x30 marks pagerModifier as static.
        PagerKt.HorizontalPager(pageCount, pagerModifier, pagerState, pagerPadding, null, 0, 0.0F, null, null, false, false,
                null, null, pageContent, restartComposer, shiftedChanged & 0x1c00 | 0x30, 3072, 8176);
        // The dot row gets the same modifier as the column. Its modifier slot (0x380) comes from
        // the gallery's modifier slot (0x70) shifted by 3.
        PagerRow(imagesUrlList, pagerState, galleryModifier, restartComposer, shiftedChanged & 0x380 | 8, 0);
        // Closes the groups opened for the column and its node, then the restart group, and
        // returns the scope only if this composition can be restarted.
        RecomposeScopeImpl scope = EndRestartOutline.endGroupsAndRestart(restartComposer, false, true, false, false);
        if (scope != null) {
            // Re-invokes ImageGallery with the resolved modifier, padding and tag flag. Setting
            // bit 1 in changed forces this scope to recompose rather than skip.
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartArg = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    GalleryScreens.ImageGallery(imagesUrlList, galleryModifier, pagerPadding, onClickImage, tagVisible,
                            newText, restartArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.block = new Restart();
        }
    }

    /**
     * Draws one clickable round dot for page `index`. A click scrolls the shared pager to that
     * page.
     */
    public static final void PagerDot(PagerState pagerState, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        ComposerImpl restartComposer = composer.startRestartGroup(-1123652142);
        int dirty;
        // The pager state occupies slot 0xe and the index occupies slot 0x70. Each is compared
        // only when the caller left its slot empty.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x5b covers the force bit and both slots, and 18 means both are "unchanged" (2 in each
        // slot). A dot recomposes whenever the current page moves to or away from it.
        if ((((changed & 0x70) == 0 ? dirty | (restartComposer.changed(index) ? 32 : 16) : dirty) & 0x5b) == 18
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceableGroup(773894976);
            // The coroutine scope is stored once per dot and wrapped in a canceller, which cancels
            // it when the dot leaves the composition. Later compositions read the stored wrapper.
            restartComposer.startReplaceableGroup(-492369756);
            Object remembered = restartComposer.nextSlot();
            if (remembered == Composer.Companion.getEmpty()) {
                CoroutineScope compositionScope = q0.w0_2.h(restartComposer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
                restartComposer.updateValue(canceller);
                remembered = canceller;
            }
            // The two end calls close the two replaceable groups opened above, innermost first.
            restartComposer.end(false);
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            restartComposer.end(false);
            // The dot of the current page is highlighted with the app bar color.
            long dotColor = pagerState.getCurrentPage() == index ? SelectedUser.toColor(OsirisUiUtils.getAppBarColor()) : h1.b0_2.LightGray;
            // The click handler captures the remembered scope, the pager state and this dot's
            // index. Each click builds a fresh ScrollToPageAction and passes it with that scope.
            final class ScrollOnClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ScrollToPageAction scrollAction = new ScrollToPageAction(pagerState, index, null);
                    rt.f_2.b(coroutineScope, null, 0, scrollAction, 3);
                    return Unit.INSTANCE;
                }

                public ScrollOnClick() {
                    super(0);
                }
            }
            // The modifier chain clips the dot to a circle shape, applies dotColor and attaches
            // ScrollOnClick as the click handler.
            androidx.compose.foundation.layout.BoxKt.Box(v.v_2.d(androidx.appcompat.widget.l_2.h(SizeKt.m(ClipKt.clip(
                    w5_2.B(Modifier.Companion, 4), RoundedCornerShapeKt.getCircleShape()), 8), dotColor),
                    false, new ScrollOnClick(), 7), restartComposer, 0);
        }
        // If the restart group yields no scope, nothing can invalidate this dot, and no restart
        // block is installed.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartArg = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 1 forces the dot to recompose when the scope is invalidated.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GalleryScreens.PagerDot(pagerState, index, restartArg, flags);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.block = new Restart();
        }
    }

    /**
     * Draws one pager page: an image whose scale and opacity follow its distance from the current
     * page, optionally with a tag overlay showing newText.
     */
    public static final void GalleryImage(PagerState pagerState, int index, String urlImage, Function0<Unit> onClickImage,
            boolean showTag, String newText, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        Intrinsics.checkNotNullParameter(urlImage, "urlImage");
        Intrinsics.checkNotNullParameter(onClickImage, "onClickImage");
        ComposerImpl restartComposer = composer.startRestartGroup(-2072114975);
        // Each default bit marks its slot as static (all three bits set) instead of comparing the
        // value. For example, defaults 64 from the pager sets 0x180000 for the modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(pagerState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(index) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(urlImage) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // changedInstance compares the callback by identity, so a newly created lambda counts
            // as changed even if it behaves the same.
            dirty |= restartComposer.changedInstance(onClickImage) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(showTag) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(newText) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        Modifier imageModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        }
        // 599186 is the value 2 ("unchanged") in each of the seven slots (bits 1, 4, 7, 10, 13,
        // 16, 19). 0x2db6db keeps those slots plus the force bit, so the page is skipped only when
        // every input is unchanged.
        if ((0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                imageModifier = emptyModifier;
            }
            // Pages shrink and fade as they move away from the current page.
            float pageOffset = pagerState.getCurrentPage() - index;
            // With current page 2 and offset fraction 0, page 2 gets 1.0, page 3 gets 0.7 and page
            // 4 gets 0.4. Mid-swipe, with fraction 0.5, page 3 gets (1 − 0.5) × 0.3 + 0.7 = 0.85.
            // Pages more than about 3.3 pages away get a negative scale.
            float scale = (1.0F - Math.abs(pagerState.getCurrentPageOffsetFraction() + pageOffset)) * 0.3F + 0.7F;
            Float scaleKey = scale;
            // The graphics-layer lambda is cached and rebuilt only when the scale value changes,
            // so frames with the same scale reuse the same function instance.
            restartComposer.startReplaceableGroup(1157296644);
            boolean scaleChanged = restartComposer.changed(scaleKey);
            Object remembered = restartComposer.nextSlot();
            if (scaleChanged || remembered == Composer.Companion.getEmpty()) {
                final class ScaleLayer extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object scopeArg) {
                        GraphicsLayerScope layerScope = (GraphicsLayerScope) scopeArg;
                        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                        layerScope.setScaleX(scale);
                        layerScope.setScaleY(scale);
                        return Unit.INSTANCE;
                    }

                    public ScaleLayer() {
                        super(1);
                    }
                }
                remembered = new ScaleLayer();
                restartComposer.updateValue(remembered);
            }
            restartComposer.end(false);
            // The same scale is used as opacity but clamped to 0–1. Distant pages with negative
            // scale are fully transparent, while their layer scale stays unclamped.
            Modifier fadedModifier = AlphaKt.alpha(GraphicsLayerModifierKt.graphicsLayer(imageModifier, (Function1) remembered),
                    RangesKt.coerceIn(scale, 0.0F, 1.0F));
            // The same padding value is applied to the whole tile and again to the tag box inside
            // it.
            float tilePadding = 8;
            Modifier paddedModifier = w5_2.B(fadedModifier, tilePadding);
            restartComposer.startReplaceableGroup(733328855);
            BiasAlignment topStart = Alignment.Companion.TopStart;
            // The tile is a box aligned to the top start, so the tag overlay, when present, sits
            // over the image's top-left corner.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            e3_2 localDensity = CompositionLocalsKt.LocalDensity;
            Density density = (Density) restartComposer.consume(localDensity);
            e3_2 localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            e3_2 localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl boxContent = LayoutKt.materializerOf(paddedModifier);
            Applier applier = restartComposer.applier;
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.reusing = false;
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.SetDensity;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            j0.c_2.d(0, boxContent, unnamed.d_2.i(restartComposer,
                    viewConfiguration, setViewConfiguration, restartComposer), restartComposer, 2058660585);
            // The image fills the tile and carries onClickImage as its click handler. The urlImage
            // slot (0x380) shifted right by 6 lands in the first slot (0xe).
            ProductImagesKt.PlaceholderImage(urlImage, v.v_2.d(SizeKt.i(emptyModifier, 1.0F), false,
                    onClickImage, 7), q0.j_2.of(restartComposer), dirty >> 6 & 0xe, 0);
            // The optional tag lives in its own replaceable group, so toggling showTag inserts or
            // removes only this group.
            restartComposer.startReplaceableGroup(-1739672725);
            if (showTag) {
                Modifier tagModifier = w5_2.B(emptyModifier, tilePadding);
                MeasurePolicy tagMeasurePolicy = unnamed.BoxOutline.boxMeasurePolicy(restartComposer, 733328855, topStart, false,
                        restartComposer, -1323940314);
                Density tagDensity = (Density) restartComposer.consume(localDensity);
                LayoutDirection tagLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
                ViewConfiguration tagViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
                ComposableLambdaImpl tagContent = LayoutKt.materializerOf(tagModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.inserting) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.reusing = false;
                j0.c_2.d(0, tagContent, unnamed.c_2.b(restartComposer, tagMeasurePolicy,
                        setMeasurePolicy, restartComposer, tagDensity, setDensity, restartComposer, tagLayoutDirection,
                        setLayoutDirection, restartComposer, tagViewConfiguration, setViewConfiguration, restartComposer),
                        restartComposer, 2058660585);
                // The newText slot (0x70000) shifted right by 9 becomes 0x380, the third parameter
                // here, which is where newText is passed.
                SalesTagKt.SalesTag(4, null, newText, q0.j_2.of(restartComposer), dirty >> 9 & 0x380 | 6, 2);
                // Closes the tag box's groups and its node. These must match the opens made inside
                // this branch.
                EndGroupsOutline.endGroups(restartComposer, false, true, false, false);
            }
            // Closes the outer tile box's node and groups. The end call after it closes the
            // replaceable group opened for the remembered scale layer's enclosing tile.
            EndGroupsOutline.endGroups(restartComposer, false, false, true, false);
            restartComposer.end(false);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier, so a restart reuses it. Defaults is still passed, so
            // a defaulted modifier resolves to the empty one again.
            final Modifier restartModifier = imageModifier;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartArg = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    GalleryScreens.GalleryImage(pagerState, index, urlImage, onClickImage, showTag, newText, restartModifier,
                            restartArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.block = new Restart();
        }
    }

    /**
     * Lays out one PagerDot per URL in a horizontally centered row. The list is used only for its
     * size.
     */
    public static final void PagerRow(List<String> urlImageList, PagerState pagerState, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(urlImageList, "urlImageList");
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        ComposerImpl restartComposer = composer.startRestartGroup(-937236140);
        // Bit 4 of defaults replaces the modifier with the empty one. Otherwise the caller's
        // modifier is used.
        if ((defaults & 4) != 0) {
            modifier = Modifier.Companion;
        }
        Modifier rowModifier = SizeKt.j(SizeKt.k(modifier, 32));
        Arrangement.HorizontalOrVertical center = Arrangement.Center;
        restartComposer.startReplaceableGroup(693286680);
        // Dots are packed to the center horizontally and centered vertically, so a small number of
        // dots stays in the middle of the row.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(center, Alignment.Companion.CenterVertically, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.LocalViewConfiguration);
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(restartComposer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.reusing = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, density, ComposeUiNode.Companion.SetDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        Object updater = unnamed.d_2.i(restartComposer, viewConfiguration,
                ComposeUiNode.Companion.SetViewConfiguration, restartComposer);
        // The loop produces dots 0 to size − 1, matching the pager page indices. An empty list
        // leaves the row empty.
        int count = 0;
        unnamed.d_2.j(0, (x0.a_2) rowContent, updater, restartComposer, 2058660585, -1196923518);
        int size = urlImageList.size();
        for (; count < size; count++) {
            // The pager state slot (0x70 here) shifted right by 3 becomes PagerDot's first slot
            // (0xe). The index slot is left empty, so each dot compares its own index.
            PagerDot(pagerState, count, restartComposer, changed >> 3 & 0xe);
        }
        // Closes the row's node and groups, then the outer replaceable group, before the restart
        // group ends.
        EndGroupsOutline.endGroups(restartComposer, false, false, true, false);
        restartComposer.end(false);
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartArg = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invokes PagerRow with the resolved modifier and bit 1 set, forcing the
                    // row and its dots to recompose.
                    GalleryScreens.PagerRow(urlImageList, pagerState, restartModifier, restartArg,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.block = new Restart();
        }
    }
}
