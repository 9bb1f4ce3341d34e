/*
 * Builds an AwardPayload from an award event's JSON string. The fields object is narrowed to the
 * five award keys. Approver and nominator names are assembled by fullName, their messages are
 * unwrapped from stringValue, and each custom field becomes a name and text pair. Every missing
 * piece defaults to an empty string rather than null.
 */
package newsfeed.events;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;
import app.newsfeed.recognition.AwardApprover;
import app.newsfeed.recognition.AwardCustomField;
import app.newsfeed.recognition.AwardNominator;
import app.newsfeed.recognition.AwardPayload;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AwardEventPayload implements PayloadSource {

    public static final List<String> awardKeys = CollectionsKt.listOf(new String[]{"award_approver", "award_approver_message", "award_nominator", "award_nominator_message", "award_custom_fields"});

    public final String payloadJson;

    /**
     * Joins first_name and last_name found under map[str].structValue.fields. For example, first
     * "F" and last "L" give "F L", while a missing or empty last name gives just "F" with no
     * trailing space.
     */
    public static String fullName(String str, LinkedHashMap map) {
        Map mapSafeGetMap = JsonMaps.safeGetMap("fields", JsonMaps.safeGetMap("structValue", JsonMaps.safeGetMap(str, map)));
        String durableName = JsonMaps.getString("first_name", mapSafeGetMap);
        if (durableName == null) {
            durableName = "";
        }
        String string = JsonMaps.getString("last_name", mapSafeGetMap);
        String stringPlus = durableName + ((string == null || string.length() == 0) ? "" : " ".concat(string));
        return stringPlus;
    }

    public AwardEventPayload(String payloadJson) {
        this.payloadJson = payloadJson;
    }

    @Override // newsfeed.events.PayloadSource
    public Payload toPayload() throws IOException {
        Map map;
        String str = this.payloadJson;
        if (str == null) {
            str = "";
        }
        Map mapParseMap = JsonMaps.parseMap(str);
        Map map2 = JsonMaps.safeGetMap("fields", mapParseMap);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            if (awardKeys.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = linkedHashMap;
        // Approver and nominator share the same nested shape, so one helper serves both.
        String strFullName = fullName("award_approver", linkedHashMap2);
        String string = JsonMaps.getString("award_approver_message", linkedHashMap2);
        String str2 = string == null ? "" : string;
        String strFullName2 = fullName("award_nominator", linkedHashMap2);
        String string2 = JsonMaps.getString("award_nominator_message", linkedHashMap2);
        String str3 = string2 == null ? "" : string2;
        // Custom fields live at award_custom_fields.structValue.fields, each keyed by field name,
        // with an object whose stringValue holds the text.
        Map mapSafeGetMap = JsonMaps.safeGetMap("fields", JsonMaps.safeGetMap("structValue", JsonMaps.safeGetMap("award_custom_fields", linkedHashMap2)));
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(mapSafeGetMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) mapSafeGetMap.entrySet()) {
            Object value = entry2.getValue();
            // A value that is not an object is read as an empty map, so its text becomes null here
            // and an empty string below.
            if (value instanceof Map) {
                map = (Map) value;
            } else {
                map = null;
            }
            if (map == null) {
                map = MapsKt.emptyMap();
            }
            Object obj = map.get("stringValue");
            linkedHashMap3.put(entry2.getKey(), obj instanceof String ? (String) obj : null);
        }
        // Example: {"size":{"stringValue":"M"},"note":5} gives AwardCustomField("size","M") and
        // AwardCustomField("note",""), in the map's iteration order.
        ArrayList arrayList = new ArrayList(linkedHashMap3.size());
        for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
            String str4 = (String) entry3.getKey();
            String str5 = (String) entry3.getValue();
            if (str5 == null) {
                str5 = "";
            }
            arrayList.add(new AwardCustomField(str4, str5));
        }
        return new AwardPayload(new AwardApprover(strFullName, str2), new AwardNominator(strFullName2, str3), arrayList);
    }
}
