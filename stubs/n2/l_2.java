package n2;

import kotlin.jvm.functions.Function0;

/** TextForegroundStyle.merge's first lambda: the current style's alpha. */
public final class l_2 implements Function0<Float> {
    public final TextForegroundStyle current;

    public l_2(TextForegroundStyle current) {
        this.current = current;
    }

    @Override
    public Float invoke() {
        return current.getAlpha();
    }
}
