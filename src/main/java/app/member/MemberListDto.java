/*
 * Wraps a JSON object, given as a JSONObject or a string, and reads its members array as
 * OsirisMember objects through the inherited JsonModel array reader.
 */
package app.member;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import jsonmodel.JsonModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MemberListDto extends JsonModel {

    public MemberListDto() {}

    public MemberListDto(JSONObject jsonObject) {
        super(jsonObject);
    }

    public MemberListDto(String jsonString) throws JSONException {
        super(jsonString);
    }

    public final List<OsirisMember> getMembers() {
        return getAJSONObjectArray(OsirisMember.class, "members");
    }
}
