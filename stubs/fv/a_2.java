// Adapter: Timber (timber.log.Timber) under its minified name: a is Timber.Forest,
// l() = tag(), f() and k() = d(), b() = e() with a throwable.
package fv;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        public void f(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void k(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void l(String tag) {
            Timber.Forest.tag(tag);
        }

        public void b(Throwable t, String message, Object... args) {
            Timber.Forest.e(t, message, args);
        }
    }
}
