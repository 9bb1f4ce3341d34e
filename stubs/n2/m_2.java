package n2;

import kotlin.jvm.functions.Function0;

/** TextForegroundStyle.merge's second lambda: the current style. */
public final class m_2 implements Function0<TextForegroundStyle> {
    public final TextForegroundStyle current;

    public m_2(TextForegroundStyle current) {
        this.current = current;
    }

    @Override
    public TextForegroundStyle invoke() {
        return current;
    }
}
