/*
 * Returns Boolean true exactly when the item is a RecognitionUserSearchListItemData. Passing null
 * throws rather than yielding false.
 */
package com.valbemex.client.osiris.recognition.ui;

import app.newsfeed.recognition.RecognitionUserSearchListItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSearchItemMatcher extends Lambda implements Function1
{
    /**
     * Single shared instance, safe to reuse because the matcher holds no fields.
     */
    public static final UserSearchItemMatcher INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "view");
        return o instanceof RecognitionUserSearchListItemData;
    }

    public UserSearchItemMatcher() {
        super(1);
    }

    static {
        INSTANCE = new UserSearchItemMatcher();
    }
}
