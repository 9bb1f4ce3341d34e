package internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambda under an invented name: a composable
 * lambda of two to nine arguments (the last two the composer and the changed flags). The minified
 * name {@link x0.a_2}, which the adapters give back, narrows it.
 */
public interface ComposableLambda extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object>,
        Function7<Object, Object, Object, Object, Object, Object, Object, Object>,
        Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>,
        Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
