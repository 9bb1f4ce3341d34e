// Part of the program backend's stand-in (see BackendStandIn): the profile area. Members' profiles
// (work details, contact, photo and cover (the gateway's uploads, the legacy saves of an upload), name pronunciation: its recordings and guidelines page), my team, the settings (language,
// time zone, privacy, notification subscriptions) and, on the gateway, the profile's operations and global search.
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
        /** The member's photo and cover (the confirmed uploads' addresses), or "" for none. */
        public String photoUrl = "";
        public String coverUrl = "";
        /** The upload addresses handed out, with the kind asked for (PROFILE, COVER), and the sizes of the files put there. */
        final Map<String, String> uploadKinds = new HashMap<>();
        public final Map<String, Long> uploaded = new LinkedHashMap<>();
        /** The address of the member's name pronunciation recording, or "" for none, and the recording. */
        public String pronunciationUrl = "";
        public String pronunciation = "";
        /** Whether the member keeps their session (persist_session). */
        public boolean persistSession;
        /** The notifications the member is subscribed to (true) or not (false), by notification id. */
        public final Map<Integer, Boolean> subscriptions = new LinkedHashMap<>();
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
            case "/api/v2/user/save_profile_photo":
            case "/api/v2/user/save_background": {
                // The legacy profile's second step: the member's upload (by pk, or by address) becomes their photo or cover.
                boolean cover = path.endsWith("save_background");
                String asked = exchange.form().get(cover ? "file_upload_url" : "file_upload_pk");
                for (MediaBackend.Upload upload : backend.media.uploads(exchange.program)) {
                    if (upload.memberPk == exchange.member.pk && (cover ? upload.url : String.valueOf(upload.pk)).equals(asked)) {
                        if (cover) {
                            profile.coverUrl = upload.url;
                        } else {
                            profile.photoUrl = upload.url;
                        }
                        return BackendStandIn.success(new JSONObject().put("url", upload.url));
                    }
                }
                return BackendStandIn.failure(400, "invalid_file_upload");
            }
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
        if (path.startsWith("/uploads/profile-images/") && "PUT".equals(exchange.method)
                && profile.uploadKinds.containsKey(path)) {
            profile.uploaded.put(path, exchange.request.getBodySize());
            return new MockResponse().setResponseCode(200);
        }
        if (path.equals("/api/v5/name-pronunciation-uploads") && "POST".equals(exchange.method)) {
            int start = exchange.body.indexOf("\r\n\r\n", exchange.body.indexOf("filename=\""));
            if (!exchange.body.contains("filename=\"") || start < 0) {
                return BackendStandIn.json(400, new JSONObject().put("message", "no file"));
            }
            // The file part runs to the next boundary line.
            profile.pronunciation = exchange.body.substring(start + 4, exchange.body.indexOf("\r\n--", start + 4));
            profile.pronunciationUrl = "https://" + exchange.program.domain + "/uploads/name-pronunciations/"
                    + java.util.UUID.randomUUID() + ".m4a";
            return BackendStandIn.json(201, new JSONObject().put("url", profile.pronunciationUrl));
        }
        if (path.startsWith("/api/v5/name-pronunciation-uploads/")) {
            BackendStandIn.Member member = memberByPk(exchange.program, path.substring(path.lastIndexOf('/') + 1));
            if (member == null || "PATCH".equals(exchange.method) && member != exchange.member) {
                return BackendStandIn.json(404, new JSONObject().put("message", "not found"));
            }
            if ("PATCH".equals(exchange.method)) {
                profile(member).pronunciationUrl = "";
                profile(member).pronunciation = "";
            } else if (profile(member).pronunciationUrl.isEmpty()) {
                return BackendStandIn.json(404, new JSONObject().put("message", "no recording"));
            }
            return BackendStandIn.json(200, new JSONObject().put("url", profile(member).pronunciationUrl));
        }
        if (!profile.pronunciationUrl.isEmpty() && profile.pronunciationUrl.endsWith(path) && "GET".equals(exchange.method)) {
            return new MockResponse().setHeader("Content-Type", "audio/mp4").setBody(profile.pronunciation);
        }
        if (path.equals("/profile/name_pronunciation_guidelines")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                    "<html><body><h1>Recording your name</h1><p>Say your name as you like it said, in a quiet place.</p></body></html>");
        }
        if (path.startsWith("/api/v5/my-team/")) {
            return myTeam(exchange, path.substring("/api/v5/my-team/".length()));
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
                // A field the program locks is left as it is: the update is not accepted.
                String field = variables.has("aboutMe") ? "about_me" : "preferred_first_name";
                if (!settings(exchange.program).fieldsEditable.getOrDefault(field, true)) {
                    return new JSONObject().put("updateMemberProfileInfo", new JSONObject().put("accepted", false));
                }
                if (variables.has("aboutMe")) {
                    profile.aboutMe = variables.getString("aboutMe");
                } else {
                    profile.preferredFirstName = variables.getString("firstName");
                    profile.pronoun = variables.getString("pronoun");
                }
                return new JSONObject().put("updateMemberProfileInfo", new JSONObject().put("accepted", true));
            }
            case "UpdateNotificationSubscriptionSetting": {
                JSONObject input = variables.getJSONObject("input");
                String action = input.getString("action");
                boolean known = action.equals("SUBSCRIBE") || action.equals("UNSUBSCRIBE");
                if (known) {
                    profile(exchange.member).subscriptions.put(input.getInt("notificationId"), action.equals("SUBSCRIBE"));
                }
                return new JSONObject().put("updateNotificationSubscriptionSetting", new JSONObject().put("isSuccess", known));
            }
            case "GetUploadUrlForProfileImage": {
                Profile profile = profile(exchange.member);
                String path = "/uploads/profile-images/" + java.util.UUID.randomUUID();
                profile.uploadKinds.put(path, variables.getString("uploadFileType"));
                return new JSONObject().put("getUploadUrlForProfileImage", "https://" + exchange.program.domain + path);
            }
            case "ConfirmProfileImageUploaded":
            case "ConfirmCoverImageUploaded": {
                // The newest file put for the kind becomes the member's photo or cover.
                Profile profile = profile(exchange.member);
                String kind = operation.equals("ConfirmCoverImageUploaded") ? "COVER" : "PROFILE";
                String confirmed = null;
                for (String path : profile.uploaded.keySet()) {
                    if (kind.equals(profile.uploadKinds.get(path))) {
                        confirmed = "https://" + exchange.program.domain + path;
                    }
                }
                if (confirmed != null && kind.equals("COVER")) {
                    profile.coverUrl = confirmed;
                } else if (confirmed != null) {
                    profile.photoUrl = confirmed;
                }
                return new JSONObject().put(kind.equals("COVER") ? "confirmCoverImageUploaded" : "confirmProfileImageUploaded",
                        confirmed != null);
            }
            case "ReportsToMembers": {
                BackendStandIn.Member member = memberByPk(exchange.program, variables.optString("currentUserId"));
                if (member == null || !String.valueOf(exchange.program.pk).equals(variables.optString("programId"))) {
                    return new JSONObject().put("member", JSONObject.NULL);
                }
                JSONObject tree = teamMember(member).put("directReports", teamMembers(exchange, member));
                BackendStandIn.Member manager = profile(member).manager;
                return new JSONObject().put("member", tree.put("reportsTo", manager == null ? JSONObject.NULL
                        : teamMember(manager).put("directReports", teamMembers(exchange, manager))));
            }
            case "TeamEvents":
                return new JSONObject().put("newsfeedEventsForTeam", teamEvents(exchange, variables));
            case "GlobalSearchQuickFilter":
                return new JSONObject().put("globalSearchConfigs", new JSONArray());
            case "GlobalSearchSuggestions": {
                JSONObject input = variables.getJSONObject("input");
                JSONArray suggestions = new JSONArray();
                for (BackendStandIn.Member member : searchMembers(exchange, input)) {
                    suggestions.put(searchMember(member));
                }
                return new JSONObject().put("globalSearchSuggestions", suggestions);
            }
            case "GlobalSearchResults":
                return new JSONObject().put("globalSearchResults", searchResults(exchange, variables.getJSONObject("input")));
            default:
                return null;
        }
    }

    /** The program's members whose name holds the input's keyword, within its member filters. */
    private static List<BackendStandIn.Member> searchMembers(Exchange exchange, JSONObject input) {
        String keyword = input.optString("keyword", "").toLowerCase(java.util.Locale.ROOT);
        List<String> only = filterIds(input.optJSONArray("filtersMember"));
        List<BackendStandIn.Member> found = new ArrayList<>();
        for (BackendStandIn.Member member : exchange.program.members.values()) {
            String name = (member.firstName + " " + member.lastName).toLowerCase(java.util.Locale.ROOT);
            if (name.contains(keyword) && (only.isEmpty() || only.contains(String.valueOf(member.pk)))) {
                found.add(member);
            }
        }
        return found;
    }

    private static List<String> filterIds(JSONArray filters) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; filters != null && i < filters.length(); i++) {
            ids.add(filters.optJSONObject(i).optString("id"));
        }
        return ids;
    }

    /** A member as a search result or suggestion (GlobalSearchMemberContent). */
    private JSONObject searchMember(BackendStandIn.Member member) throws JSONException {
        Profile profile = profile(member);
        return new JSONObject().put("__typename", "GlobalSearchMemberContent")
                .put("id", String.valueOf(member.pk))
                .put("name", member.firstName + " " + member.lastName)
                .put("imageUrl", "")
                .put("jobTitle", profile.jobTitle)
                .put("primaryGroup", profile.group)
                .put("country", profile.location);
    }

    /**
     * One tab's page of results: the members found (profiles) or the feed's events whose message
     * holds the keyword or whose creator or recipient is a filtered member (recognitions); the
     * count of each tab beside it.
     */
    private JSONObject searchResults(Exchange exchange, JSONObject input) throws JSONException {
        List<BackendStandIn.Member> members = searchMembers(exchange, input);
        String keyword = input.optString("keyword", "").toLowerCase(java.util.Locale.ROOT);
        List<String> only = filterIds(input.optJSONArray("filtersMember"));
        List<NewsfeedBackend.Event> events = new ArrayList<>();
        for (NewsfeedBackend.Event event : backend.newsfeed.of(exchange.program).events.values()) {
            List<String> involved = new ArrayList<>();
            involved.add(String.valueOf(event.creator.pk));
            event.participants.forEach(participant -> involved.add(String.valueOf(participant.pk)));
            if (event.message.toLowerCase(java.util.Locale.ROOT).contains(keyword)
                    && (only.isEmpty() || involved.stream().anyMatch(only::contains))) {
                events.add(event);
            }
        }
        String tab = input.optString("tab", "ALL");
        int offset = input.optInt("offset");
        int end = offset + input.optInt("limit", 20);
        JSONArray contents = new JSONArray();
        if (tab.equals("PROFILES")) {
            for (BackendStandIn.Member member : members.subList(Math.min(offset, members.size()), Math.min(end, members.size()))) {
                contents.put(searchMember(member));
            }
        } else if (tab.equals("RECOGNITIONS")) {
            for (NewsfeedBackend.Event event : events.subList(Math.min(offset, events.size()), Math.min(end, events.size()))) {
                contents.put(searchRecognition(exchange, event));
            }
        }
        return new JSONObject().put("contents", contents)
                .put("counts", new JSONArray()
                        .put(new JSONObject().put("type", "member").put("number", members.size()))
                        .put(new JSONObject().put("type", "recognition").put("number", events.size()))
                        .put(new JSONObject().put("type", "celebration").put("number", 0)))
                .put("after", JSONObject.NULL)
                .put("tabs", new JSONArray().put("PROFILES").put("RECOGNITIONS").put("CELEBRATIONS"));
    }

    private static JSONObject searchPerson(BackendStandIn.Member member) throws JSONException {
        return new JSONObject().put("id", String.valueOf(member.pk)).put("firstName", member.firstName)
                .put("lastName", member.lastName).put("fullName", member.firstName + " " + member.lastName)
                .put("preferredFirstName", JSONObject.NULL).put("mediumProfileImageURL", "");
    }

    /** A feed event as a recognition result (GlobalSearchRecognitionContent), as the asking member sees it. */
    private static JSONObject searchRecognition(Exchange exchange, NewsfeedBackend.Event event) throws JSONException {
        BackendStandIn.Member nominee = event.participants.isEmpty() ? event.creator : event.participants.get(0);
        JSONArray participants = new JSONArray();
        for (BackendStandIn.Member participant : event.participants) {
            participants.put(searchPerson(participant));
        }
        String date = java.time.Instant.ofEpochSecond(event.time).toString();
        return new JSONObject().put("__typename", "GlobalSearchRecognitionContent")
                .put("date", date).put("details", event.message).put("eventUrl", "")
                .put("nominatorId", event.creator.pk).put("nominatorName", event.creator.firstName + " " + event.creator.lastName)
                .put("nomineeId", nominee.pk).put("nomineeName", nominee.firstName + " " + nominee.lastName)
                .put("profileImageUrl", "").put("title", event.title)
                .put("newsfeedEvent", new JSONObject()
                        .put("boostedBy", new JSONArray()).put("likedBy", new JSONArray())
                        .put("canThank", false).put("hasThanked", event.thankedBy.contains(exchange.member.pk))
                        .put("cardUrl", "").put("creator", searchPerson(event.creator)).put("date", date)
                        .put("eventType", event.eventType).put("imageHref", "")
                        .put("isBoostedByCurrentMember", event.boosters.contains(exchange.member.pk))
                        .put("isPointsBased", false).put("likedByUser", event.likers.contains(exchange.member.pk))
                        .put("message", event.message).put("moduleId", event.moduleId)
                        .put("newsfeedEventId", String.valueOf(event.id))
                        .put("numberOfBoosts", event.boosters.size()).put("numberOfComments", event.comments.size())
                        .put("numberOfLikes", event.likers.size()).put("reactionsCount", new JSONArray())
                        .put("userReactionType", JSONObject.NULL).put("participants", participants)
                        .put("payload", JSONObject.NULL).put("title", event.title));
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
                .put("mediumProfileImageURL", profile.photoUrl)
                .put("largeProfileImageURL", profile.photoUrl)
                .put("profileCoverImage", profile.coverUrl)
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

    private static BackendStandIn.Member memberByPk(BackendStandIn.Program program, String pk) {
        for (BackendStandIn.Member member : program.members.values()) {
            if (String.valueOf(member.pk).equals(pk)) {
                return member;
            }
        }
        return null;
    }

    /** A member as the team tree gives it (memberInfo). */
    private JSONObject teamMember(BackendStandIn.Member member) throws JSONException {
        return new JSONObject().put("__typename", "Member").put("id", String.valueOf(member.pk))
                .put("fullName", member.firstName + " " + member.lastName)
                .put("jobTitle", profile(member).jobTitle).put("mediumProfileImageURL", JSONObject.NULL);
    }

    /** A manager's direct reports (the team MenuBackend holds) as the team tree gives them. */
    private JSONArray teamMembers(Exchange exchange, BackendStandIn.Member manager) throws JSONException {
        JSONArray reports = new JSONArray();
        for (BackendStandIn.Member report : backend.menu.of(exchange.program).teams.getOrDefault(manager.pk, List.of())) {
            reports.put(teamMember(report));
        }
        return reports;
    }

    /** A page of the feed's events, newest first after the cursor (an event id), that a manager's direct report sent or received. */
    private JSONObject teamEvents(Exchange exchange, JSONObject variables) throws JSONException {
        List<BackendStandIn.Member> team = backend.menu.of(exchange.program).teams
                .getOrDefault(variables.getInt("managerUserId"), List.of());
        int first = Math.max(1, variables.optInt("first", 20));
        String after = variables.optString("after", "");
        JSONArray typesAsked = variables.optJSONArray("eventTypes");
        List<String> types = new ArrayList<>();
        for (int i = 0; typesAsked != null && i < typesAsked.length(); i++) {
            types.add(typesAsked.getString(i));
        }
        JSONArray edges = new JSONArray();
        String endCursor = "";
        boolean more = false;
        for (NewsfeedBackend.Event event : backend.newsfeed.of(exchange.program).events.values()) {
            if (!after.isEmpty() && event.id >= Integer.parseInt(after)
                    || !types.isEmpty() && !types.contains(event.eventType)
                    || !team.contains(event.creator) && event.participants.stream().noneMatch(team::contains)) {
                continue;
            }
            if (edges.length() == first) {
                more = true;
                break;
            }
            JSONObject node = backend.newsfeed.node(exchange.program, event, exchange.member);
            node.getJSONObject("creator").put("__typename", "Member");
            for (String members : new String[] {"participants", "boostedBy", "likedBy"}) {
                for (int i = 0; i < node.getJSONArray(members).length(); i++) {
                    node.getJSONArray(members).getJSONObject(i).put("__typename", "Member");
                }
            }
            edges.put(new JSONObject().put("node", node));
            endCursor = String.valueOf(event.id);
        }
        return new JSONObject().put("edges", edges).put("pageInfo", new JSONObject().put("endCursor", endCursor)
                .put("hasPreviousPage", !after.isEmpty()).put("hasNextPage", more));
    }

    /** The feed's events of the month asked for: [0] those the member received, [1] those they sent. */
    private List<List<NewsfeedBackend.Event>> activity(Exchange exchange, BackendStandIn.Member member) {
        List<List<NewsfeedBackend.Event>> activity = List.of(new ArrayList<>(), new ArrayList<>());
        for (NewsfeedBackend.Event event : backend.newsfeed.of(exchange.program).events.values()) {
            java.time.LocalDateTime at = java.time.LocalDateTime.ofEpochSecond(event.time, 0, java.time.ZoneOffset.UTC);
            if (String.valueOf(at.getYear()).equals(exchange.query("year"))
                    && String.valueOf(at.getMonthValue()).equals(exchange.query("month"))) {
                if (event.participants.contains(member)) {
                    activity.get(0).add(event);
                }
                if (event.creator == member) {
                    activity.get(1).add(event);
                }
            }
        }
        return activity;
    }

    /** My team's report: the manager's team in a month, each direct report's activity, a member's last recognition. */
    private MockResponse myTeam(Exchange exchange, String report) throws JSONException {
        if (!backend.menu.of(exchange.program).myTeamReport) {
            return BackendStandIn.failure(403, "my_team_report_disabled");
        }
        BackendStandIn.Member member = memberByPk(exchange.program,
                exchange.query(report.equals("metrics") || report.endsWith("direct-reports") ? "managerId" : "userId"));
        if (member == null) {
            return BackendStandIn.failure(404, "member_not_found");
        }
        List<BackendStandIn.Member> team = backend.menu.of(exchange.program).teams.getOrDefault(member.pk, List.of());
        switch (report) {
            case "metrics": {
                int received = 0;
                int sent = 0;
                for (BackendStandIn.Member teammate : team) {
                    List<List<NewsfeedBackend.Event>> activity = activity(exchange, teammate);
                    received += activity.get(0).size();
                    sent += activity.get(1).size();
                }
                return BackendStandIn.json(200, new JSONObject().put("teamSize", String.valueOf(team.size()))
                        .put("receivedRecognitionCount", String.valueOf(received))
                        .put("sentRecognitionCount", String.valueOf(sent))
                        .put("receivedRecognitionIndex", team.isEmpty() ? 0 : (double) received / team.size())
                        .put("sentRecognitionIndex", team.isEmpty() ? 0 : (double) sent / team.size())
                        .put("budgetUtilization", "").put("lastUpdatedDate", ""));
            }
            case "user-activity/direct-reports": {
                JSONArray rows = new JSONArray();
                for (BackendStandIn.Member teammate : team) {
                    List<List<NewsfeedBackend.Event>> activity = activity(exchange, teammate);
                    rows.put(new JSONObject().put("userId", String.valueOf(teammate.pk))
                            .put("userFullName", teammate.firstName + " " + teammate.lastName).put("userProfileImage", "")
                            .put("receivedRecognitionsCount", activity.get(0).size())
                            .put("sentRecognitionsCount", activity.get(1).size())
                            .put("receivedAverage", "").put("sentAverage", "").put("budgetUsage", "").put("budgetAverage", ""));
                }
                return BackendStandIn.json(200, new JSONObject().put("data", rows));
            }
            case "user-activity": {
                List<List<NewsfeedBackend.Event>> activity = activity(exchange, member);
                return BackendStandIn.json(200, new JSONObject().put("managerId", String.valueOf(member.pk))
                        .put("receivedRecognitionsCount", String.valueOf(activity.get(0).size()))
                        .put("sentRecognitionsCount", String.valueOf(activity.get(1).size()))
                        .put("profileImageUrl", "").put("budgetUsage", ""));
            }
            case "user-profile": {
                long last = 0;
                for (NewsfeedBackend.Event event : backend.newsfeed.of(exchange.program).events.values()) {
                    if (event.participants.contains(member)) {
                        last = Math.max(last, event.time);
                    }
                }
                return BackendStandIn.json(200, new JSONObject().put("results", new JSONArray().put(new JSONObject()
                        .put("userFullName", member.firstName + " " + member.lastName)
                        .put("groups", profile(member).group)
                        .put("lastRecognizedDate", last == 0 ? "" : java.time.LocalDateTime.ofEpochSecond(last, 0,
                                java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                        .put("isRedeemOnly", false))));
            }
            default:
                return null;
        }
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
                .put("email_address", profile.email)
                .put("namePronunciationUrl", profile.pronunciationUrl);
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
