// Part of the program backend's stand-in (see BackendStandIn): the home menus' area. The member's
// program menus (GET /api/v5/users/{pk}/menu by menuType: the awards, the resources), the program's
// web pages that the menus open (connections, check-ins, contact us, terms, privacy, and each menu
// entry's content page), the member's check-in state and answers (GET /listen/api/checkin_state,
// /listen/api/user_preferences, POST /listen/api/answers), the redirects of the program's email links
// (GET /api/v2/apps/login/redirect_from_email), the program's custom contents (GraphQL
// CustomContentsByMember, each a page at /custom_content/{uuid}), the employee connections setting
// (current-program's axpFeatures), the member's pending points balance (my_info's
// userPendingAccountBalance), the member's accounts to award points from (my_info's budget), a
// manager's team (my_info's my_team, and the program's is_my_team_report_enabled) and the modules
// whose accounts let the member ask for more points (my_info's p2p_modules and accounts).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuBackend implements Area {

    /** An entry of a menu: its title, the page it opens and its sub-entries. */
    public static final class Entry {
        public final String title;
        /** A path on the program's domain, or an outside address. */
        public final String url;
        public final boolean external;
        public final List<Entry> children = new ArrayList<>();

        Entry(String title, String url, boolean external) {
            this.title = title;
            this.url = url;
            this.external = external;
        }

        JSONObject json() throws JSONException {
            JSONArray subMenuItems = new JSONArray();
            for (Entry child : children) {
                subMenuItems.put(child.json());
            }
            return new JSONObject().put("title", title).put("url", url == null ? "" : url)
                    .put("isExternalURL", external).put("subMenuItems", subMenuItems);
        }
    }

    /** One program's menus and pages. */
    public static final class Menus {
        /** The menus by their menuType ("award", "staticContent"...). */
        public final Map<String, List<Entry>> byType = new HashMap<>();
        /** The program's pages by path: their titles. */
        public final Map<String, String> pages = new HashMap<>();
        /** The pages' visits, by path. */
        public final Map<String, Integer> visits = new HashMap<>();
        /** The program's open check-in survey (its instance id), 0 when it has none. */
        public int checkInSurvey;
        /** Each member's check-in answers (by pk), oldest first, each with its survey and date. */
        public final Map<Integer, List<JSONObject>> checkIns = new HashMap<>();
        /** Whether the program has employee connections (its /connections page). */
        public boolean connections;
        /** The accounts each member (by pk) awards points from: each account's name, its points left. */
        public final Map<Integer, Map<String, Integer>> budgets = new HashMap<>();
        /** Pending points by member pk. */
        public final Map<Integer, Integer> pendingPoints = new HashMap<>();
        /** The links of the program's emails: each message's token, the page it redirects to. */
        public final Map<String, String> emailLinks = new HashMap<>();
        /** The email messages opened, by token. */
        public final List<String> emailsOpened = new ArrayList<>();
        /** Each manager's team (by pk): the members who report to them. */
        public final Map<Integer, List<BackendStandIn.Member>> teams = new HashMap<>();
        /** Whether the program gives managers the my team report. */
        public boolean myTeamReport;
        /** The modules (pk: name) whose accounts let each member (by pk) ask for more points. */
        public final Map<Integer, Map<Integer, String>> budgetRequests = new HashMap<>();

        /** The program's custom contents (uuid: title), each a page at /custom_content/{uuid}. */
        public final Map<String, String> customContents = new java.util.LinkedHashMap<>();

        /** Adds a custom content and its page. */
        public String addCustomContent(String title) {
            String uuid = java.util.UUID.randomUUID().toString();
            customContents.put(uuid, title);
            pages.put("/custom_content/" + uuid, title);
            return uuid;
        }

        /** Adds an entry opening a page of the program (served at its path) to a menu. */
        public Entry add(String menuType, String title, String path) {
            Entry entry = new Entry(title, path, false);
            byType.computeIfAbsent(menuType, type -> new ArrayList<>()).add(entry);
            pages.put(path, title);
            return entry;
        }
    }

    private final Map<BackendStandIn.Program, Menus> menus = new HashMap<>();

    public synchronized Menus of(BackendStandIn.Program program) {
        return menus.computeIfAbsent(program, p -> new Menus());
    }

    @Override
    public MockResponse rest(Exchange exchange) throws JSONException {
        Menus menus = of(exchange.program);
        String menuPath = "/api/v5/users/" + exchange.member.pk + "/menu";
        if (exchange.path.equals(menuPath) && "GET".equals(exchange.method)) {
            JSONArray items = new JSONArray();
            for (Entry entry : menus.byType.getOrDefault(exchange.query("menuType"), new ArrayList<>())) {
                items.put(entry.json());
            }
            return BackendStandIn.json(200, new JSONObject().put("items", items));
        }
        List<JSONObject> checkIns = menus.checkIns.computeIfAbsent(exchange.member.pk, pk -> new ArrayList<>());
        if (exchange.path.equals("/listen/api/checkin_state") && menus.checkInSurvey > 0) {
            JSONArray history = new JSONArray();
            for (JSONObject answer : checkIns) {
                if (answer.optInt("surveyInstanceId") == menus.checkInSurvey) {
                    history.put(answer);
                }
            }
            return BackendStandIn.json(200, new JSONObject().put("surveyInstanceId", menus.checkInSurvey)
                    .put("history", history).put("surveyCompleted", history.length() > 0));
        }
        if (exchange.path.equals("/listen/api/user_preferences") && menus.checkInSurvey > 0) {
            return BackendStandIn.json(200, new JSONObject().put("askMeLaterSurveyInstanceFK", 0)
                    .put("firstCheckInDate", checkIns.isEmpty() ? "" : checkIns.get(0).optString("date")));
        }
        if (exchange.path.equals("/listen/api/answers") && "POST".equals(exchange.method) && menus.checkInSurvey > 0) {
            checkIns.add(exchange.json().put("date", java.time.LocalDate.now().toString()));
            return BackendStandIn.json(200, new JSONObject());
        }
        if (exchange.path.equals("/api/v2/apps/login/redirect_from_email") && "GET".equals(exchange.method)) {
            String token = exchange.query("redirect");
            String redirect = menus.emailLinks.get(token);
            if (redirect == null) {
                return BackendStandIn.failure(404, "message_not_found");
            }
            menus.emailsOpened.add(token);
            return BackendStandIn.success(new JSONObject().put("redirect", redirect));
        }
        return page(exchange);
    }

    /** One of the program's pages, or null; the login page's links ask without a session. */
    public MockResponse page(Exchange exchange) {
        Menus menus = of(exchange.program);
        String title = menus.pages.get(exchange.path);
        if (title != null && "GET".equals(exchange.method)) {
            menus.visits.merge(exchange.path, 1, Integer::sum);
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                    "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                            + "<p>" + exchange.program.name + "</p></body></html>");
        }
        return null;
    }

    /** CustomContentsByMember: the program's custom contents, the first ones asked for. */
    @Override
    public JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        if (!"CustomContentsByMember".equals(operation)) {
            return null;
        }
        Menus menus = of(exchange.program);
        int first = variables.optInt("first", menus.customContents.size());
        JSONArray edges = new JSONArray();
        String start = "";
        String end = "";
        for (Map.Entry<String, String> content : menus.customContents.entrySet()) {
            if (edges.length() == first) {
                break;
            }
            start = start.isEmpty() ? content.getKey() : start;
            end = content.getKey();
            edges.put(new JSONObject().put("__typename", "CustomContentEdge").put("node", new JSONObject()
                    .put("uuid", content.getKey()).put("programId", exchange.program.pk)
                    .put("titleLocale", content.getValue()).put("descriptionLocale", "")
                    .put("lastModifiedDate", "").put("lastContributor", JSONObject.NULL).put("urlImage", "")));
        }
        return new JSONObject().put("customContentsByMember", new JSONObject().put("edges", edges)
                .put("pageInfo", new JSONObject().put("startCursor", start).put("endCursor", end)
                        .put("hasPreviousPage", false).put("hasNextPage", menus.customContents.size() > edges.length())));
    }

    @Override
    public void programRecord(BackendStandIn.Program program, JSONObject record) throws JSONException {
        record.put("axpFeatures", new JSONObject().put("Employee Connections", new JSONObject()
                .put("programId", program.pk).put("featureId", 1)
                .put("enabled", of(program).connections).put("launchStatus", "launched")));
    }

    @Override
    public void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
        Integer pending = of(exchange.program).pendingPoints.get(exchange.member.pk);
        if (pending != null) {
            record.put("userPendingAccountBalance", String.valueOf(pending));
        }
        if (of(exchange.program).checkInSurvey > 0) {
            record.put("isListenCheckInsEnabled", true);
        }
        JSONArray team = new JSONArray();
        for (BackendStandIn.Member report : of(exchange.program).teams.getOrDefault(exchange.member.pk, new ArrayList<>())) {
            team.put(new JSONObject().put("user_pk", String.valueOf(report.pk)).put("first_name", report.firstName)
                    .put("last_name", report.lastName).put("full_name", report.firstName + " " + report.lastName));
        }
        record.put("my_team", team).put("is_my_team_report_enabled", of(exchange.program).myTeamReport);
        Map<Integer, String> requestable = of(exchange.program).budgetRequests.get(exchange.member.pk);
        if (requestable != null) {
            // The member's modules and their spend accounts, added to those of other areas.
            JSONObject modules = record.has("p2p_modules") ? record.getJSONObject("p2p_modules") : new JSONObject();
            JSONObject moduleAccounts = record.has("accounts") ? record.getJSONObject("accounts") : new JSONObject();
            for (Map.Entry<Integer, String> module : requestable.entrySet()) {
                modules.append("modules", new JSONObject().put("module_pk", String.valueOf(module.getKey())).put("name", module.getValue()));
                moduleAccounts.put(String.valueOf(module.getKey()), new JSONObject().put("allow_budget_request", "Y")
                        .put("available_spend_accounts", new JSONArray().put(new JSONObject().put("can_request_more_budget", "Y"))));
            }
            record.put("p2p_modules", modules).put("accounts", moduleAccounts);
        }
        Map<String, Integer> accounts = of(exchange.program).budgets.get(exchange.member.pk);
        if (accounts != null) {
            JSONObject groupBudgets = new JSONObject();
            int toGive = 0;
            for (Map.Entry<String, Integer> account : accounts.entrySet()) {
                String pk = String.valueOf(groupBudgets.length() + 1);
                groupBudgets.put(pk, new JSONObject().put("budget_pk", pk).put("name", account.getKey())
                        .put("budget_remaining", new JSONObject().put("points", account.getValue())));
                toGive += account.getValue();
            }
            record.put("budget", new JSONObject().put("budget_count", accounts.size())
                    .put("group_budgets", groupBudgets).put("total_to_give", toGive));
        }
    }
}
