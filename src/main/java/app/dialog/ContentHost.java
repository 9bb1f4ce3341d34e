/*
 * Draws a button item as a transparent surface whose content is the item's own rendering under a
 * text style built from the item's style, the current Context and the dark-theme flag.
 * renderContent opens a restart group, gives the surface a composable lambda that provides that
 * style around ChoiceButtonContent, then closes the group. It also registers a block that re-runs
 * renderContent with the same item and modifier when the scope is invalidated.
 */
package app.dialog;

import android.content.Context;

import androidx.compose.ui.platform.z0_2;

import composables.ComposableLambdas;

import kotlin.jvm.functions.Function2;

import graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import material.Surfaces;
import material.Texts;

import model.ItemContent;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import quadavan.StyleExtensions;

import support.ThemeUtils;

import ui.Modifier;

public final class ContentHost {

    // Renders a choice item: a surface whose content picks up the item's text style.
    public static final void renderContent(ItemContent.Button choiceItem,
                                           Modifier modifier,
                                           Composer composer,
                                           int changed) {
        Intrinsics.checkNotNullParameter(choiceItem, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Everything up to endRestartGroup below belongs to this restart group, so the start and
        // end calls must stay paired.
        ComposerImpl restartGroup = composer.startRestartGroup(-53722878);

        final class ContentHostBody extends Lambda implements Function2 {
            ContentHostBody() { super(2); }

            @Override
            public final Object invoke(Object o, Object o2) {
                Composer composer1 = (Composer) o;
                // When the masked change bits equal 2 and the composer reports it may skip, the
                // earlier output is kept and the style and content are not rebuilt.
                if ((((Number) o2).intValue() & 11) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    ItemContent.Button choiceItem1 = choiceItem;

                    // Text style is resolved inside the surface's content, so Context and theme
                    // are read from the composer running this lambda.
                    Texts.provideTextStyle(
                            StyleExtensions.textStyleFor(choiceItem1.style, (Context) composer1.consume(z0_2.b_4), ThemeUtils.isDarkTheme(composer1)),
                            ComposableLambdas.composableLambda(composer1, 1324871927,
                                    new ChoiceButtonContent(choiceItem1)),
                            composer1,
                            48
                    );
                }
                return Unit.INSTANCE;
            }
        }

        // Transparent is passed as the colour, so only the provided content is visible. The flag
        // argument takes changed shifted right by three and masked with 14, then adds fixed bits.
        Surfaces.surface(
                modifier,
                null,
                Color.transparent,
                0L,
                null,
                0.0f,
                ComposableLambdas.composableLambda(restartGroup, -483346874,
                        new ContentHostBody()),
                restartGroup,
                (changed >> 3 & 14) | 0x180180,
                58
        );

        // endRestartGroup returns null when there is nothing to restart, and then no restart block
        // is installed.
        RecomposeScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class ContentHostRestart extends Lambda implements Function2 {
                ContentHostRestart() { super(2); }

                @Override
                public final Object invoke(Object o, Object o2) {
                    Composer composer1 = (Composer) o;
                    ((Number) o2).intValue();
                    // The re-entry passes changed with its lowest bit set, and the same item and
                    // modifier captured from this call.
                    int restartFlags = changed | 1;
                    renderContent(choiceItem, modifier, composer1, restartFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new ContentHostRestart();
        }
    }
}
