/*
 * Stateless predicate that returns Boolean true only for RecognitionUserSearchListItemData items.
 * A null argument throws instead of returning false.
 */
package com.valbemex.client.osiris.recognition.ui;

import app.newsfeed.recognition.RecognitionUserSearchListItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSearchItemFilter extends Lambda implements Function1
{
    /**
     * One shared instance serves all callers, since the predicate keeps no state.
     */
    public static final UserSearchItemFilter INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "view");
        return o instanceof RecognitionUserSearchListItemData;
    }

    public UserSearchItemFilter() {
        super(1);
    }

    static {
        INSTANCE = new UserSearchItemFilter();
    }
}
