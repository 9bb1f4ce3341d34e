/*
 * Carries the header list of an HTTP response as an ExecutionContext element, so it can be added
 * to a response and found again through the shared KEY. Combining, lookup, removal and folding use
 * the library's default element behaviour, and c is the fold step that puts this element after
 * whatever else the context holds while dropping any earlier element with the same key.
 */
package app.http;

import java.util.List;

import com.apollographql.apollo3.api.CombinedExecutionContext;
import com.apollographql.apollo3.api.EmptyExecutionContext;
import com.apollographql.apollo3.api.ExecutionContext;

import com.apollographql.apollo3.api.http.HttpHeader;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class HttpHeaders implements ExecutionContext.Element {
    /**
     * One key instance serves every HttpHeaders, so getKey returns the same object whichever
     * instance is asked.
     */
    public static final HttpHeaders.Key KEY = new HttpHeaders.Key();
    public final List<HttpHeader> headers;

    public HttpHeaders(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        // The list reference is kept as given; no copy is made here.
        this.headers = headers;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ExecutionContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * The step plus folds with: this element, or this element after what remains of the
     * accumulated context without its key.
     */
    public final Object c(Object accumulator) {
        ExecutionContext acc = (ExecutionContext) accumulator;
        Intrinsics.checkNotNullParameter(acc, "acc");
        // Example: if acc holds custom scalar adapters plus an older HttpHeaders, the older one is
        // removed and the result is the adapters combined with this; if acc held only an older
        // HttpHeaders, remaining is empty and this alone is returned.
        ExecutionContext remaining = acc.minusKey(getKey());
        return remaining == EmptyExecutionContext.INSTANCE ? this : new CombinedExecutionContext(remaining, this);
    }

    @Override
    public final <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return ExecutionContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final ExecutionContext.Key<?> getKey() {
        return KEY;
    }

    public static final class Key implements ExecutionContext.Key<HttpHeaders> {
    }
}
