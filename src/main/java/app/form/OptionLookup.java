/*
 * Takes an index, reads that element of the options list and returns null whatever the element is.
 */
package app.form;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionLookup extends Lambda implements Function1 {

    public final List options;

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.options.get(index);
        return null;
    }

    public OptionLookup(List options) {
        super(1);
        this.options = options;
    }
}
