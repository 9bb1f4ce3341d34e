/*
 * Wraps another g_2 and forwards every write to it, except that an Upload value is not written.
 * Instead, the upload is stored in js under the current path and a JSON null is written in its
 * place. Each chaining method returns this wrapper rather than the delegate's result, so later
 * calls in a chain keep passing through it and uploads met further on are still caught. js keeps
 * insertion order, so uploads come out in the order they were written.
 */
package app.json;

import com.apollographql.apollo3.api.Upload;
import com.apollographql.apollo3.api.json.JsonNumber;

import json.g_2;

import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A JSON writer that forwards every call to another writer and returns
 * itself so that calls can be chained.
 */
public final class ForwardingJsonWriter implements g_2 {
    public final g_2 delegate;
    /**
     * Upload values keyed by the path they were written at; a second upload at the same path
     * replaces the first, and the map stays empty until value(Upload) is called.
     */
    public final LinkedHashMap js;

    public ForwardingJsonWriter(g_2 delegate) {
        this.delegate = delegate;
        this.js = new LinkedHashMap<>();
    }

    @Override
    public final g_2 beginArray() throws IOException {
        this.delegate.beginArray();
        return this;
    }

    @Override
    public final g_2 endArray() throws IOException {
        this.delegate.endArray();
        return this;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final g_2 beginObject() throws IOException {
        this.delegate.beginObject();
        return this;
    }

    @Override
    public final g_2 endObject() throws IOException {
        this.delegate.endObject();
        return this;
    }

    @Override
    public final g_2 value(boolean value) throws IOException {
        this.delegate.value(value);
        return this;
    }

    @Override
    public final g_2 value(double value) throws IOException {
        this.delegate.value(value);
        return this;
    }

    @Override
    public final g_2 value(int value) throws IOException {
        this.delegate.value(value);
        return this;
    }

    @Override
    public final g_2 value(long value) throws IOException {
        this.delegate.value(value);
        return this;
    }

    @Override
    public final g_2 X0(String name) {
        this.delegate.X0(name);
        return this;
    }

    @Override
    public final g_2 name(String name) {
        // Both name methods end in the same delegate call through X0.
        return X0(name);
    }

    @Override
    public final g_2 nullValue() throws IOException {
        this.delegate.nullValue();
        return this;
    }

    @Override
    public final g_2 value(JsonNumber value) throws IOException {
        // Null is rejected here, before anything reaches the delegate.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.value(value);
        return this;
    }

    @Override
    public final g_2 value(String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.value(value);
        return this;
    }

    /**
     * An upload is kept in js under the writer's path, and a null takes its place in the JSON.
     */
    @Override
    public final g_2 value(Upload value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // The path is read before the null is written, so the key names the slot the upload stands
        // in for.
        this.js.put(this.delegate.getPath(), value);
        this.delegate.nullValue();
        return this;
    }

    @Override
    public final String getPath() {
        return this.delegate.getPath();
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }
}
