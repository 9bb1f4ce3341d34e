// Stand-in for Iterable's shared API instance under its minified name (r and n: the shared
// instance; k: its API client; a(): whether it is initialized with a user; k(String): set the
// user id; i() and f(): sync in-app messages and register for push, which are not rebuilt).
package com.iterable.iterableapi;

import android.content.Context;

public final class c_2 {
    public static final c_2 r = new c_2();
    public static final c_2 n = r;

    public final d_2 k = new d_2(this);
    Context context;
    String apiKey;
    IterableConfig config;
    String userId;

    void initialize(Context context, String apiKey, IterableConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.apiKey = apiKey;
        this.config = config;
    }

    public boolean a() {
        return apiKey != null && userId != null;
    }

    public void k(String userId) {
        this.userId = userId;
    }

    public void i() {
    }

    public void f() {
    }
}
