/*
 * Helpers for reading JSON text into string-keyed maps and walking nested objects without null
 * checks. Missing or wrongly typed entries become empty maps, and string lookups expect each value
 * wrapped as a {"stringValue": ...} object.
 */
package newsfeed.events;

import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okio.Buffer;

public final class JsonMaps {

    public static final Map<String, Object> readMap(JsonReader jsonReader) throws IOException {
        Map map;
        // Moshi reads one whole value as a Map, List, String, Double, Boolean or null; anything
        // other than an object falls through to the empty map below.
        Object jsonValue = jsonReader.readJsonValue();
        if (jsonValue instanceof Map) {
            map = (Map) jsonValue;
        } else {
            map = null;
        }
        if (map != null) {
            // copy without null values, then make the copy read-only
            MapBuilder configurableMap = new MapBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (value != null) {
                    configurableMap.put(key, value);
                }
            }
            MapBuilder configurableMap2 = configurableMap;
            configurableMap2.build();
            return configurableMap;
        }
        Map mapEmptyMap = MapsKt.emptyMap();
        return mapEmptyMap;
    }

    /**
     * Wraps the text in an okio Buffer so a Moshi JsonReader can read it; only the first JSON
     * value in the text is read.
     */
    public static final Map<String, Object> parseMap(String str) throws IOException {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return readMap(JsonReader.of(buffer));
    }

    /**
     * Returns map[str] when that entry is itself an object and an empty map otherwise, so calls
     * can be chained, as in safeGetMap("a", safeGetMap("b", m)).
     */
    public static final Map safeGetMap(String str, Map<String, ? extends Object> map) {
        Object obj = map.get(str);
        if (!(obj instanceof Map)) {
            obj = null;
        }
        Map map3 = (Map) obj;
        return map3 == null ? MapsKt.emptyMap() : map3;
    }

    /**
     * Example: {"locale":{"stringValue":"en"}} gives "en", while {"locale":"en"} gives null
     * because the value is not an object.
     */
    public static final String getString(String str, Map<String, ? extends Object> map) {
        Object obj = safeGetMap(str, map).get("stringValue");
        String str2 = obj instanceof String ? (String) obj : null;
        return str2;
    }
}
