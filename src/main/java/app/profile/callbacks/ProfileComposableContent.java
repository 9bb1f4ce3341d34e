/*
 * Composable content that renders a TopAppBar from the captured TopAppBarConfig, passing 8 as its
 * flags.
 */
package app.profile.callbacks;

import runtime.Composer;

import app.newsfeed.ui.TopAppBarConfig;
import app.newsfeed.ui.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q0.p1_2;

public final class ProfileComposableContent extends Lambda implements Function2 {
    public final TopAppBarConfig owner;

    public ProfileComposableContent(TopAppBarConfig owner) { super(2); this.owner = owner; }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing has changed
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            p1_2 localValue = q0.f0_2.a;
            TopAppBarKt.TopAppBar(this.owner, composer, 8);
        }
        return Unit.INSTANCE;
    }

}
