/*
 * Checked exception whose constructor rejects a null message through the Kotlin null check.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyException extends Exception {
    public DependencyException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
