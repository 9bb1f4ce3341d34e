/*
 * Two-argument Kotlin function that adds one header: invoke casts both arguments to String and
 * hands them to addHeader on the inherited y, cast to Request.Builder, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;

public final class AddAdditionalHeaderFunction extends yq.a_2 implements Function2 {

    public AddAdditionalHeaderFunction(Request.Builder builder) {
        super(builder, Request.Builder.class, "addHeader", "addHeader(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-String name or value throws ClassCastException here, before any header is added.
        String name = (String) p0;
        String value = (String) p1;
        ((Request.Builder) y).addHeader(name, value);
        return Unit.INSTANCE;
    }
}
