// Stand-in for Sentry's Scope (io.sentry.Scope) under its minified name, with the members the
// merged callbacks read: n (the transaction lock), b (the bound transaction), d (the user),
// a() (clear the transaction) and b() (bind one).
package io.sentry;

public class q1_2 {
    public final Object n = new Object();
    public Object b;
    public Object d;

    public void a() {
        synchronized (n) {
            b = null;
        }
    }

    public void b(j0_2 transaction) {
        synchronized (n) {
            b = transaction;
        }
    }
}
