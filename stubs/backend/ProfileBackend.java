// Part of the program backend's stand-in (see BackendStandIn): the profile area. Members' profiles
// (work details, contact, photo and cover, name pronunciation), my team, the settings (language,
// time zone, privacy) and, on the gateway, the profile's operations and global search.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Profiles and settings per member, the languages, time zones and privacy options per program. */
public final class ProfileBackend implements Area {

    /** A member's profile and settings beyond the core record. */
    public static final class Profile {
        public String jobTitle = "";
        public String location = "";
        public String email = "";
        public String preferredFirstName;
        public String pronoun = "";
        public String aboutMe = "";
        /** The member's primary hierarchy group. */
        public String group = "";
        /** The member's manager (the profile's "reports to"), or null. */
        public BackendStandIn.Member manager;
        /** The member's time zone (a name of the program's zones), or null for the program's. */
        public String timeZone;
        /** The member's language (an IETF code), or null for the program's. */
        public String language;
        /** The privacy settings the member has switched, by name (birthday, serviceAnniversary...). */
        public final Map<String, Boolean> privacy = new LinkedHashMap<>();
        /** Whether the member keeps their session (persist_session). */
        public boolean persistSession;
    }

    /** A program's settings of this area. */
    public static final class Settings {
        /** The languages offered, IETF code to name. */
        public final Map<String, String> languages = new LinkedHashMap<>();
        /** The time zones offered, name to description. */
        public final Map<String, String> timeZones = new LinkedHashMap<>();
        /** Whether members record their name's pronunciation (current-program's isNamePronunciationEnabled). */
        public boolean namePronunciationEnabled;
        /** The privacy settings members may switch. */
        public final List<String> privacyAvailable = new ArrayList<>();
        /** The profile fields and whether members may edit them (MemberProfileFieldAttributes). */
        public final Map<String, Boolean> fieldsEditable = new LinkedHashMap<>();
        /** The quick login kinds the program offers (its quick login settings), which the security settings show. */
        public boolean persistentLogin;
        public boolean pinLogin;
        public boolean fingerprintLogin;
    }

    private final BackendStandIn backend;
    private final Map<BackendStandIn.Program, Settings> settings = new HashMap<>();
    private final Map<BackendStandIn.Member, Profile> profiles = new HashMap<>();

    ProfileBackend(BackendStandIn backend) {
        this.backend = backend;
    }

    public synchronized Settings settings(BackendStandIn.Program program) {
        return settings.computeIfAbsent(program, p -> new Settings());
    }

    public synchronized Profile profile(BackendStandIn.Member member) {
        return profiles.computeIfAbsent(member, m -> new Profile());
    }

    @Override
    public MockResponse rest(Exchange exchange) throws JSONException {
        Settings settings = settings(exchange.program);
        Profile profile = profile(exchange.member);
        String path = exchange.path;
        switch (path) {
            case "/api/v2/user/languages": {
                JSONArray languages = new JSONArray();
                settings.languages.forEach((code, name) -> languages.put(new JSONObject(
                        Map.of("ietf_code", code, "extended_name", name))));
                return BackendStandIn.success(new JSONObject().put("languages", languages));
            }
            case "/api/v2/user/set_language": {
                String code = exchange.form().get("lang_code");
                if (!settings.languages.containsKey(code)) {
                    return BackendStandIn.failure(400, "invalid_language");
                }
                profile.language = code;
                return BackendStandIn.success(new JSONObject().put("language_code", code));
            }
            case "/api/v5/timezones": {
                JSONArray zones = new JSONArray();
                settings.timeZones.forEach((name, description) -> zones.put(new JSONObject(
                        Map.of("name", name, "description", description))));
                return BackendStandIn.json(200, new JSONObject().put("items", zones));
            }
            case "/api/v4/quickLogin/config":
                if (!"GET".equals(exchange.method)) {
                    break;
                }
                // The settings stand beside the envelope's data, where the app reads them.
                return BackendStandIn.json(200, new JSONObject().put("success", true).put("data", new JSONObject())
                        .put("quickLoginSettings", new JSONObject().put("programConfig", new JSONObject()
                                .put("isPersistentEnabled", settings.persistentLogin)
                                .put("isPINEnabled", settings.pinLogin)
                                .put("isFingerprintEnabled", settings.fingerprintLogin))));
            case "/api/v2/apps/login/persist_session":
                if (!settings.persistentLogin) {
                    return BackendStandIn.failure(403, "persistent_login_disabled");
                }
                profile.persistSession = "1".equals(exchange.form().get("persist_session"));
                return BackendStandIn.success(new JSONObject());
            case "/user/password/update": {
                String password = exchange.form().get("new_password");
                if ("POST".equals(exchange.method) && password != null && !password.isEmpty()) {
                    exchange.member.password = password;
                    exchange.member.requireNewPassword = false;
                    return new MockResponse().setResponseCode(302).setHeader("Location", "/recent_activity");
                }
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                        "<html><body><form method=\"post\" action=\"/user/password/update\">"
                                + "<input name=\"new_password\" type=\"password\">"
                                + "<button type=\"submit\">Update password</button></form></body></html>");
            }
            default:
                break;
        }
        String self = "/api/v5/users/" + exchange.member.pk;
        if (path.equals(self) && "PATCH".equals(exchange.method)) {
            JSONObject zone = exchange.json().optJSONObject("timeZone");
            if (zone != null) {
                if (!settings.timeZones.containsKey(zone.optString("name"))) {
                    return BackendStandIn.failure(400, "invalid_time_zone");
                }
                profile.timeZone = zone.optString("name");
            }
            return BackendStandIn.json(200, backend.memberRecord(exchange));
        }
        if (path.equals(self + "/privacy")) {
            if ("PATCH".equals(exchange.method)) {
                JSONObject changes = exchange.json();
                for (java.util.Iterator<String> names = changes.keys(); names.hasNext(); ) {
                    String name = names.next();
                    if (!settings.privacyAvailable.contains(name)) {
                        return BackendStandIn.failure(400, "invalid_privacy_setting");
                    }
                    profile.privacy.put(name, changes.getBoolean(name));
                }
            }
            return BackendStandIn.json(200, new JSONObject()
                    .put("available", new JSONArray(settings.privacyAvailable))
                    .put("settings", privacySettings(settings, profile)));
        }
        return null;
    }

    @Override
    public synchronized JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        switch (operation) {
            case "Member": {
                BackendStandIn.Member member = null;
                for (BackendStandIn.Member candidate : exchange.program.members.values()) {
                    if (String.valueOf(candidate.pk).equals(variables.optString("id"))
                            && String.valueOf(exchange.program.pk).equals(variables.optString("programId"))) {
                        member = candidate;
                    }
                }
                return new JSONObject().put("member", member == null ? JSONObject.NULL : gatewayMember(exchange, member));
            }
            case "MemberProfileFieldAttributes": {
                JSONArray fields = new JSONArray();
                for (Map.Entry<String, Boolean> field : settings(exchange.program).fieldsEditable.entrySet()) {
                    fields.put(new JSONObject().put("fieldName", field.getKey()).put("isEditable", field.getValue()));
                }
                return new JSONObject().put("memberProfileFieldAttributes", new JSONObject().put("fieldAttributes", fields));
            }
            case "UpdateMemberProfileInfo":
            case "UpdateAboutMe": {
                Profile profile = profile(exchange.member);
                if (variables.has("aboutMe")) {
                    profile.aboutMe = variables.getString("aboutMe");
                } else {
                    profile.preferredFirstName = variables.getString("firstName");
                    profile.pronoun = variables.getString("pronoun");
                }
                return new JSONObject().put("updateMemberProfileInfo", new JSONObject().put("accepted", true));
            }
            default:
                return null;
        }
    }

    /** A member as the gateway's Member operation gives it, as the asking member sees it. */
    private JSONObject gatewayMember(Exchange exchange, BackendStandIn.Member member) throws JSONException {
        Profile profile = profile(member);
        String name = member.firstName + " " + member.lastName;
        return new JSONObject()
                .put("id", String.valueOf(member.pk))
                .put("firstName", member.firstName)
                .put("lastName", member.lastName)
                .put("fullName", name)
                .put("preferredFirstName", profile.preferredFirstName == null ? JSONObject.NULL : profile.preferredFirstName)
                .put("mediumProfileImageURL", "")
                .put("largeProfileImageURL", "")
                .put("profileCoverImage", "")
                .put("isPersonalizedProfileImage", false)
                .put("regionCode", profile.location)
                .put("jobTitle", profile.jobTitle)
                .put("emailAddress", profile.email)
                .put("primaryHierarchyGroup", new JSONObject().put("groupName", profile.group))
                .put("reportsTo", profile.manager == null ? JSONObject.NULL : new JSONObject()
                        .put("id", String.valueOf(profile.manager.pk))
                        .put("fullName", profile.manager.firstName + " " + profile.manager.lastName))
                .put("userExtraDetails", new JSONObject().put("aboutMe", profile.aboutMe)
                        .put("personalPronoun", profile.pronoun).put("backgroundImage", "")
                        .put("mobilePhone", "").put("phone", "").put("phoneExt", ""))
                .put("beingFollowed", backend.newsfeed.of(exchange.program).follows
                        .getOrDefault(exchange.member.pk, java.util.Set.of()).contains(member.pk));
    }

    /** Each available privacy setting, on unless the member switched it off. */
    private static JSONObject privacySettings(Settings settings, Profile profile) throws JSONException {
        JSONObject values = new JSONObject();
        for (String name : settings.privacyAvailable) {
            values.put(name, profile.privacy.getOrDefault(name, true));
        }
        return values;
    }

    @Override
    public void programRecord(BackendStandIn.Program program, JSONObject record) throws JSONException {
        record.put("isNamePronunciationEnabled", settings(program).namePronunciationEnabled);
    }

    @Override
    public void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
        Settings settings = settings(exchange.program);
        Profile profile = profile(exchange.member);
        record.put("pk", String.valueOf(exchange.member.pk))
                .put("name", exchange.member.firstName + " " + exchange.member.lastName)
                .put("job_title", profile.jobTitle)
                .put("location", profile.location)
                .put("email_address", profile.email);
        String zone = profile.timeZone != null ? profile.timeZone : exchange.program.timezone;
        // The zone's description also stands on the record, where the settings' time zone list reads it.
        record.put("timeZone", new JSONObject().put("name", zone)
                .put("description", settings.timeZones.getOrDefault(zone, zone)))
                .put("description", settings.timeZones.getOrDefault(zone, zone));
        if (profile.language != null) {
            record.put("localeId", profile.language);
        }
    }
}
