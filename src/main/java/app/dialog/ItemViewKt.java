/*
 * Renders one ItemContent as a styled box and sends its body to a renderer chosen by subtype.
 * renderItem reads the size reporter, action tracker and per-UUID action map from ItemLocals
 * through the composer. It builds a modifier chain from the item's style and actions, then emits
 * the box node, the style image from renderStyleImage and the item's content, in that order. Both
 * functions register a restart lambda that calls them again with the same arguments and the
 * changed bits OR'd with 1.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.activity.g0_2;
import androidx.activity.i0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.compose.ui.platform.z0_2;

import app.stack.ActionTracker;
import app.environment.ItemLocals;
import app.environment.SizeChangeReporter;
import app.logging.ErrorLogger;
import app.model.ItemAction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import model.ItemContent;
import app.modifier.PaddingModifier;
import app.quadavan.ButtonTapAction;
import app.quadavan.ButtonLongPressAction;
import app.quadavan.NoOpAction;
import app.quadavan.QuadaVanModifiers;
import app.quadavan.QuadaVanResolver;
import style.ComponentSize;
import app.style.ImageSpec;
import style.ImageStyle;
import com.google.crypto.tink.shaded.protobuf.j1_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import q0.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewKt {

    /**
     * Defaults is a bit mask: bit 1 replaces receiver with null and bit 2 replaces modifier with
     * c1.f_2.a_2.y, so defaults 3 ignores both arguments. Changed is forwarded only to the Image
     * renderer and to restarts.
     */
    public static final void renderItem(ItemContent item, z.l_2 receiver, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        z.l_2 receiver2;
        c1.f_2 boxModifier;
        Intrinsics.checkNotNullParameter(item, "<this>");

        q0.j_2 composerImpl = composer.r(-1635217525);

        receiver2 = (defaults & 1) != 0 ? null : receiver;
        boxModifier = (defaults & 2) != 0 ? c1.f_2.a_2.y : modifier;

        SizeChangeReporter sizeChange = (SizeChangeReporter) composerImpl.v(ItemLocals.LocalSizeChangeReporter);
        ActionTracker actionHandler = (ActionTracker) composerImpl.v(ItemLocals.LocalActionHandler);
        // Actions are later looked up here by the item's UUID; an item with no entry gets no click
        // handling.
        Map actionsByUuid = (Map) composerImpl.v(ItemLocals.LocalItemActions);

        composerImpl.e(-492369756);
        Object rememberedSource = composerImpl.e0();
        // A new interaction source is created only when the slot holds the sentinel q0.i_2.a_2.a;
        // otherwise the stored object is used.
        if (rememberedSource == q0.i_2.a_2.a) {
            rememberedSource = ae.b_2.d(composerImpl);
        }
        composerImpl.U(false);
        y.l_2 interactionSource = (y.l_2) rememberedSource;

        n0.e_2 indication = n0.q.a(false, 0.0f, 0L, composerImpl, 0, 7);
        composerImpl.e(-492369756);
        Object enabledState = composerImpl.e0();
        // TRUE is stored the first time and read back on later passes; nothing here writes false,
        // so the click modifier is always built enabled.
        if (enabledState == q0.i_2.a_2.a) {
            enabledState = Boolean.TRUE;
            composerImpl.J0(enabledState);
        }
        composerImpl.U(false);
        boolean enabled = ((Boolean) enabledState).booleanValue();

        // Role used for the click semantics of the item
        int role = 0;
        // Embed, Image and OptionSelect get role 5 and the other listed subtypes get 0. Any
        // unlisted subtype throws NoWhenBranchMatchedException, so a new ItemContent subtype must
        // be added here as well as to the dispatch below.
        if ((item instanceof ItemContent.VerticalStack) || (item instanceof ItemContent.Box) || (item instanceof ItemContent.Button)) {
            role = 0;
        } else if (item instanceof ItemContent.Embed) {
            role = 5;
        } else if (item instanceof ItemContent.HorizontalStack) {
            role = 0;
        } else if (item instanceof ItemContent.Image) {
            role = 5;
        } else if ((item instanceof ItemContent.Text) || (item instanceof ItemContent.TextInput) || (item instanceof ItemContent.Spacer)) {
            role = 0;
        } else if (item instanceof ItemContent.OptionSelect) {
            role = 5;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        boolean isCompact = f.c_2.H(composerImpl);

        // The chain starts with the style's padding with the shadow applied over it; isCompact
        // also feeds the background and border helpers.
        c1.f_2 styledModifier = QuadaVanModifiers.applyShadow(new PaddingModifier(QuadaVanResolver.resolvePadding(item.getStyle())), item.getStyle(), isCompact);

        // Image sizing receives receiver2, which is null whenever defaults bit 1 is set.
        c1.f_2 modifier2 = QuadaVanModifiers.applyImageSize(styledModifier, item.getStyle(), receiver2, 2);

        UUID uuid = item.getUuid();
        String label = item.getLabel();
        List actions = (List) actionsByUuid.get(uuid);
        c1.f_2 clickModifier;
        // A missing or empty action list yields the empty modifier, so the item gets no click
        // handlers and no role.
        if (actions == null || actions.isEmpty()) {
            clickModifier = c1.f_2.a_2.y;
        } else {
            a2.g_2 semanticsRole = new a2.g_2(role);

            // Actions with trigger 2 run on long click, trigger 1 on click
            ArrayList longClickList = new ArrayList<>();
            for (Object action : actions) {
                if (((ItemAction) action).trigger == 2) {
                    longClickList.add(action);
                }
            }
            // An empty filter result becomes null, so no long-click handler is attached at all.
            if (longClickList.isEmpty()) {
                longClickList = null;
            }
            ButtonLongPressAction onLongClick;
            if (longClickList != null) {
                // Only the payloads are kept, in action order; label and actionHandler go into the
                // handler with them.
                ArrayList payloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longClickList, 10));
                Iterator iterator = longClickList.iterator();
                while (iterator.hasNext()) {
                    payloads.add(((ItemAction) iterator.next()).payload);
                }
                onLongClick = new ButtonLongPressAction(actionHandler, label, payloads);
            } else {
                onLongClick = null;
            }

            ArrayList clickList = new ArrayList<>();
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Object action = iterator.next();
                if (((ItemAction) action).trigger == 1) {
                    clickList.add(action);
                }
            }
            // With no trigger-1 actions the click handler is NoOpAction.instance, not null, and
            // actions with any other trigger value are dropped. For example, triggers [1, 2, 1]
            // give two click payloads and one long-click payload.
            if (clickList.isEmpty()) {
                clickList = null;
            }
            kotlin.jvm.functions.Function0 onClick;
            if (clickList != null) {
                ArrayList payloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clickList, 10));
                Iterator clickIterator = clickList.iterator();
                while (clickIterator.hasNext()) {
                    payloads.add(((ItemAction) clickIterator.next()).payload);
                }
                onClick = new ButtonTapAction(actionHandler, label, payloads);
            } else {
                onClick = NoOpAction.instance;
            }
            clickModifier = v.v_2.e(interactionSource, indication, enabled, null, semanticsRole, null, onLongClick, null, onClick);
        }

        // The click modifier is appended to the sized chain first. The corner-radius,
        // background-and-border and border helpers are then applied in that nesting order, each
        // with the same style.
        c1.f_2 borderModifier = QuadaVanModifiers.applyBorder(
                QuadaVanModifiers.applyBackgroundAndBorder(
                        QuadaVanModifiers.applyCornerRadius(
                                modifier2.D0(clickModifier),
                                item.getStyle()
                        ),
                        item.getStyle(),
                        isCompact
                ),
                item.getStyle(),
                isCompact
        );
        c1.f_2.a_2.y.D0(borderModifier);

        // Size reporting follows the styling, and the caller's boxModifier is appended last. A new
        // SizeChangeHandler bound to the item's UUID is built on each pass.
        c1.f_2 finalModifier = borderModifier
                .D0(androidx.lifecycle.o_2.z(
                        c1.f_2.a_2.y,
                        new SizeChangeHandler(sizeChange, item.getUuid())
                ))
                .D0(boxModifier);

        u1.c0_2 policy = unnamed.e_2.e(composerImpl, 733328855, c1.a_2.a_3.e, false, composerImpl, -1323940314);

        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;

        x0.a_2 materializer = u1.r_2.b(finalModifier);
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }

        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;

        // The policy, density and layout direction read above are set on the emitted node before
        // its content is composed.
        j1_2.H(composerImpl, policy, w1.e_2.a_2.e_4);
        j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        f.a_2.e(0, materializer, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585, -2137368960);

        // The style image is emitted ahead of the item's own content; it emits nothing when the
        // style has no image spec.
        renderStyleImage(z.m_2.a, item.getStyle(), composerImpl, 70);

        // Only Image items get the extra g0_2.l modifier. The same flag selects the Image branch
        // below in place of an instanceof check.
        boolean fillMax = item instanceof ItemContent.Image;
        c1.f_2 contentModifier = w5_2.A(fillMax ? g0_2.l(c1.f_2.a_2.y) : c1.f_2.a_2.y, QuadaVanResolver.resolveContentLayout(item.getStyle()));
        c1.f_2.a_2.y.D0(contentModifier);

        // Each branch opens a group with its own key and closes it with U(false), and the empty
        // fallback branch does the same, so groups stay balanced. Every renderer except Image
        // receives changed 8.
        if (item instanceof ItemContent.Box) {
            composerImpl.e(-1357929981);
            MessageListContent.renderMessageList((ItemContent.Box) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.Button) {
            composerImpl.e(-1357929920);
            ContentHost.renderContent((ItemContent.Button) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.Embed) {
            composerImpl.e(-1357929856);
            HtmlPreview.renderHtml((ItemContent.Embed) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.HorizontalStack) {
            composerImpl.e(-1357929786);
            DemoScreenKt.ButtonGroup((ItemContent.HorizontalStack) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (fillMax) {
            composerImpl.e(-1357929726);
            // Bits 4 to 6 of changed move to bits 7 to 9 and 8 is OR'd in: changed 16 gives 128 |
            // 8 = 136, and changed 8 gives 8.
            ThumbnailContent.ThumbnailContent((ItemContent.Image) item, contentModifier, receiver2, composerImpl, ((changed << 3) & 896) | 8, 0);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.Text) {
            composerImpl.e(-1357929651);
            WelcomeTextBlock.renderWelcome((ItemContent.Text) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.VerticalStack) {
            composerImpl.e(-1357929583);
            FlowPreviewScreen.renderFlow((ItemContent.VerticalStack) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.TextInput) {
            composerImpl.e(-1357929519);
            InputMessageItem.renderInput((ItemContent.TextInput) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.Spacer) {
            composerImpl.e(-1357929452);
            VideoVariant.renderVideo((ItemContent.Spacer) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else if (item instanceof ItemContent.OptionSelect) {
            composerImpl.e(-1357929391);
            ImageItemView.renderImage((ItemContent.OptionSelect) item, contentModifier, composerImpl, 8);
            composerImpl.U(false);
        } else {
            composerImpl.e(-1357929355);
            composerImpl.U(false);
        }

        unnamed.g_2.d(composerImpl, false, false, true, false);
        composerImpl.U(false);

        // When X() returns a scope, its d field gets a lambda that calls renderItem again with the
        // resolved receiver and modifier, changed | 1 and the original defaults, so the default
        // substitution repeats on restart.
        b2_2 endScope = composerImpl.X();
        if (endScope != null) {
            c1.f_2 capturedModifier = boxModifier;
            final class RestartItem extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    renderItem(item, receiver2, capturedModifier, restartComposer, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartItem() {
                    super(2);
                }
            }
            endScope.d = new RestartItem();
        }
    }

    /**
     * Draws the style's image spec through h6.a_2.b when one is present. With a null spec nothing
     * is drawn, but the restart lambda is still registered.
     */
    public static final void renderStyleImage(z.l_2 receiver, ImageStyle style, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(style, "style");

        q0.j_2 composerImpl = composer.r(-1441192532);

        ImageSpec imageSpec = style.spec;
        if (imageSpec != null) {
            Context context = (Context) composerImpl.v(z0_2.b_4);

            ErrorLogger logger = (ErrorLogger) composerImpl.v(ItemLocals.LocalErrorLogger);

            // The bitmap derived from the spec's hash feeds both painters below.
            Bitmap placeholder = i0_2.x(composerImpl, imageSpec.hash);
            c1.f_2 modifier = receiver.h(c1.f_2.a_2.y);

            r6.g_2 imageRequest = androidx.lifecycle.o_2.o(context, imageSpec.url, imageSpec.size);

            g6.f_2 imageLoader = (g6.f_2) composerImpl.v(ItemLocals.LocalImageLoader);
            // A loader is built from the context when ItemLocals supplies none.
            if (imageLoader == null) {
                imageLoader = androidx.lifecycle.o_2.n(context);
            }

            int size = imageSpec.size;
            ComponentSize mode = imageSpec.mode;

            k1.a_2 bitmapPainter = androidx.lifecycle.o_2.e(context, placeholder, mode);

            u1.f_2 scaleType = androidx.lifecycle.o_2.D(size);

            c1.b_2 alignment = QuadaVanResolver.resolveImageAlignment(imageSpec.horizontalAlign, imageSpec.verticalAlign);

            // This painter is built from the same context, placeholder and mode as bitmapPainter
            // and passed as the second painter.
            k1.a_2 failbackPainter = androidx.lifecycle.o_2.e(context, placeholder, mode);

            // Error callback is remembered and recreated only when the logger changes
            composerImpl.e(1157296644);
            boolean logChanged = composerImpl.I(logger);
            Object onError = composerImpl.e0();
            if (logChanged || onError == q0.i_2.a_2.a) {
                final class ErrorReporter extends Lambda implements xq.l_2 {
                    @Override
                    public final Object O(Object it) {
                        h6.c_2.b_2.b_3 errorState = (h6.c_2.b_2.b_3) it;
                        Intrinsics.checkNotNullParameter(errorState, "it");
                        // The Throwable at errorState.b.c goes to the logger captured when this
                        // callback was created.
                        Throwable error = errorState.b.c;
                        logger.log(error);
                        return kotlin.Unit.INSTANCE;
                    }

                    public ErrorReporter() {
                        super(1);
                    }
                }
                onError = new ErrorReporter();
                composerImpl.J0(onError);
            }
            composerImpl.U(false);

            // The request, loader, both painters, error callback, alignment from the spec's
            // horizontal and vertical values, and the scale type from its size are passed
            // together.
            h6.a_2.b(imageRequest, null, imageLoader, modifier, bitmapPainter, failbackPainter, null, null, null, (xq.l_2) onError, alignment, scaleType, 0.0f, null, 0, composerImpl, 295480, 0, 29120);
        }

        // The restart lambda calls renderStyleImage again with the same receiver and style and
        // changed | 1.
        b2_2 endScope = composerImpl.X();
        if (endScope != null) {
            final class RestartStyleImage extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    renderStyleImage(receiver, style, restartComposer, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartStyleImage() {
                    super(2);
                }
            }
            endScope.d = new RestartStyleImage();
        }
    }
}
