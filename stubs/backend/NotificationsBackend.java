// Part of the program backend's stand-in (see BackendStandIn): the member's notifications inbox,
// over REST (/api/v5/users/{pk}/notifications, read and changed a message at a time) and on the
// gateway (PlatformNotificationsForMember, ChangePlatformNotificationReadStatus,
// ChangeAllPlatformNotificationsReadStatus), and the notification pages the inbox opens.
package backend;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per program, the notifications sent to its members, newest first: read or unread, and deleted
 * ones (swiped away) no longer available. Each has a page on the program's domain.
 */
public final class NotificationsBackend implements Area {

    /** One notification to one member. */
    public static final class Notice {
        public final int id;
        public final BackendStandIn.Member member;
        public final String subject;
        /** The kind (recognition, celebration, message...). */
        public final String type;
        /** Where it leads: a page of the program's, or an event's link. */
        public String actionUrl;
        public final BackendStandIn.Member from;
        public final OffsetDateTime date;
        public boolean read;
        public boolean deleted;

        Notice(int id, BackendStandIn.Member member, String subject, String type, BackendStandIn.Member from,
                OffsetDateTime date) {
            this.id = id;
            this.member = member;
            this.subject = subject;
            this.type = type;
            this.from = from;
            this.date = date;
        }
    }

    private final Map<BackendStandIn.Program, List<Notice>> notices = new HashMap<>();

    /** The gateway's times: UTC to the millisecond, as the inbox's cells read them. */
    private static final DateTimeFormatter GATEWAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /** The program's notifications, newest first. */
    public synchronized List<Notice> of(BackendStandIn.Program program) {
        return notices.computeIfAbsent(program, p -> new ArrayList<>());
    }

    /** Sends a member a notification; it leads to its own page unless given another link. */
    public synchronized Notice send(BackendStandIn.Program program, BackendStandIn.Member member, String subject,
            String type, BackendStandIn.Member from) {
        List<Notice> list = of(program);
        Notice notice = new Notice(list.size() + 1, member, subject, type, from,
                OffsetDateTime.now(ZoneOffset.UTC).plusSeconds(list.size()));
        notice.actionUrl = "https://" + program.domain + "/notifications/" + notice.id;
        list.add(0, notice);
        return notice;
    }

    /** The member's available notifications, newest first, optionally only the unread ones. */
    private List<Notice> inbox(Exchange exchange, boolean unreadOnly) {
        List<Notice> found = new ArrayList<>();
        for (Notice notice : of(exchange.program)) {
            if (notice.member == exchange.member && !notice.deleted && !(unreadOnly && notice.read)) {
                found.add(notice);
            }
        }
        return found;
    }

    private Notice find(Exchange exchange, String id) {
        for (Notice notice : of(exchange.program)) {
            if (notice.member == exchange.member && String.valueOf(notice.id).equals(id)) {
                return notice;
            }
        }
        return null;
    }

    @Override
    public MockResponse rest(Exchange exchange) throws JSONException {
        String own = "/api/v5/users/" + exchange.member.pk + "/notifications";
        if (exchange.path.equals(own) && "GET".equals(exchange.method)) {
            List<Notice> found = inbox(exchange, "unread".equals(exchange.query("status")));
            int page = Math.max(1, number(exchange.query("page"), 1));
            int pageSize = Math.max(1, number(exchange.query("pageSize"), 25));
            JSONArray items = new JSONArray();
            for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
                Notice notice = found.get(i);
                JSONObject item = new JSONObject().put("id", String.valueOf(notice.id)).put("subject", notice.subject)
                        .put("read", notice.read).put("type", notice.type).put("actionUrl", notice.actionUrl)
                        .put("date", notice.date.toString()).put("imageUrl", "");
                if (notice.from != null) {
                    item.put("from", CelebrationsBackend.member(notice.from));
                }
                items.put(item);
            }
            return BackendStandIn.json(200, new JSONObject().put("success", true).put("items", items)
                    .put("totalItems", found.size()));
        }
        if (exchange.path.startsWith(own + "/") && "PATCH".equals(exchange.method)) {
            Notice notice = find(exchange, exchange.path.substring(own.length() + 1));
            if (notice == null || notice.deleted) {
                return BackendStandIn.failure(404, "notification_not_found");
            }
            JSONObject change = exchange.json();
            notice.read = change.optBoolean("read", notice.read);
            notice.deleted = change.optBoolean("deleted", notice.deleted);
            return BackendStandIn.json(200, new JSONObject().put("id", String.valueOf(notice.id))
                    .put("read", notice.read));
        }
        if (exchange.path.startsWith("/notifications/") && "GET".equals(exchange.method)) {
            Notice notice = find(exchange, exchange.path.substring("/notifications/".length()));
            if (notice == null) {
                return BackendStandIn.failure(404, "notification_not_found");
            }
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>" + notice.subject + "</h1></body></html>");
        }
        return null;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        switch (operation) {
            case "PlatformNotificationsForMember": {
                List<Notice> found = inbox(exchange, "UNREAD".equalsIgnoreCase(variables.optString("status")));
                // The cursor is the id of the last notification of the page before.
                int start = 0;
                String after = variables.optString("after", "");
                for (int i = 0; i < found.size() && !after.isEmpty(); i++) {
                    if (String.valueOf(found.get(i).id).equals(after)) {
                        start = i + 1;
                    }
                }
                int end = Math.min(found.size(), start + Math.max(1, variables.optInt("first", 25)));
                JSONArray edges = new JSONArray();
                for (int i = start; i < end; i++) {
                    Notice notice = found.get(i);
                    JSONObject node = new JSONObject().put("uuid", "n-" + notice.id).put("subject", notice.subject)
                            .put("actionUrl", notice.actionUrl).put("imageUrl", "").put("isReadByUser", notice.read)
                            .put("isArchived", false).put("type", notice.type.toUpperCase(java.util.Locale.ROOT))
                            .put("dateCreated", GATEWAY_TIME.format(notice.date)).put("pfaNotificationId", notice.id);
                    node.put("sourceUser", notice.from == null ? JSONObject.NULL : new JSONObject()
                            .put("id", String.valueOf(notice.from.pk))
                            .put("fullName", notice.from.firstName + " " + notice.from.lastName)
                            .put("mediumProfileImageURL", ""));
                    edges.put(new JSONObject().put("cursor", String.valueOf(notice.id)).put("node", node));
                }
                // The schema's cursors are never null: an empty page has empty ones.
                JSONObject pageInfo = new JSONObject()
                        .put("startCursor", start < end ? String.valueOf(found.get(start).id) : "")
                        .put("endCursor", start < end ? String.valueOf(found.get(end - 1).id) : "")
                        .put("hasPreviousPage", start > 0).put("hasNextPage", end < found.size());
                return new JSONObject().put("PlatformNotificationsForMember", new JSONObject()
                        .put("totalCount", found.size()).put("edges", edges).put("pageInfo", pageInfo));
            }
            case "ChangePlatformNotificationReadStatus": {
                JSONObject input = variables.optJSONObject("input");
                Notice notice = input == null ? null : find(exchange, input.optString("pfaNotificationId",
                        input.optString("uuid").replace("n-", "")));
                if (notice != null) {
                    notice.read = input.optBoolean("isReadByUser", true);
                }
                return new JSONObject().put("changePlatformNotificationReadStatus",
                        new JSONObject().put("isSuccess", notice != null));
            }
            case "ChangeAllPlatformNotificationsReadStatus":
                for (Notice notice : inbox(exchange, true)) {
                    notice.read = true;
                }
                return new JSONObject().put("changeAllPlatformNotificationsReadStatus",
                        new JSONObject().put("isSuccess", true));
            default:
                return null;
        }
    }
}
