/*
 * Renders a text item as styled spans and shrinks the font until it settles, hiding the text until
 * then. renderWelcome resolves a base style and remembers two states keyed on it: the style
 * currently in use, and a hasOverflow flag that gates drawing. Each layout runs a remembered
 * callback. If the text lays out on one line and that line exceeded its limit, the callback stores
 * a copy at 90% font size, which causes another layout; otherwise it sets hasOverflow so the draw
 * block shows the content. A new base style resets both states.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.g0_2;
import androidx.compose.material3.a0_2;
import androidx.compose.ui.platform.z0_2;

import collections.CollectionDefaults;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import drawscope.ContentDrawScope;

import font.FontFamily;
import font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import material.Texts;

import model.ItemContent;

import paragraphs.ParagraphLookup;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RecomposeScope;

import quadavan.StyleExtensions;

import style.ImageStyle;

import support.ThemeUtils;

import text.AnnotatedString;
import text.MultiParagraph;
import text.ParagraphInfo;
import text.SpanStyle;
import text.TextLayoutResult;
import text.TextStyle;

import textstyle.TextStyleResolver;

import ui.Modifier;

import unit.TextUnit;

import app.update.AppUtils;

public final class WelcomeTextBlock {

    static {
        UUID messageId = UUID.randomUUID();
        // Joins the sample span texts with an empty separator through SpanTextTransform.
        CollectionDefaults.joinToString(a0_2.b(new ItemContent.Span[]{
                new ItemContent.Span(
                        "👋 Welcome! If you’re looking for Acme’s\n"
                                + "brand guidelines, you’ve come to the right place.")
        }), "", null, null, ItemContent.Text.SpanTextTransform.INSTANCE, 30);
    }

    public static final void renderWelcome(ItemContent.Text messageItem,
                                           Modifier modifier,
                                           Composer composer,
                                           int changed) {
        Intrinsics.checkNotNullParameter(messageItem, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl restartGroup = composer.startRestartGroup(603432760);

        // Despite its name, isRtlLayout holds the dark-theme flag, and it feeds both the style
        // resolution and the span colours.
        boolean isRtlLayout = ThemeUtils.isDarkTheme(restartGroup);
        Context composeContext = (Context) restartGroup.consume(z0_2.b_4);
        // The base style merges the ambient text style with the item's style, the Context and the
        // theme flag.
        TextStyle baseTextStyle = TextStyleResolver.resolve(
                (TextStyle) restartGroup.consume(Texts.localTextStyle),
                messageItem.style,
                composeContext,
                isRtlLayout
        );

        restartGroup.startReplaceableGroup(1157296644);
        boolean changedStyle = restartGroup.changed(baseTextStyle);
        Object nextValue = restartGroup.rememberedValue();
        Object sentinel = Composer.Companion.Empty;
        // When the base style changes, the stored style goes back to it, so shrinking restarts
        // from the resolved size rather than the last reduced one.
        if (changedStyle || nextValue == sentinel) {
            nextValue = androidx.lifecycle.o_2.v(baseTextStyle);
            restartGroup.updateRememberedValue(nextValue);
        }
        restartGroup.endGroup(false);
        MutableState textLayoutState = (MutableState) nextValue;

        restartGroup.startReplaceableGroup(1157296644);
        boolean changedStyle2 = restartGroup.changed(baseTextStyle);
        Object nextValue2 = restartGroup.rememberedValue();
        // Resetting hasOverflow to false on a style change hides the text again until the new
        // layout settles.
        if (changedStyle2 || nextValue2 == sentinel) {
            nextValue2 = androidx.lifecycle.o_2.v(Boolean.FALSE);
            restartGroup.updateRememberedValue(nextValue2);
        }
        restartGroup.endGroup(false);
        MutableState hasOverflow = (MutableState) nextValue2;

        Modifier layoutModifier = modifier;
        layoutModifier = g0_2.l(layoutModifier);

        restartGroup.startReplaceableGroup(1157296644);
        boolean changedOverflow = restartGroup.changed(hasOverflow);
        Object snapshotOverflow = restartGroup.rememberedValue();
        // The draw block is remembered per hasOverflow state object, so it keeps reading the same
        // flag across recompositions.
        if (changedOverflow || snapshotOverflow == sentinel) {
            // Content is only drawn once the font size has settled.
            final class WelcomeDrawBlock extends Lambda implements Function1 {
                WelcomeDrawBlock() { super(1); }

                @Override
                public final Object invoke(Object o) {
                    ContentDrawScope drawScope = (ContentDrawScope) o;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                    if ((Boolean) hasOverflow.getValue()) {
                        drawScope.drawContent();
                    }
                    return Unit.INSTANCE;
                }
            }
            snapshotOverflow = new WelcomeDrawBlock();
            restartGroup.updateRememberedValue(snapshotOverflow);
        }
        restartGroup.endGroup(false);
        // The draw block wraps layoutModifier, so drawing of the text is gated by hasOverflow.
        Modifier drawWrappedModifier = androidx.compose.ui.draw.a_2.c(layoutModifier,
                (Function1) snapshotOverflow);

        Iterable spanIterable = messageItem.spans;
        Intrinsics.checkNotNullParameter(spanIterable, "<this>");

        // Each span pushes its own SpanStyle before its text is appended. Missing colour, size or
        // line height fall back to unspecified, so the base style applies for those.
        AnnotatedString.Builder span = new AnnotatedString.Builder();
        for (Iterator iterator = spanIterable.iterator(); iterator.hasNext(); ) {
            ItemContent.Span contentElement = (ItemContent.Span) iterator.next();

            ImageStyle imageStyle = contentElement.style;
            // Resolves the span's foreground colour for the theme flag; a null result leaves the
            // colour unspecified.
            Color resolvedColor = AppUtils.toTextOffset(imageStyle.foregroundColor, isRtlLayout);
            long textColorPacked = (resolvedColor != null)
                    ? resolvedColor.value
                    : Color.unspecified;

            Double fontSizeValue = imageStyle.fontSize;
            long fontSize = (fontSizeValue != null)
                    ? j1_2.v(fontSizeValue.doubleValue())
                    : TextUnit.UNSPECIFIED;

            FontFamily fontStyle = StyleExtensions.fontFamilyFor(imageStyle, composeContext);

            Double lineHeightValue = imageStyle.lineHeight;
            long fLine = (lineHeightValue != null)
                    ? j1_2.v(lineHeightValue.doubleValue())
                    : TextUnit.UNSPECIFIED;

            FontWeight fontWeight = StyleExtensions.fontWeightFor(imageStyle);

            int startIndex = span.pushStyle(new SpanStyle(
                    textColorPacked, fontSize,
                    fontWeight, null, null, fontStyle, null,
                    fLine, null, null, null,
                    0L, null, null, 16216));

            try {
                span.append(contentElement.text);
            } finally {
                // Popping in finally keeps the builder's style stack balanced even if append
                // throws.
                span.pop(startIndex);
            }
        }

        AnnotatedString annotated = span.toAnnotatedString();

        // The text is laid out with the current, possibly shrunk style rather than the base style.
        TextStyle layoutStatePacked = (TextStyle) textLayoutState.getValue();

        restartGroup.startReplaceableGroup(511388516);
        boolean changedLayout = restartGroup.changed(textLayoutState)
                | restartGroup.changed(hasOverflow);
        Object snapshotLayout = restartGroup.rememberedValue();
        // The layout callback is rebuilt only when either state object changes.
        if (changedLayout || snapshotLayout == sentinel) {
            // Shrinks the font by 10% while the single line still overflows; otherwise marks the text ready to draw.
            final class WelcomeLayoutBlock extends Lambda implements Function1 {
                WelcomeLayoutBlock() { super(1); }

                @Override
                public final Object invoke(Object o) {
                    TextLayoutResult layoutResult = (TextLayoutResult) o;
                    Intrinsics.checkNotNullParameter(layoutResult, "textLayoutResult");
                    MultiParagraph textLayoutInput = layoutResult.multiParagraph;
                    // Only single-line layouts are tested; any other line count counts as settled
                    // right away.
                    if (textLayoutInput.lineCount == 1) {
                        textLayoutInput.requireLineIndexInRange(0);
                        ArrayList lineEntry = textLayoutInput.paragraphInfoList;
                        if (((ParagraphInfo) lineEntry.get(ParagraphLookup.indexForLine(0, lineEntry))).paragraph.didExceedMaxLines()) {
                            MutableState<TextStyle> textInput = textLayoutState;
                            TextStyle t = textInput.getValue();
                            long fontSizeLevel = textInput.getValue().spanStyle.fontSize;
                            // The guard throws IllegalArgumentException with the "Unspecified"
                            // message when j1_2.y returns true for the current size.
                            if (!!j1_2.y(fontSizeLevel)) {
                                throw new IllegalArgumentException(
                                        "Cannot perform operation for Unspecified type.".toString());
                            }
                            // The numeric value is multiplied by 0.9, while bits 32–39 of the
                            // packed size carry over unchanged. Successive overflowing layouts go
                            // 20 → 18 → 16.2.
                            long updatedSize = j1_2.B(TextUnit.getValue(fontSizeLevel) * 0.9f,
                                    0xff00000000L & fontSizeLevel);

                            TextStyle updatedSpanStyle = TextStyle.copy(
                                    t, 0L, updatedSize,
                                    null, null, 0L,
                                    null, 0L, 262141);

                            // Storing the smaller style starts another layout, and the callback
                            // runs again until the line fits.
                            textInput.setValue(updatedSpanStyle);
                        } else {
                            // The line fits, so hasOverflow becomes true and the draw block starts
                            // drawing the content.
                            hasOverflow.setValue(Boolean.TRUE);
                        }
                    } else {
                        hasOverflow.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            }
            snapshotLayout = new WelcomeLayoutBlock();
            restartGroup.updateRememberedValue(snapshotLayout);
        }
        restartGroup.endGroup(false);

        // The text receives the annotated spans, the draw-gated modifier, the layout callback and
        // the current style.
        Texts.text(
                annotated,
                drawWrappedModifier,
                0L, 0L, null, null, null,
                0L, null, null, 0L,
                2, false, 0,
                null, (Function1) snapshotLayout,
                layoutStatePacked, restartGroup, 0, 48,
                30716
        );

        RecomposeScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class WelcomeRestart extends Lambda implements Function2 {
                WelcomeRestart() { super(2); }

                @Override
                public final Object invoke(Object o, Object o2) {
                    Composer composer1 = (Composer) o;
                    ((Number)o2).intValue();
                    int restartFlags = changed | 1;
                    // Re-entry uses the same item and modifier, with the lowest bit of changed
                    // set.
                    renderWelcome(messageItem, modifier, composer1, restartFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new WelcomeRestart();
        }
    }
}
