/*
 * Builds an AchievementPayload from an achievement event's JSON string by parsing it, keeping only
 * the date_achieved entry of its fields object, and unwrapping that entry's stringValue.
 */
package newsfeed.events;

import kotlin.collections.CollectionsKt;

import app.newsfeed.recognition.AchievementPayload;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AchievementEventPayload implements PayloadSource {

    /**
     * Keys copied out of the fields object; only date_achieved is read afterwards.
     */
    public static final List<String> dateAchievedKeys = CollectionsKt.listOf("date_achieved");

    public final String payloadJson;

    public AchievementEventPayload(String payloadJson) {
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
            if (dateAchievedKeys.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Example: {"fields":{"date_achieved":{"stringValue":"v"}}} yields "v". A missing entry,
        // or one that is not an object with a string stringValue, yields null and therefore an
        // empty date.
        String string = JsonMaps.getString("date_achieved", linkedHashMap);
        String str2 = string == null ? "" : string;
        return new AchievementPayload(str2);
    }
}
