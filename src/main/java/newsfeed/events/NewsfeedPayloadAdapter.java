/*
 * Moshi adapter that reads a newsfeed payload object and routes it by which event key it contains.
 * The value under that key is expected to be a JSON string. A matching PayloadSource parses that
 * string again into a Payload for a signed event, an award, an achievement or a locale-bearing
 * recognition event. Objects with none of the known keys produce null.
 */
package newsfeed.events;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class NewsfeedPayloadAdapter extends JsonAdapter<Payload> {
    @Override
    public Payload fromJson(JsonReader reader) throws IOException {
        PayloadSource payloadSourceSignedEventPayload;
        // readMap consumes the whole object from the reader, so the stream moves past the payload
        // even when null is returned.
        Map<String, Object> mapReadMap = JsonMaps.readMap(reader);
        // Keys are tested in this order and the first one present wins; for example, an object
        // holding both celebration and AwardEvent is treated as a signed event.
        if (mapReadMap.containsKey("celebration")) {
            Object obj = mapReadMap.get("celebration");
            // A value that is not a string is passed on as null rather than rejected here.
            payloadSourceSignedEventPayload = new SignedEventPayload(obj instanceof String ? (String) obj : null);
        } else if (mapReadMap.containsKey("MilestoneEvent")) {
            Object obj2 = mapReadMap.get("MilestoneEvent");
            payloadSourceSignedEventPayload = new SignedEventPayload(obj2 instanceof String ? (String) obj2 : null);
        } else if (mapReadMap.containsKey("TeyosEvent")) {
            Object obj3 = mapReadMap.get("TeyosEvent");
            payloadSourceSignedEventPayload = new SignedEventPayload(obj3 instanceof String ? (String) obj3 : null);
        } else if (mapReadMap.containsKey("AwardEvent")) {
            Object obj4 = mapReadMap.get("AwardEvent");
            // AwardEvent is the only key routed to AwardEventPayload.
            payloadSourceSignedEventPayload = new AwardEventPayload(obj4 instanceof String ? (String) obj4 : null);
        } else if (mapReadMap.containsKey("AchievementEvent")) {
            Object obj5 = mapReadMap.get("AchievementEvent");
            // All three achievement variants share the date_achieved parser.
            payloadSourceSignedEventPayload = new AchievementEventPayload(obj5 instanceof String ? (String) obj5 : null);
        } else if (mapReadMap.containsKey("AchievementPeerToPeerEvent")) {
            Object obj6 = mapReadMap.get("AchievementPeerToPeerEvent");
            payloadSourceSignedEventPayload = new AchievementEventPayload(obj6 instanceof String ? (String) obj6 : null);
        } else if (mapReadMap.containsKey("AchievementFeedbackEvent")) {
            Object obj7 = mapReadMap.get("AchievementFeedbackEvent");
            payloadSourceSignedEventPayload = new AchievementEventPayload(obj7 instanceof String ? (String) obj7 : null);
        } else if (mapReadMap.containsKey("PeerToPeerEvent")) {
            Object obj8 = mapReadMap.get("PeerToPeerEvent");
            // Four event kinds, ending with recognition, share the locale parser.
            payloadSourceSignedEventPayload = new LocaleEventPayload(obj8 instanceof String ? (String) obj8 : null);
        } else if (mapReadMap.containsKey("PostcardEvent")) {
            Object obj9 = mapReadMap.get("PostcardEvent");
            payloadSourceSignedEventPayload = new LocaleEventPayload(obj9 instanceof String ? (String) obj9 : null);
        } else if (mapReadMap.containsKey("MobilePeerToPeerEvent")) {
            Object obj10 = mapReadMap.get("MobilePeerToPeerEvent");
            payloadSourceSignedEventPayload = new LocaleEventPayload(obj10 instanceof String ? (String) obj10 : null);
        } else if (mapReadMap.containsKey("recognition")) {
            Object obj11 = mapReadMap.get("recognition");
            payloadSourceSignedEventPayload = new LocaleEventPayload(obj11 instanceof String ? (String) obj11 : null);
        } else {
            payloadSourceSignedEventPayload = null;
        }
        // Any IOException from the nested parse propagates to the caller of fromJson.
        if (payloadSourceSignedEventPayload != null) {
            return payloadSourceSignedEventPayload.toPayload();
        }
        return null;
    }

    // Payloads are only read; nothing is written.
    @Override
    public void toJson(JsonWriter jsonWriter, Payload payload) {
    }
}
