/*
 * Reads a comment's mentions from JSON. The "userData" array yields MentionUserData entries, and
 * toMentions turns each entry into a Mention. hasData and toMentions both read through
 * getUserData, which throws if the helper returns null.
 */
package app.newsfeed.recognition;

import com.valbemex.client.osiris.newsfeed.dto.Mention;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class MentionData extends JsonModel {

    public MentionData() {

    }

    public MentionData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public MentionData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }

    public List<MentionUserData> getUserData() {
        List<MentionUserData> aJSONObjectArray = getAJSONObjectArray(MentionUserData.class, "userData");
        Intrinsics.checkNotNullExpressionValue(aJSONObjectArray, "getAJSONObjectArray(Ment\u2026lass.java, KEY_USER_DATA)");
        return aJSONObjectArray;
    }

    /** Whether the comment mentions anyone: a non-empty "userData" array. */
    public boolean hasData() {
        return !getUserData().isEmpty();
    }

    /** toMentions, under the name the newsfeed's comment rows call. */
    public ArrayList<Mention> toMentionList() {
        return toMentions();
    }

    public ArrayList<Mention> toMentions() {
        // A fresh list on each call, so callers may change it without touching this model. An
        // empty "userData" array gives an empty list.
        ArrayList<Mention> arrayList = new ArrayList<>();
        for (MentionUserData mentionUserData : getUserData()) {
            String stringOrEmpty = mentionUserData.getStringOrEmpty("userPk");
            Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_USER_PK)");
            String stringOrEmpty2 = mentionUserData.getStringOrEmpty("text");
            Intrinsics.checkNotNullExpressionValue(stringOrEmpty2, "getStringOrEmpty(KEY_TEXT)");
            // Each Mention takes the entry's "userPk" and "text" strings, then its "offset" and
            // "length" ints, in that argument order. Mentions follow the order of the array.
            arrayList.add(new Mention(stringOrEmpty, stringOrEmpty2, mentionUserData.getInt("offset"), mentionUserData.getInt("length")));
        }
        return arrayList;
    }
}
