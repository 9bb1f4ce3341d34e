/*
 * Parses newsfeed event JSON with NewsfeedPayloadAdapter through a Moshi reader. An AwardEvent,
 * whose value is itself a JSON string, becomes an AwardPayload, and an unknown event key gives
 * null.
 */
package newsfeed.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.newsfeed.recognition.AwardPayload;
import com.squareup.moshi.JsonReader;
import okio.Buffer;
import org.json.JSONObject;
import org.junit.Test;

public class NewsfeedPayloadAdapterTest {

    private static Object parse(String json) throws Exception {
        return new NewsfeedPayloadAdapter().fromJson(JsonReader.of(new Buffer().writeUtf8(json)));
    }

    /** A value as the payload's struct holds it: {"stringValue": text}. */
    private static String text(String value) {
        return "{\"stringValue\":\"" + value + "\"}";
    }

    /**
     * Builds a struct value that holds first_name and last_name as text fields.
     */
    private static String person(String first, String last) {
        return "{\"structValue\":{\"fields\":{\"first_name\":" + text(first) + ",\"last_name\":" + text(last) + "}}}";
    }

    @Test
    public void anAwardEventGivesItsApproverNominatorAndCustomFields() throws Exception {
        String award = "{\"fields\":{\"award_approver\":" + person("Ann", "Lee")
                + ",\"award_nominator\":" + person("Bo", "")
                + ",\"award_nominator_message\":" + text("Well done") + ",\"other\":" + text("dropped")
                + ",\"award_custom_fields\":{\"structValue\":{\"fields\":{\"team\":" + text("Ops") + ",\"site\":7}}}}}";
        // JSONObject.put stores award as a string, so the outer JSON carries the award escaped
        // inside a string value.
        AwardPayload payload = (AwardPayload) parse(new JSONObject().put("AwardEvent", award).toString());
        assertEquals("Ann Lee", payload.approver.fullName);
        // The approver has no message field, so its message is empty.
        assertEquals("", payload.approver.message);
        // An empty last name leaves just Bo, with no trailing space.
        assertEquals("Bo", payload.nominator.fullName);
        assertEquals("Well done", payload.nominator.message);
        // The other key is dropped. Site is a number rather than a stringValue, so it keeps its
        // place in the list but its value is empty.
        assertEquals(2, payload.customFields.size());
        assertEquals("Ops", payload.customFields.get(0).value);
        assertEquals("", payload.customFields.get(1).value);
    }

    @Test
    public void anUnknownEventGivesNoPayload() throws Exception {
        assertNull(parse("{\"SomethingElse\":\"{}\"}"));
    }
}
