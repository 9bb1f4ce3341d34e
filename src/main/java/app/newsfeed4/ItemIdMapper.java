/*
 * Stateless Kotlin function object, shared through INSTANCE, that maps a RecognitionValueJson to
 * its getValue() result; null passes the cast but fails checkNotNullParameter, and any other type
 * fails the cast.
 */
package app.newsfeed4;

import app.newsfeed.recognition.RecognitionValueJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdMapper extends Lambda implements Function1 {
    public static final ItemIdMapper INSTANCE = new ItemIdMapper();

    public ItemIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RecognitionValueJson it = (RecognitionValueJson) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
