/*
 * Kotlin two-argument function used by OkHttpStack for a request's own headers: invoke casts name
 * and value to String, calls addHeader on y cast to Request.Builder, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;

public final class AddHeaderFunction extends yq.a_2 implements Function2 {

    public AddHeaderFunction(Request.Builder builder) {
        super(builder, Request.Builder.class, "addHeader", "addHeader(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String name = (String) p0;
        String value = (String) p1;
        ((Request.Builder) y).addHeader(name, value);
        return Unit.INSTANCE;
    }
}
