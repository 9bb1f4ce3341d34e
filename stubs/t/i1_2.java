package t;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: the library's lambda (under its minified name) that slides content out horizontally by the offset
 * a function gives for the full width; here it hands the width on to that function, as {@link p0_2#n}'s
 * slideOutHorizontally takes it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i1_2 implements Function1<Object, Object> {
    private final Function1 offset;

    public i1_2(Function1 offset) {
        this.offset = offset;
    }

    @Override
    public Object invoke(Object fullWidth) {
        return offset.invoke(fullWidth);
    }
}
