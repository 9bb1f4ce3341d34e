// Part of the program backend's stand-in (see BackendStandIn): the newsfeed. Stands in for the
// program's events (the member record's newsfeeds with their latest events, the gateway's
// NewsfeedEvents pages and NewsfeedEventById), its newsfeed filters, comments, likes, reactions,
// boosts, reports, announcements (REST v5, the legacy home's card retrieve, and the gateway's), follows, an event a shared link opens
// without a session (get_public_event, by its access key), and one member's feed by kind
// (get_user_events, the profile's tiles).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per program: its newsfeeds (the filters a member picks), its events newest first, each event's
 * likers, boosters, reactions, comments and reports, its announcements (their call to action, and
 * who dismissed, saw or clicked them) and who follows whom. An event has a legacy shape (the member record's newsfeeds, the v2
 * event) and the gateway's (NewsfeedEvents nodes), both made from the same state.
 */
public final class NewsfeedBackend implements Area {

    /** A newsfeed: one filter of the program's events. */
    public static final class Feed {
        public final int id;
        public final String name;
        public final Set<Integer> deselectedBy = new LinkedHashSet<>();
        /** Whether the feed's events may be liked (its record's can_love). */
        public boolean canLove = true;

        Feed(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** One event of the feed. */
    public static final class Event {
        public final int id;
        public final Feed feed;
        public final BackendStandIn.Member creator;
        public final List<BackendStandIn.Member> participants = new ArrayList<>();
        /** The gateway's type (PeerToPeerEvent, AwardEvent...) and the legacy one (peer_to_peer...). */
        public String eventType = "PeerToPeerEvent";
        public String legacyType = "peer_to_peer";
        public String title = "";
        public String message;
        public long time = 1_700_000_000L;
        public int moduleId = 1;
        public final Set<Integer> likers = new LinkedHashSet<>();
        public final Set<Integer> boosters = new LinkedHashSet<>();
        public final Set<Integer> favouriteOf = new LinkedHashSet<>();
        public final Set<Integer> thankedBy = new LinkedHashSet<>();
        public final Map<Integer, String> reactions = new LinkedHashMap<>();
        public final List<Comment> comments = new ArrayList<>();
        public final List<String> reports = new ArrayList<>();
        /** The celebration card the event shows (the celebrations area's, read as it is sent), or null. */
        public java.util.concurrent.Callable<JSONObject> card;
        /** The gateway's link to the event's celebration card (/card/{pk}/{access key}), or null. */
        public String cardUrl;
        /** The key a shared link to the event carries, which opens it without a session. */
        public final String accessKey = UUID.randomUUID().toString();

        Event(int id, Feed feed, BackendStandIn.Member creator, String message) {
            this.id = id;
            this.feed = feed;
            this.creator = creator;
            this.message = message;
        }
    }

    /** A comment on an event. */
    public static final class Comment {
        public final String uuid = UUID.randomUUID().toString();
        public final int pk;
        public final BackendStandIn.Member author;
        public String text;

        Comment(int pk, BackendStandIn.Member author, String text) {
            this.pk = pk;
            this.author = author;
            this.text = text;
        }
    }

    /** An announcement of the program. */
    public static final class Announcement {
        public final int id;
        public final String uuid = UUID.randomUUID().toString();
        public final String title;
        public final String content;
        public final Set<Integer> dismissedBy = new LinkedHashSet<>();
        public final List<String> metrics = new ArrayList<>();
        /** Where its call to action leads, the call's label and its image's address (none when null). */
        public String linkUrl, callToAction, imageUrl;
        /** The language it is written in, or null: in whichever one the member reads. */
        public String languageCode;
        /** The id of its feed event, which get_event answers. */
        public int eventId;

        Announcement(int id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /** The newsfeed's data of one program. */
    public static final class Data {
        public final List<Feed> feeds = new ArrayList<>();
        /** Events by id, newest (highest id) first. */
        public final TreeMap<Integer, Event> events = new TreeMap<>(java.util.Collections.reverseOrder());
        public final List<Announcement> announcements = new ArrayList<>();
        /** Whom each member follows. */
        public final Map<Integer, Set<Integer>> follows = new HashMap<>();
        /** Events each member has been shown (updateSeenNewsfeedEvents). */
        public final Map<Integer, Set<Integer>> seen = new HashMap<>();
        public boolean announcementsEnabled = true;
        /** Whether members may report the feed's events. */
        public boolean reportsEnabled = true;
        /** The points one boost gives each boosted member (when the program's boosts are on). */
        public int boostPoints = 10;
        int nextId = 100;
    }

    private final Map<BackendStandIn.Program, Data> data = new HashMap<>();

    /** The program's newsfeed data. */
    public synchronized Data of(BackendStandIn.Program program) {
        return data.computeIfAbsent(program, p -> new Data());
    }

    /** Adds a newsfeed (a filter) to the program; the first one is the default. */
    public synchronized Feed addFeed(BackendStandIn.Program program, String name) {
        Data d = of(program);
        Feed feed = new Feed(d.nextId++, name);
        d.feeds.add(feed);
        return feed;
    }

    /** Adds an event to a newsfeed: the creator recognised the participants with a message. */
    public synchronized Event addEvent(BackendStandIn.Program program, Feed feed, BackendStandIn.Member creator,
                                       String message, BackendStandIn.Member... participants) {
        Data d = of(program);
        Event event = new Event(d.nextId++, feed, creator, message);
        event.participants.addAll(java.util.Arrays.asList(participants));
        event.time += event.id;
        d.events.put(event.id, event);
        return event;
    }

    /** Adds a member's comment to an event. */
    public synchronized Comment addComment(BackendStandIn.Program program, Event event, BackendStandIn.Member author,
                                           String text) {
        Comment comment = new Comment(of(program).nextId++, author, text);
        event.comments.add(comment);
        return comment;
    }

    /** Adds an announcement to the program. */
    public synchronized Announcement addAnnouncement(BackendStandIn.Program program, String title, String content) {
        Data d = of(program);
        Announcement announcement = new Announcement(d.nextId++, title, content);
        announcement.eventId = d.nextId++;
        d.announcements.add(announcement);
        return announcement;
    }

    // The member record: the member's newsfeeds, each with its latest events (legacy shape).

    @Override
    public synchronized void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
        Data d = of(exchange.program);
        JSONArray feeds = new JSONArray();
        for (Feed feed : d.feeds) {
            JSONArray events = new JSONArray();
            for (Event event : d.events.values()) {
                if (event.feed == feed) {
                    events.put(legacyEvent(event, exchange.member));
                }
            }
            feeds.put(new JSONObject()
                    .put("module_pk", String.valueOf(feed.id))
                    .put("news_feed_name", feed.name)
                    .put("can_comment", true)
                    .put("can_love", feed.canLove)
                    .put("events", events));
        }
        if (!d.feeds.isEmpty()) {
            record.put("newsfeeds", new JSONObject()
                    .put("default_newsfeed_pk", String.valueOf(d.feeds.get(0).id))
                    .put("newsfeeds", feeds));
        }
        // The profile's counts, each a tile opening that kind of the member's feed.
        record.put("is_newsfeed_enabled", true);
        for (String[] count : new String[][] {{"total_recognition_moments", "recognitions"},
                {"total_achievements", "achievements"}, {"total_awards", "awards"}, {"total_milestones", "milestones"}}) {
            record.put(count[0], memberEvents(d, exchange.member, count[1], "both", false, null).size());
        }
        record.put("isAnnouncementEnabled", d.announcementsEnabled);
        record.put("reportNewsFeedEvent", d.reportsEnabled);
        // Point action 1 is the boost; a member may boost where the program's boosts are on, paid
        // from the accounts of the events' modules (the legacy screens' boost budget).
        record.put("canBoost", exchange.program.boostsEnabled);
        JSONArray actions = record.optJSONArray("point_actions");
        if (exchange.program.boostsEnabled) {
            record.put("point_actions", (actions == null ? new JSONArray() : actions).put(1));
            JSONArray budgets = new JSONArray();
            for (Integer module : modules(exchange.program)) {
                budgets.put(String.valueOf(module));
            }
            record.put("boost", new JSONObject().put("p2p_include_budget", budgets));
        }
    }

    /** The legacy types of each kind of a member's feed (all: any type). */
    private static final Map<String, List<String>> KINDS = Map.of(
            "achievements", List.of("achievement", "achievement_peer_to_peer"),
            "awards", List.of("award", "award_code"),
            "milestones", List.of("milestone"),
            "recognitions", List.of("peer_to_peer", "mobile_peer_to_peer"));

    /**
     * A member's events, newest first: of a kind, those they sent, received or both, only their
     * favourites, only those a recognizer (a member pk, or null for any) sent.
     */
    private static List<Event> memberEvents(Data d, BackendStandIn.Member member, String kind, String direction,
                                            boolean favourite, String recognizer) {
        List<Event> events = new ArrayList<>();
        for (Event event : d.events.values()) {
            boolean sent = event.creator == member, received = event.participants.contains(member);
            if ((KINDS.containsKey(kind) ? KINDS.get(kind).contains(event.legacyType) : "all".equals(kind))
                    && ("sent".equals(direction) ? sent : "received".equals(direction) ? received : sent || received)
                    && (!favourite || event.favouriteOf.contains(member.pk))
                    && (recognizer == null || String.valueOf(event.creator.pk).equals(recognizer))) {
                events.add(event);
            }
        }
        return events;
    }

    /**
     * GET /api/v2/apps/news_feed/get_user_events: a page (10) of one member's feed (user_pk),
     * filtered by type, direction, favourite and recognizer_pk, the events older than
     * before_event_pk for a next page, as the viewer sees them.
     */
    private MockResponse userEvents(Exchange exchange, Data d) throws JSONException {
        String pk = exchange.query("user_pk");
        BackendStandIn.Member member = pk != null && pk.matches("\\d+") ? member(exchange.program, Integer.parseInt(pk)) : null;
        if (member == null) {
            return BackendStandIn.failure(404, "member_not_found");
        }
        String before = exchange.query("before_event_pk");
        JSONArray events = new JSONArray();
        for (Event event : memberEvents(d, member, String.valueOf(exchange.query("type")), exchange.query("direction"),
                "true".equals(exchange.query("favourite")), exchange.query("recognizer_pk"))) {
            if (events.length() < 10 && (before == null || !before.matches("\\d+") || event.id < Integer.parseInt(before))) {
                events.put(legacyEvent(event, exchange.member));
            }
        }
        return BackendStandIn.success(new JSONObject().put("events", events));
    }

    private Set<Integer> modules(BackendStandIn.Program program) {
        Set<Integer> modules = new java.util.TreeSet<>();
        for (Event event : of(program).events.values()) {
            modules.add(event.moduleId);
        }
        return modules;
    }

    // The program record: its boosts settings, every module of its events boostable while boosts are on.

    @Override
    public synchronized void programRecord(BackendStandIn.Program program, JSONObject record) throws JSONException {
        record.put("boostsConfiguration", new JSONObject()
                .put("isBoostEnabledForProgram", program.boostsEnabled)
                .put("boostableModules", new JSONArray(program.boostsEnabled ? modules(program) : Set.of())));
    }

    private static JSONObject legacyMember(BackendStandIn.Member member) throws JSONException {
        return new JSONObject()
                .put("user_pk", String.valueOf(member.pk))
                .put("first_name", member.firstName)
                .put("last_name", member.lastName)
                .put("full_name", member.firstName + " " + member.lastName);
    }

    private JSONArray legacyMembers(BackendStandIn.Program program, Set<Integer> pks) throws JSONException {
        JSONArray members = new JSONArray();
        for (Integer pk : pks) {
            BackendStandIn.Member member = member(program, pk);
            if (member != null) {
                members.put(legacyMember(member));
            }
        }
        return members;
    }

    private static BackendStandIn.Member member(BackendStandIn.Program program, int pk) {
        for (BackendStandIn.Member member : program.members.values()) {
            if (member.pk == pk) {
                return member;
            }
        }
        return null;
    }

    /** An event as the v2 API gives it (NewsfeedEvent's keys), seen by the given member. */
    private JSONObject legacyEvent(Event event, BackendStandIn.Member viewer) throws JSONException {
        JSONArray users = new JSONArray();
        for (BackendStandIn.Member participant : event.participants) {
            users.put(legacyMember(participant));
        }
        JSONArray comments = new JSONArray();
        for (Comment comment : event.comments) {
            comments.put(new JSONObject()
                    .put("pk", String.valueOf(comment.pk))
                    .put("msg", comment.text)
                    .put("comment_date", event.time + comment.pk)
                    .put("user", legacyMember(comment.author)));
        }
        BackendStandIn.Program program = programOf(event);
        // The viewer may boost another's event while the program's boosts are on: the boost
        // points go to each of its members but the viewer.
        int boostable = event.participants.size() - (event.participants.contains(viewer) ? 1 : 0);
        boolean boostDisabled = !program.boostsEnabled || viewer == null || event.creator == viewer;
        JSONObject card;
        try {
            card = event.card == null ? null : event.card.call();
        } catch (Exception e) {
            throw new JSONException(e.toString());
        }
        return new JSONObject()
                .put("card", card)
                .put("event_pk", String.valueOf(event.id))
                .put("recognitionPK", String.valueOf(event.id))
                .put("type", event.legacyType)
                .put("event_time", event.time)
                .put("event_title", event.title)
                .put("custom_msg", event.message)
                .put("recognizer", legacyMember(event.creator))
                .put("event_users", users)
                .put("membersToThank", viewer != null && event.participants.contains(viewer)
                        && !event.thankedBy.contains(viewer.pk) ? new JSONArray().put(legacyMember(event.creator)) : new JSONArray())
                .put("like_users", legacyMembers(program, event.likers))
                .put("boost_users", legacyMembers(program, event.boosters))
                .put("user_likes", viewer != null && event.likers.contains(viewer.pk))
                .put("you_boosted", viewer != null && event.boosters.contains(viewer.pk))
                .put("boost_disabled", boostDisabled)
                .put("can_boost_event_type", !boostDisabled)
                .put("boost", new JSONObject().put("boost_total_points", of(program).boostPoints * boostable))
                .put("comments", comments)
                .put("favourite", new JSONObject()
                        .put("can_be_favourite", true)
                        .put("is_favourite", viewer != null && event.favouriteOf.contains(viewer.pk)));
    }

    /** GET get_public_event, with no session: the event a shared link names, for the holder of its access key. */
    public synchronized MockResponse publicEvent(Exchange exchange) throws JSONException {
        String eventPk = exchange.query("event_pk");
        Event event = eventPk != null && eventPk.matches("\\d+") ? of(exchange.program).events.get(Integer.parseInt(eventPk)) : null;
        return event == null || !event.accessKey.equals(exchange.query("access_key"))
                ? BackendStandIn.failure(404, "event_not_found") : BackendStandIn.success(legacyEvent(event, null));
    }

    private BackendStandIn.Program programOf(Event event) {
        for (Map.Entry<BackendStandIn.Program, Data> entry : data.entrySet()) {
            if (entry.getValue().events.get(event.id) == event) {
                return entry.getKey();
            }
        }
        throw new IllegalStateException("event of no program: " + event.id);
    }

    // REST

    @Override
    public synchronized MockResponse rest(Exchange exchange) throws JSONException {
        Data d = of(exchange.program);
        String path = exchange.path;
        BackendStandIn.Member me = exchange.member;
        java.util.regex.Matcher v5 = java.util.regex.Pattern
                .compile("/api/v5/newsfeed-events/(\\d+)(/(comments|boosts|report))?(/([^/]+))?").matcher(path);
        if (v5.matches()) {
            // Another area's event (a celebration card's) is left to it.
            Event event = d.events.get(Integer.parseInt(v5.group(1)));
            return event == null ? null : eventResource(exchange, event, v5.group(3), v5.group(5));
        }
        // The member's favourite recognitions, by the event's recognitionPK (its id here).
        java.util.regex.Matcher favourite = java.util.regex.Pattern
                .compile("/api/v5/users/(\\d+)/favourite-recognitions/(\\d+)").matcher(path);
        if (favourite.matches()) {
            Event event = d.events.get(Integer.parseInt(favourite.group(2)));
            if (event == null || Integer.parseInt(favourite.group(1)) != me.pk) {
                return BackendStandIn.failure(404, "not_found");
            }
            if ("DELETE".equals(exchange.method)) {
                event.favouriteOf.remove(me.pk);
            } else {
                event.favouriteOf.add(me.pk);
            }
            return BackendStandIn.json(200, new JSONObject().put("success", true).put("isFavourite", event.favouriteOf.contains(me.pk)));
        }
        if ("/api/v2/apps/news_feed/get_user_events".equals(path)) {
            return userEvents(exchange, d);
        }
        if (path.startsWith("/api/v5/announcements")) {
            return announcements(exchange, d);
        }
        // The legacy home's card request on resume (NewsfeedLandingActivity.onResume): its handler,
        // MultiEventListener(1), reads the reply as the announcements row (setAnnouncement, the items).
        if ("/api/v4/celebration/card/retrieve".equals(path) && exchange.query("cardId") == null) {
            return announcements(exchange, d);
        }
        Map<String, String> form = exchange.form();
        // An event's recipient thanks its sender (a celebration card's thanks are that area's).
        if ("/api/v5/thank-you".equals(path) && "POST".equals(exchange.method)
                && String.valueOf(form.get("newsFeedEventId")).matches("\\d+")) {
            Event thanked = d.events.get(Integer.parseInt(form.get("newsFeedEventId")));
            if (thanked == null || !thanked.participants.contains(me)) {
                return BackendStandIn.failure(404, "event_not_found");
            }
            thanked.thankedBy.add(me.pk);
            return BackendStandIn.json(200, new JSONObject().put("success", true));
        }
        Event event = null;
        String eventPk = exchange.query("event_pk") != null ? exchange.query("event_pk")
                : form.containsKey("event_pk") ? form.get("event_pk") : form.get("pk");
        if (eventPk != null && eventPk.matches("\\d+")) {
            event = d.events.get(Integer.parseInt(eventPk));
        }
        // An announcement's feed event: the announcement as the legacy screens open it, from the program.
        for (Announcement announcement : d.announcements) {
            if ("/api/v2/apps/news_feed/get_event".equals(path) && String.valueOf(announcement.eventId).equals(eventPk)) {
                return BackendStandIn.success(new JSONObject().put("event_pk", eventPk).put("type", "announcement")
                        .put("event_title", announcement.title).put("custom_msg", announcement.content)
                        .put("event_time", java.time.Instant.parse("2026-01-01T00:00:00Z").getEpochSecond())
                        .put("recognizer", new JSONObject().put("id", exchange.program.pk).put("name", exchange.program.name)));
            }
        }
        switch (path) {
            case "/api/v2/apps/news_feed/get_event":
            case "/api/v2/newsfeed/like":
            case "/api/v2/newsfeed/unlike":
            case "/api/v2/apps/news_feed/comment":
            case "/api/v2/boost/event":
                break;
            default:
                return null;
        }
        if (event == null) {
            return null;
        }
        switch (path) {
            case "/api/v2/newsfeed/like":
                event.likers.add(me.pk);
                break;
            case "/api/v2/newsfeed/unlike":
                event.likers.remove(me.pk);
                break;
            case "/api/v2/apps/news_feed/comment":
                if (form.getOrDefault("comment", "").trim().isEmpty()) {
                    return BackendStandIn.failure(400, "empty_comment");
                }
                event.comments.add(new Comment(d.nextId++, me, form.get("comment")));
                break;
            case "/api/v2/boost/event":
                if (!exchange.program.boostsEnabled || event.creator == me) {
                    return BackendStandIn.failure(403, "boost_not_allowed");
                }
                event.boosters.add(me.pk);
                return BackendStandIn.success(new JSONObject()
                        .put("budgets", new JSONObject())
                        .put("purchasePoints", new JSONObject())
                        .put("event", legacyEvent(event, me)));
            default:
                return BackendStandIn.success(legacyEvent(event, me));
        }
        return BackendStandIn.success(new JSONObject().put("event", legacyEvent(event, me)));
    }

    /** /api/v5/newsfeed-events/{id}[/comments[/{cid}] | /boosts | /report]. */
    private MockResponse eventResource(Exchange exchange, Event event, String part, String commentId) throws JSONException {
        Data d = of(exchange.program);
        BackendStandIn.Member me = exchange.member;
        Map<String, String> form = exchange.form();
        if (part == null) {
            if (!"PUT".equals(exchange.method) || event.creator != me) {
                return BackendStandIn.failure(403, "not_allowed");
            }
            event.message = form.getOrDefault("details", event.message);
            return BackendStandIn.success(legacyEvent(event, me));
        }
        switch (part) {
            case "comments": {
                Comment comment = null;
                for (Comment candidate : event.comments) {
                    if (String.valueOf(candidate.pk).equals(commentId) || candidate.uuid.equals(commentId)) {
                        comment = candidate;
                    }
                }
                if (commentId != null && (comment == null || comment.author != me)) {
                    return BackendStandIn.failure(404, "comment_not_found");
                }
                switch (exchange.method) {
                    case "POST":
                        if (form.getOrDefault("comment", "").trim().isEmpty()) {
                            return BackendStandIn.failure(400, "empty_comment");
                        }
                        event.comments.add(new Comment(d.nextId++, me, form.get("comment")));
                        break;
                    case "PUT":
                        comment.text = form.getOrDefault("comment", comment.text);
                        break;
                    case "DELETE":
                        event.comments.remove(comment);
                        break;
                    default:
                        break;
                }
                return BackendStandIn.json(200, commentsPage(event, exchange.query("page"), exchange.query("pageSize")));
            }
            case "boosts": {
                if ("POST".equals(exchange.method)) {
                    if (!exchange.program.boostsEnabled || event.creator == me) {
                        return BackendStandIn.failure(403, "boost_not_allowed");
                    }
                    event.boosters.add(me.pk);
                }
                JSONArray boostable = new JSONArray();
                for (BackendStandIn.Member participant : event.participants) {
                    if (participant != me) {
                        boostable.put(new JSONObject().put("member", gatewayMember(participant)));
                    }
                }
                return BackendStandIn.json(200, new JSONObject()
                        .put("pointsForBoost", new JSONObject()
                                .put("pointBreakdowns", new JSONArray().put(new JSONObject()
                                        .put("amount", d.boostPoints).put("quantity", boostable.length())))
                                .put("totalPoints", d.boostPoints * boostable.length()))
                        .put("boostableMembers", boostable)
                        .put("ineligibleMembers", new JSONArray())
                        .put("numberOfBoosts", event.boosters.size()));
            }
            default: {
                JSONObject body = exchange.body.startsWith("{") ? exchange.json() : new JSONObject(form);
                if (body.optString("reporterComment").trim().isEmpty()) {
                    return BackendStandIn.failure(400, "empty_report");
                }
                event.reports.add(body.optString("reporterComment"));
                return BackendStandIn.json(200, new JSONObject().put("code", 1));
            }
        }
    }

    /** A page (from 1) of an event's comments, oldest first, as the v5 comments list gives it (its user as OsirisMember reads it). */
    private static JSONObject commentsPage(Event event, String page, String pageSize) throws JSONException {
        int size = pageSize == null ? 5 : Integer.parseInt(pageSize);
        int number = page == null ? 1 : Math.max(1, Integer.parseInt(page));
        JSONArray items = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(event.comments.size(), number * size); i++) {
            Comment comment = event.comments.get(i);
            items.put(new JSONObject()
                    .put("id", String.valueOf(comment.pk))
                    .put("commentId", String.valueOf(comment.pk))
                    .put("uuid", comment.uuid)
                    .put("comment", comment.text)
                    .put("dateCommented", String.format("2026-01-01 00:%02d:00", i % 60))
                    .put("user", gatewayMember(comment.author)));
        }
        return new JSONObject().put("items", items).put("paging", new JSONObject()
                .put("page", number)
                .put("pageSize", size)
                .put("totalItems", event.comments.size())
                .put("totalPages", (event.comments.size() + size - 1) / size));
    }

    /** GET /api/v5/announcements (a page of those the member has not dismissed), PUT .../{id}. */
    private MockResponse announcements(Exchange exchange, Data d) throws JSONException {
        BackendStandIn.Member me = exchange.member;
        if ("PUT".equals(exchange.method)) {
            String id = exchange.path.substring(exchange.path.lastIndexOf('/') + 1);
            for (Announcement announcement : d.announcements) {
                if (String.valueOf(announcement.id).equals(id)) {
                    if ("dismissed".equals(exchange.query("status"))) {
                        announcement.dismissedBy.add(me.pk);
                    }
                    return BackendStandIn.success(new JSONObject().put("announcementId", announcement.id));
                }
            }
            return BackendStandIn.failure(404, "announcement_not_found");
        }
        int size = exchange.query("pageSize") == null ? 25 : Integer.parseInt(exchange.query("pageSize"));
        int page = exchange.query("page") == null ? 1 : Math.max(1, Integer.parseInt(exchange.query("page")));
        boolean withDismissed = "true".equals(exchange.query("includeDismissed"));
        List<Announcement> shown = new ArrayList<>();
        for (Announcement announcement : d.announcements) {
            if (withDismissed || !announcement.dismissedBy.contains(me.pk)) {
                shown.add(announcement);
            }
        }
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
            Announcement announcement = shown.get(i);
            items.put(new JSONObject()
                    .put("announcementId", announcement.id)
                    .put("newsfeedEventId", announcement.eventId)
                    .put("title", announcement.title)
                    .put("message", announcement.content)
                    // The program's announcements come from the program.
                    .put("creator", new JSONObject().put("id", exchange.program.pk).put("name", exchange.program.name))
                    .put("createdDate", "2026-01-01T00:00:00Z"));
        }
        return BackendStandIn.json(200, new JSONObject().put("items", items)
                .put("paging", new JSONObject().put("page", page).put("totalPages", (shown.size() + size - 1) / size)));
    }

    // The gateway

    @Override
    public synchronized JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        Data d = of(exchange.program);
        BackendStandIn.Member me = exchange.member;
        switch (operation) {
            case "NewsfeedEvents":
                if (variables.optInt("profileUserId", 0) != 0 && member(exchange.program, variables.optInt("profileUserId")) == null) {
                    throw new BackendStandIn.Refusal("member not found");
                }
                return new JSONObject().put("newsfeedEvents", eventsPage(exchange.program, me, variables));
            case "NewsfeedConfig": {
                JSONArray configs = new JSONArray();
                for (Feed feed : d.feeds) {
                    configs.put(new JSONObject()
                            .put("newsfeedId", feed.id)
                            .put("name", feed.name)
                            .put("description", feed.name)
                            .put("isUserSelected", !feed.deselectedBy.contains(me.pk)));
                }
                return new JSONObject().put("newsfeedConfigurationsForMember", configs);
            }
            case "updateNewsfeedFilterSelectionForMember": {
                Set<String> ids = new java.util.HashSet<>(java.util.Arrays.asList(
                        variables.optString("newsfeedConfigIds").split("\\s*,\\s*")));
                for (Feed feed : d.feeds) {
                    if (ids.contains(String.valueOf(feed.id))) {
                        feed.deselectedBy.remove(me.pk);
                    } else {
                        feed.deselectedBy.add(me.pk);
                    }
                }
                return new JSONObject().put("updateNewsfeedFilterSelectionForMember",
                        new JSONObject().put("isSuccess", true));
            }
            case "isFeatureEnabled":
                return new JSONObject().put("isFeatureEnabled",
                        "announcements".equals(variables.optString("featureName")) && d.announcementsEnabled);
            case "listOfActiveAnnouncement":
                return new JSONObject().put("announcements", announcementsPage(d, me, variables));
            case "updateSeenNewsfeedEvents": {
                JSONObject input = variables.optJSONObject("input");
                JSONArray seenEvents = input == null ? null : input.optJSONArray("seenEvents");
                for (int i = 0; seenEvents != null && i < seenEvents.length(); i++) {
                    d.seen.computeIfAbsent(me.pk, k -> new LinkedHashSet<>())
                            .add(seenEvents.getJSONObject(i).getInt("eventId"));
                }
                return new JSONObject().put("updateSeenNewsfeedEvents",
                        new JSONObject().put("updateSeenNewsfeedEventsResponse", true));
            }
            case "TranslateContent": {
                JSONObject input = variables.getJSONObject("input");
                return new JSONObject().put("translateContent", new JSONObject().put("translatedContent",
                        "[" + input.optString("languageCode") + "] " + input.optString("content")));
            }
            case "NewsfeedEventById": {
                Event event = d.events.get(variables.optInt("id"));
                if (event == null) {
                    return new JSONObject().put("newsfeedEventById", JSONObject.NULL);
                }
                JSONObject node = node(exchange.program, event, me);
                JSONArray firstTwo = new JSONArray();
                for (int i = 0; i < Math.min(2, event.participants.size()); i++) {
                    firstTwo.put(gatewayMember(event.participants.get(i)));
                }
                node.getJSONObject("creator").put("largeProfileImageURL", JSONObject.NULL);
                return new JSONObject().put("newsfeedEventById", node.put("firstTwo", firstTwo));
            }
            case "NewsfeedEventComments": {
                Event event = d.events.get(variables.optInt("eventId"));
                int size = variables.optInt("pageSize", 5);
                int start = variables.optString("after", "").isEmpty() ? 0 : Integer.parseInt(variables.getString("after"));
                JSONArray edges = new JSONArray();
                int end = event == null ? 0 : Math.min(event.comments.size(), start + size);
                for (int i = start; i < end; i++) {
                    edges.put(gatewayComment(event, event.comments.get(i)));
                }
                return new JSONObject().put("newsfeedEventComments", new JSONObject().put("edges", edges)
                        .put("pageInfo", new JSONObject().put("endCursor", String.valueOf(end))
                                .put("hasNextPage", event != null && end < event.comments.size())
                                .put("hasPreviousPage", start > 0).put("startCursor", String.valueOf(start))));
            }
            case "PostNewsfeedComment": {
                JSONObject input = variables.getJSONObject("input");
                Event event = d.events.get(input.optInt("newsfeedEventId"));
                if (event == null || input.optString("commentText").trim().isEmpty()) {
                    return null;
                }
                Comment comment = new Comment(d.nextId++, me, input.getString("commentText"));
                event.comments.add(comment);
                return new JSONObject().put("postNewsfeedComment", gatewayComment(event, comment));
            }
            case "UpdateNewsfeedComment":
            case "DeleteNewsfeedComment": {
                JSONObject input = variables.getJSONObject("input");
                for (Event event : d.events.values()) {
                    for (Comment comment : event.comments) {
                        if (comment.uuid.equals(input.optString("uuid")) && comment.author == me) {
                            if (operation.startsWith("Delete")) {
                                event.comments.remove(comment);
                                return new JSONObject().put("deleteNewsfeedComment", new JSONObject().put("uuid", comment.uuid));
                            }
                            comment.text = input.optString("commentText", comment.text);
                            return new JSONObject().put("updateNewsfeedComment", gatewayComment(event, comment));
                        }
                    }
                }
                return null;
            }
            case "PostNewsfeedEventReaction":
            case "DeleteNewsfeedEventReaction": {
                JSONObject input = variables.getJSONObject("input");
                Event event = d.events.get(input.optInt("newsfeedEventId"));
                if (event == null) {
                    return null;
                }
                String type = input.getString("reactionType");
                if (operation.startsWith("Delete")) {
                    event.reactions.remove(me.pk, type);
                    return new JSONObject().put("deleteReactionFromNewsfeedEvent", new JSONObject().put("reactionType", type));
                }
                event.reactions.put(me.pk, type);
                return new JSONObject().put("reactionToNewsfeedEvent", new JSONObject().put("reactionType", type)
                        .put("reactedBy", gatewayMember(me).put("isRedeemOnly", false)));
            }
            case "GetNewsfeedEventReactions": {
                Event event = d.events.get(variables.optInt("sourceId"));
                String type = variables.optString("reactionType", "");
                // The page after the cursor (the index of the last reaction given), of the size asked for.
                int after = variables.optString("after", "").isEmpty() ? 0 : Integer.parseInt(variables.getString("after"));
                int index = 0;
                JSONArray reactions = new JSONArray();
                for (Map.Entry<Integer, String> reaction : event == null ? new HashMap<Integer, String>().entrySet()
                        : event.reactions.entrySet()) {
                    BackendStandIn.Member member = member(exchange.program, reaction.getKey());
                    if (member != null && (type.isEmpty() || type.equals(reaction.getValue())) && index++ >= after
                            && reactions.length() < variables.optInt("first", Integer.MAX_VALUE)) {
                        reactions.put(new JSONObject().put("reactionType", reaction.getValue())
                                .put("reactedBy", gatewayMember(member)));
                    }
                }
                int end = Math.min(index, after + reactions.length());
                return new JSONObject().put("newsfeedEventReactions", new JSONObject().put("reactions", reactions)
                        .put("pageInfo", new JSONObject().put("hasNextPage", end < index).put("hasPreviousPage", after > 0)
                                .put("endCursor", String.valueOf(end))));
            }
            case "CreateAnnouncementMetrics": {
                JSONObject input = variables.optJSONObject("input");
                for (Announcement announcement : d.announcements) {
                    if (input != null && announcement.id == input.optInt("announcementId")) {
                        announcement.metrics.add(input.toString());
                    }
                }
                return new JSONObject().put("createAnnouncementMetrics", new JSONObject().put("isSuccess", true));
            }
            case "MembersToFollow":
            case "FollowedMembers":
                return new JSONObject().put("member", follows(exchange.program, me, operation, variables));
            case "ToggleFollowMember": {
                int followee = variables.getInt("id");
                if (member(exchange.program, followee) == null || followee == me.pk) {
                    return null;
                }
                Set<Integer> mine = d.follows.computeIfAbsent(me.pk, k -> new LinkedHashSet<>());
                boolean followed = mine.add(followee) || !mine.remove(followee);
                return new JSONObject().put("toggleFollowMember", new JSONObject()
                        .put("memberFollowedSuccessfully", followed)
                        .put("followeeId", followee)
                        .put("followerId", me.pk));
            }
            default:
                return null;
        }
    }

    private static JSONObject gatewayComment(Event event, Comment comment) throws JSONException {
        return new JSONObject()
                .put("commentBy", gatewayMember(comment.author))
                .put("commentText", comment.text)
                .put("date", "2026-01-01T00:00:00Z")
                .put("mediaUrl", JSONObject.NULL)
                .put("mentions", new JSONArray())
                .put("newsfeedEventId", event.id)
                .put("uuid", comment.uuid);
    }

    /** The members the member follows, or those it may follow (the others), a page after the cursor. */
    private JSONObject follows(BackendStandIn.Program program, BackendStandIn.Member me, String operation,
                               JSONObject variables) throws JSONException {
        Set<Integer> mine = of(program).follows.getOrDefault(me.pk, new LinkedHashSet<>());
        List<BackendStandIn.Member> listed = new ArrayList<>();
        for (BackendStandIn.Member member : program.members.values()) {
            if (member != me && mine.contains(member.pk) == operation.equals("FollowedMembers")) {
                listed.add(member);
            }
        }
        listed.sort(java.util.Comparator.comparingInt(m -> m.pk));
        int size = variables.optInt("pageSize", 25);
        String cursor = variables.optString("nextPageCursor", "");
        int start = cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int end = Math.min(listed.size(), start + size);
        JSONArray edges = new JSONArray();
        for (int i = start; i < end; i++) {
            edges.put(new JSONObject().put("node", gatewayMember(listed.get(i))
                    .put("emailAddress", listed.get(i).username + "@" + program.domain)
                    .put("jobTitle", "").put("regionCode", "")));
        }
        JSONObject page = new JSONObject().put("edges", edges).put("totalCount", listed.size())
                .put("pageInfo", new JSONObject().put("endCursor", String.valueOf(end)).put("hasNextPage", end < listed.size())
                        .put("hasPreviousPage", start > 0).put("startCursor", String.valueOf(start)));
        return new JSONObject().put(operation.equals("FollowedMembers") ? "follows" : "membersToFollow", page);
    }

    /** A page of the events the member's selected newsfeeds hold, after the cursor (an event id). */
    private JSONObject eventsPage(BackendStandIn.Program program, BackendStandIn.Member me, JSONObject variables)
            throws JSONException {
        Data d = of(program);
        int first = Math.max(1, variables.optInt("first", 25));
        String after = variables.optString("after", "");
        int profileUserId = variables.optInt("profileUserId", 0);
        JSONArray types = variables.optJSONArray("eventType");
        List<String> eventTypes = new ArrayList<>();
        for (int i = 0; types != null && i < types.length(); i++) {
            eventTypes.add(types.getString(i));
        }
        JSONArray edges = new JSONArray();
        String endCursor = "";
        boolean more = false;
        for (Event event : d.events.values()) {
            if (!after.isEmpty() && event.id >= Integer.parseInt(after)) {
                continue;
            }
            if (event.feed.deselectedBy.contains(me.pk) && profileUserId == 0
                    || !eventTypes.isEmpty() && !eventTypes.contains(event.eventType)
                    || profileUserId != 0 && !involves(event, profileUserId)) {
                continue;
            }
            if (edges.length() == first) {
                more = true;
                break;
            }
            edges.put(new JSONObject().put("node", node(program, event, me)));
            endCursor = String.valueOf(event.id);
        }
        return new JSONObject().put("edges", edges).put("pageInfo", new JSONObject()
                .put("endCursor", endCursor)
                .put("hasPreviousPage", !after.isEmpty())
                .put("hasNextPage", more)
                .put("useMongo", false)
                .put("minMongoEventId", 0));
    }

    private static boolean involves(Event event, int memberPk) {
        if (event.creator.pk == memberPk) {
            return true;
        }
        for (BackendStandIn.Member participant : event.participants) {
            if (participant.pk == memberPk) {
                return true;
            }
        }
        return false;
    }

    static JSONObject gatewayMember(BackendStandIn.Member member) throws JSONException {
        return new JSONObject()
                .put("id", String.valueOf(member.pk))
                .put("firstName", member.firstName)
                .put("lastName", member.lastName)
                .put("preferredFirstName", member.firstName)
                .put("fullName", member.firstName + " " + member.lastName)
                .put("mediumProfileImageURL", JSONObject.NULL)
                .put("largeProfileImageURL", JSONObject.NULL);
    }

    private JSONArray gatewayMembers(BackendStandIn.Program program, Set<Integer> pks) throws JSONException {
        JSONArray members = new JSONArray();
        for (Integer pk : pks) {
            BackendStandIn.Member member = member(program, pk);
            if (member != null) {
                members.put(gatewayMember(member));
            }
        }
        return members;
    }

    /** An event as the gateway's NewsfeedEvents and NewsfeedEventById nodes give it. */
    JSONObject node(BackendStandIn.Program program, Event event, BackendStandIn.Member me) throws JSONException {
        JSONArray participants = new JSONArray();
        for (BackendStandIn.Member participant : event.participants) {
            participants.put(gatewayMember(participant));
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String type : event.reactions.values()) {
            counts.merge(type, 1, Integer::sum);
        }
        JSONArray reactionsCount = new JSONArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            reactionsCount.put(new JSONObject().put("reactionCount", count.getValue()).put("reactionType", count.getKey()));
        }
        String reaction = event.reactions.get(me.pk);
        // A reaction is a like of its kind.
        Set<Integer> liking = new LinkedHashSet<>(event.likers);
        liking.addAll(event.reactions.keySet());
        return new JSONObject()
                .put("newsfeedEventId", String.valueOf(event.id))
                .put("date", java.time.Instant.ofEpochSecond(event.time).toString())
                .put("eventType", event.eventType)
                .put("title", event.title)
                .put("message", event.message)
                .put("isPointsBased", false)
                .put("creator", gatewayMember(event.creator))
                .put("participants", participants)
                .put("imageHref", JSONObject.NULL)
                .put("likedByUser", liking.contains(me.pk))
                .put("isBoostedByCurrentMember", event.boosters.contains(me.pk))
                .put("numberOfBoosts", event.boosters.size())
                .put("numberOfComments", event.comments.size())
                .put("numberOfLikes", liking.size())
                .put("userReactionType", reaction == null ? JSONObject.NULL : reaction)
                .put("reactionsCount", reactionsCount)
                .put("cardUrl", event.cardUrl == null ? JSONObject.NULL : event.cardUrl)
                .put("boostedBy", gatewayMembers(program, event.boosters))
                .put("likedBy", gatewayMembers(program, liking))
                .put("moduleId", event.moduleId)
                .put("payload", "{}")
                .put("canThank", false)
                .put("hasThanked", event.thankedBy.contains(me.pk));
    }

    /** A page of the announcements the member has not dismissed, after the cursor (an index). */
    private static JSONObject announcementsPage(Data d, BackendStandIn.Member me, JSONObject variables)
            throws JSONException {
        int first = variables.optInt("first", 25);
        int start = variables.optString("after", "").isEmpty() ? 0 : Integer.parseInt(variables.getString("after"));
        List<Announcement> active = new ArrayList<>();
        for (Announcement announcement : d.announcements) {
            if (!announcement.dismissedBy.contains(me.pk)) {
                active.add(announcement);
            }
        }
        JSONArray edges = new JSONArray();
        int end = Math.min(active.size(), start + first);
        for (int i = start; i < end; i++) {
            Announcement announcement = active.get(i);
            edges.put(new JSONObject().put("cursor", String.valueOf(i + 1)).put("node", new JSONObject()
                    .put("announcementId", announcement.id)
                    .put("uuid", announcement.uuid)
                    .put("linkUrl", announcement.linkUrl == null ? JSONObject.NULL : announcement.linkUrl)
                    .put("startDate", "2026-01-01T00:00:00Z")
                    .put("endDate", JSONObject.NULL)
                    .put("hideAuthor", 0)
                    .put("status", "active")
                    // Its translations in the language asked for (the member's): none when it is written in another.
                    .put("translations", announcement.languageCode != null
                            && !announcement.languageCode.equals(variables.optString("languageCode", "en-US")) ? new JSONArray()
                            : new JSONArray().put(new JSONObject()
                            .put("title", announcement.title)
                            .put("content", announcement.content)
                            .put("callToAction", announcement.callToAction == null ? "" : announcement.callToAction)
                            .put("imageUrl", announcement.imageUrl == null ? "" : announcement.imageUrl)
                            .put("languageCode", variables.optString("languageCode", "en-US"))
                            .put("imageAltText", JSONObject.NULL)))
                    .put("lastContributor", JSONObject.NULL)));
        }
        return new JSONObject().put("edges", edges).put("totalCount", active.size())
                .put("pageInfo", new JSONObject().put("endCursor", String.valueOf(end)).put("hasNextPage", end < active.size()));
    }
}
