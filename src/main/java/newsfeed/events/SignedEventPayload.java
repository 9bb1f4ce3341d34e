/*
 * Holds an event's raw JSON string. On toPayload it parses the string, narrows its fields object
 * to has_signed, and reads that entry's boolValue, treating anything missing as false.
 */
package newsfeed.events;

import kotlin.collections.CollectionsKt;

import app.newsfeed.recognition.TeyosPayload;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds a TeyosPayload from the "has_signed" field of an event's JSON.
 */
public final class SignedEventPayload implements PayloadSource {

    /**
     * Keys copied out of the fields object; only has_signed is read afterwards.
     */
    public static final List<String> signedKeys = CollectionsKt.listOf("has_signed");

    public final String payloadJson;

    public SignedEventPayload(String payloadJson) {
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
            if (signedKeys.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // has_signed is itself an object, and its boolValue entry carries the flag.
        Map mapSafeGetMap = JsonMaps.safeGetMap("has_signed", linkedHashMap);
        Object obj = mapSafeGetMap.get("boolValue");
        // Example: {"fields":{"has_signed":{"boolValue":true}}} gives true, while a missing entry
        // or a non-Boolean such as the string "true" gives false.
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        return new TeyosPayload(bool != null ? bool.booleanValue() : false);
    }
}
