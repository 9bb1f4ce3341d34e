package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.draw.DrawModifierKt under its minified name: a is drawBehind, c drawWithContent (the scope as {@link drawscope.ContentDrawScope}). */
public final class a_2 {
    private a_2() {
    }

    public static c1.f_2 a(Modifier modifier, Function1 onDraw) {
        return c1.f_2.of(DrawModifierKt.drawBehind(modifier, onDraw));
    }

    @SuppressWarnings("unchecked")
    public static c1.f_2 c(Modifier modifier, Function1 onDraw) {
        return c1.f_2.of(DrawModifierKt.drawWithContent(modifier, scope -> {
            onDraw.invoke(new drawscope.ContentDrawScope(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
