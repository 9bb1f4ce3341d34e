/*
 * No-argument action that joins two captured strings and passes the result to a captured callback,
 * always returning Unit whatever the callback does.
 */
package app.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConcatAndSubmitAction extends Lambda implements Function0 {

    public final Function1<String, Unit> onSubmit;
    public final String prefix;
    public final String suffix;

    public ConcatAndSubmitAction(Function1<? super String, Unit> onSubmit, String prefix, String suffix) {
        super(0);
        this.onSubmit = (Function1<String, Unit>) onSubmit;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke() {
        // Plain Java concatenation: prefix "ab" and suffix "cd" submit "abcd", and a null part
        // appears as the text null.
        this.onSubmit.invoke(this.prefix + this.suffix);
        return Unit.INSTANCE;
    }
}
