/*
 * Maps an integer to minus half of it, truncating toward zero: 7 gives -3 and -8 gives 4. The
 * static INSTANCE is one shared copy.
 */
package app.shop2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegativeHalfFunction extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final NegativeHalfFunction INSTANCE = new NegativeHalfFunction();

    public NegativeHalfFunction() {
        super(1);
    }

    @Override
    public final Integer invoke(Integer height) {
        return Integer.valueOf((-height) / 2);
    }
}
