/*
 * Zero-argument lambda that holds a property map and, each time it is invoked, returns
 * ResourceUtils.listOf applied to that map.
 */
package app.inject;

import java.util.Map;

import app.util.ResourceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapPayload extends Lambda implements Function0 {
    public final Map<String, Object> properties;


    @Override
    public final Object invoke() {
        return ResourceUtils.listOf(this.properties);
    }

    public MapPayload(Map<String, ? extends Object> map) {
        super(0);
        // Unchecked cast; the caller's map is stored by reference, not copied.
        this.properties = (Map<String, Object>) map;
    }
}
