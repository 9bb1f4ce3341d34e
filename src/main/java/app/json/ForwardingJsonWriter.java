package app.json;

import json.d_2;
import json.g_2;

import java.io.IOException;
import java.util.LinkedHashMap;

import yq.Intrinsics;

/**
 * A JSON writer that forwards every call to another writer and returns
 * itself so that calls can be chained.
 */
public final class ForwardingJsonWriter implements g_2 {
    public final g_2 delegate;
    public final LinkedHashMap js;

    /**
     * Calls reach the delegate in the same order they arrive, with no buffering in between.
     */
    public ForwardingJsonWriter(g_2 delegate) {
        this.delegate = delegate;
        this.js = new LinkedHashMap<>();
    }

    @Override
    public final g_2 f() throws IOException {
        this.delegate.f();
        // Returning this rather than the delegate's result keeps later chained calls going through
        // this wrapper.
        return this;
    }

    @Override
    public final g_2 h() throws IOException {
        this.delegate.h();
        return this;
    }

    @Override
    public final void close() throws IOException {
        // close returns nothing, so it is the one call that cannot be chained.
        this.delegate.close();
    }

    @Override
    public final g_2 j() throws IOException {
        this.delegate.j();
        return this;
    }

    @Override
    public final g_2 l() throws IOException {
        this.delegate.l();
        return this;
    }

    @Override
    public final g_2 a0(boolean value) throws IOException {
        this.delegate.a0(value);
        return this;
    }

    @Override
    public final g_2 C(double value) throws IOException {
        this.delegate.C(value);
        return this;
    }

    @Override
    public final g_2 x(int value) throws IOException {
        this.delegate.x(value);
        return this;
    }

    @Override
    public final g_2 w(long value) throws IOException {
        this.delegate.w(value);
        return this;
    }

    @Override
    public final g_2 X0(String name) throws IOException {
        this.delegate.X0(name);
        return this;
    }

    @Override
    public final g_2 T0() throws IOException {
        this.delegate.T0();
        return this;
    }

    @Override
    public final g_2 j0(d_2 value) throws IOException {
        Intrinsics.f(value, "value");
        this.delegate.j0(value);
        return this;
    }

    @Override
    public final g_2 K(String value) throws IOException {
        Intrinsics.f(value, "value");
        this.delegate.K(value);
        return this;
    }
}
