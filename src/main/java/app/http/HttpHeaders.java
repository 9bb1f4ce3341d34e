package app.http;

import java.util.List;

import graphql.n_2;
import graphql.q;
import graphql.v_2;

import xf.HttpHeader;

import yq.Intrinsics;

public final class HttpHeaders implements v_2.b_2 {
    /**
     * All instances share this one key, so merging another HttpHeaders into a context replaces the
     * earlier one.
     */
    public static final HttpHeaders.Key KEY = new HttpHeaders.Key();
    public final List<HttpHeader> headers;

    public HttpHeaders(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.headers = headers;
    }

    @Override
    public final v_2 b(v_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return v_2.a_2.a(this, context);
    }

    @Override
    public final Object c(Object accumulator) {
        v_2 acc = (v_2) accumulator;
        Intrinsics.checkNotNullParameter(acc, "acc");
        v_2 remaining = acc.d(getKey());
        return remaining == q.b ? this : new n_2(this, remaining);
    }

    @Override
    public final <E extends v_2.b_2> E a(v_2.c_2<E> key) {
        return v_2.b_2.a_2.a(this, key);
    }

    @Override
    public final v_2 d(v_2.c_2<?> key) {
        return v_2.b_2.a_2.b(this, key);
    }

    @Override
    public final v_2.c_2<?> getKey() {
        return KEY;
    }

    public static final class Key implements v_2.c_2<HttpHeaders> {
    }
}
