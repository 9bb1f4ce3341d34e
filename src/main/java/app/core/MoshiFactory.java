/*
 * Supplies the Moshi instance used by JsonUtils, as a zero-argument Kotlin function whose invoke
 * builds a fresh instance.
 */
package app.core;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import newsfeed.events.NewsfeedPayloadAdapter;

/**
 * Factory to initialize the Moshi type Adapters for Json parsing.
 */

public final class MoshiFactory extends Lambda implements Function0 {

    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Moshi consults adapters in the order they were added, so Payload is handled by
        // NewsfeedPayloadAdapter rather than by the reflective Kotlin factory.
        return new Moshi.Builder()
                .add(com.valbemex.client.osiris.newsfeed.dto.Payload.class, new NewsfeedPayloadAdapter())
                .add(new KotlinJsonAdapterFactory())
                .build();
    }
}
