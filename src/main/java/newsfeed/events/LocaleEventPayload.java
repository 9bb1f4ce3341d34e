/*
 * Builds a RecognitionPayload carrying a locale from an event's JSON string: the JSON is parsed,
 * its fields object is narrowed to the locale key, and that entry's stringValue is unwrapped.
 */
package newsfeed.events;

import kotlin.collections.CollectionsKt;

import app.newsfeed.recognition.RecognitionPayload;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocaleEventPayload implements PayloadSource {

    /**
     * Keys copied out of the fields object before the lookup below.
     */
    public static final List<String> localeKeys = CollectionsKt.listOf("locale");

    public final String payloadJson;

    public LocaleEventPayload(String payloadJson) {
        this.payloadJson = payloadJson;
    }

    @Override // newsfeed.events.PayloadSource
    public Payload toPayload() throws IOException {
        String str = this.payloadJson;
        if (str == null) {
            str = "";
        }
        Map mapParseMap = JsonMaps.parseMap(str);
        Map map = JsonMaps.safeGetMap("fields", mapParseMap);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (localeKeys.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        String string = JsonMaps.getString("locale", linkedHashMap);
        // An absent or non-string locale becomes an empty string, so RecognitionPayload never
        // receives null from here. For example, {"fields":{"locale":{"stringValue":"en"}}} gives
        // "en".
        String str2 = string == null ? "" : string;
        return new RecognitionPayload(str2);
    }
}
