package t;

import kotlin.jvm.functions.Function2;

/** Adapter: androidx.compose.animation.SizeTransform under its minified name, holding the real one: SizeTransform(clip, sizeAnimationSpec). */
public final class z1_2 implements q0.AdapterRef {
    public final androidx.compose.animation.SizeTransform real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public z1_2(boolean clip, Function2 sizeAnimationSpec) {
        // Each spec the given function returns is unwrapped from its adapter first.
        this.real = androidx.compose.animation.AnimatedContentKt.SizeTransform(clip,
                (Function2) (initial, target) -> q0.AdapterRef.unwrap(sizeAnimationSpec.invoke(initial, target)));
    }

    @Override
    public Object real() {
        return real;
    }
}
