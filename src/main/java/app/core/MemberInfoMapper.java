/*
 * Maps team-event member fragments to EventUser, turning each null field, or a null fragment, into
 * an empty string so that no null reaches EventUser from here. The full fragment supplies id, full
 * name, medium image URL, first name, last name and preferred first name. The short fragment
 * supplies only the first three and leaves the name parts empty.
 */
package app.core;

import com.valbemex.client.graphql.fragment.TeamEventsFullMemberInfo;
import com.valbemex.client.graphql.fragment.TeamEventsShortMemberInfo;
import myteam.model.EventUser;

public final class MemberInfoMapper {

    public static EventUser fromFullMemberInfo(TeamEventsFullMemberInfo memberInfo) {
        String id;
        String fullName;
        String mediumProfileImageURL;
        String firstName;
        String lastName;
        if (memberInfo != null) {
            String rawId = memberInfo.getId();
            id = (rawId != null) ? rawId : "";
            String rawFullName = memberInfo.getFullName();
            fullName = (rawFullName != null) ? rawFullName : "";
            String rawImageUrl = memberInfo.getMediumProfileImageURL();
            mediumProfileImageURL = (rawImageUrl != null) ? rawImageUrl : "";
            String rawFirstName = memberInfo.getFirstName();
            firstName = (rawFirstName != null) ? rawFirstName : "";
            String rawLastName = memberInfo.getLastName();
            lastName = (rawLastName != null) ? rawLastName : "";
            String rawPreferredFirstName = memberInfo.getPreferredFirstName();
            // Arguments go in the order id, full name, image URL, first name, last name, preferred
            // first name; for example, a null lastName with preferred name "Sam" gives lastName ""
            // and "Sam" in the last slot.
            return new EventUser(id, fullName, mediumProfileImageURL, firstName,
                    lastName, (rawPreferredFirstName != null) ? rawPreferredFirstName : "");
        } else {
            // A null fragment gives an EventUser with all six fields empty.
            id = "";
            fullName = "";
            mediumProfileImageURL = "";
            firstName = "";
            lastName = "";
            return new EventUser(id, fullName, mediumProfileImageURL, firstName,
                    lastName, "");
        }
    }

    public static EventUser fromShortMemberInfo(TeamEventsShortMemberInfo memberInfo) {
        String id;
        String fullName;
        String mediumProfileImageURL;
        if (memberInfo != null) {
            String rawId = memberInfo.getId();
            id = (rawId != null) ? rawId : "";
            String rawFullName = memberInfo.getFullName();
            fullName = (rawFullName != null) ? rawFullName : "";
            String rawImageUrl = memberInfo.getMediumProfileImageURL();
            mediumProfileImageURL = (rawImageUrl != null) ? rawImageUrl : "";
            // The short fragment has no name parts, so first name, last name and preferred first
            // name are always empty.
            return new EventUser(id, fullName, mediumProfileImageURL, "", "", "");
        } else {
            id = "";
            fullName = "";
            mediumProfileImageURL = "";
            return new EventUser(id, fullName, mediumProfileImageURL, "", "", "");
        }
    }
}
