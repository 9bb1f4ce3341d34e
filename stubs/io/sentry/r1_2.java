// Stand-in for Sentry's ScopeCallback (io.sentry.ScopeCallback) under its minified name, as the
// merged classes implement it: b() is run(scope). Sentry never calls these copies; the real SDK
// keeps its own.
package io.sentry;

public interface r1_2 {
    void b(q1_2 scope);
}
