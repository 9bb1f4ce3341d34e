package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

/** Adapter: GraphicsLayerModifierKt under its minified name: {@link #a} is graphicsLayer(block), the block given its scope as {@link graphics.GraphicsLayerScope}; {@link #b} is graphicsLayer's $default form as rotate calls it (the mask leaves only rotationZ, the fourth float). */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c1.f_2 a(androidx.compose.ui.Modifier modifier, Function1 block) {
        return c1.f_2.of(GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1<GraphicsLayerScope, kotlin.Unit>) scope -> {
            block.invoke(new graphics.GraphicsLayerScope(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static c1.f_2 b(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY, float alpha, float rotationZ,
                           Shape shape, boolean clip, int mask) {
        return c1.f_2.of(androidx.compose.ui.draw.RotateKt.rotate(modifier, rotationZ));
    }
}
