// Adapter: Hilt's Preconditions.checkState (dagger.hilt.internal.Preconditions), which R8 merged
// into a Gson class: h() throws IllegalStateException with the message when the condition fails.
package com.google.gson.internal;

import dagger.hilt.internal.Preconditions;

public final class h_2 {
    private h_2() {
    }

    public static void h(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
