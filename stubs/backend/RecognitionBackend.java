// Part of the program backend's stand-in (see BackendStandIn): recognition. Stands in for the
// recognition modules a member may give for chosen nominees (OPTIONS /api/v5/recognitions), giving
// one (POST /api/v5/recognitions, and the legacy screen's /api/v2/module/recognition/flow_state_change and
// post; shown on the newsfeed, an event of the program's default feed), the member's recognition budgets
// (GET /api/v5/current-member's memberBudget, the member record's budget and p2p_modules), the gateway's Members
// and CrossRegionPoints (points sent from the giver's region as the recipients' regions receive them, by the
// program's rates; a member's region is their profile's location, as the search gives it),
// member search (GET /api/v5/search, GET /api/v2/user/search, with the groups of its members' profiles, and
// GET /api/v2/group/get, a group's members), image search (GET /api/v5/image-search, and the files of the images
// on the program's domain) and approvals
// (GET /api/v5/approval-configs, /api/v2/approvals/*).
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per program: its recognition modules (each with its values and, for a point-based one, the
 * givers' budgets), the recognitions given, and the images the image search finds.
 */
public final class RecognitionBackend implements Area {

    /** A recognition module: social or point-based, with the values a recognition is given for. */
    public static final class Module {
        public final int id;
        public final String name;
        public final boolean pointBased;
        /** Value id to its name, and to its points. */
        public final Map<Integer, String> values = new LinkedHashMap<>();
        public final Map<Integer, Integer> valuePoints = new HashMap<>();
        /** The points each giver (by pk) has left to give; a giver not in it has an unlimited budget. */
        public final Map<Integer, Integer> budgets = new HashMap<>();
        /** Whether a recognition of it may carry a photo. */
        public boolean allowPhotoUpload;
        /** Whether a recognition of it may carry a GIF from the image search (the module's enableGiphy). */
        public boolean allowGiphy;
        /** Whether the giver types the points each (1 to the value's points) rather than taking the value's points. */
        public boolean typedPoints;

        Module(int id, String name, boolean pointBased) {
            this.id = id;
            this.name = name;
            this.pointBased = pointBased;
        }

        public Module addValue(int id, String name, int points) {
            values.put(id, name);
            valuePoints.put(id, points);
            return this;
        }
    }

    /** A recognition given. */
    public static final class Recognition {
        public final int id;
        public final BackendStandIn.Member nominator;
        public final List<BackendStandIn.Member> nominees;
        public final Module module;
        public final int valueId;
        public final String text;
        public final int points;
        public final String fileUploadId;
        public final boolean showOnNewsfeed;
        /** The feed event it is shown as (its own id when it is not shown). */
        public String eventId;

        Recognition(int id, BackendStandIn.Member nominator, List<BackendStandIn.Member> nominees, Module module,
                    int valueId, String text, int points, String fileUploadId, boolean showOnNewsfeed) {
            this.id = id;
            this.nominator = nominator;
            this.nominees = nominees;
            this.module = module;
            this.valueId = valueId;
            this.text = text;
            this.points = points;
            this.fileUploadId = fileUploadId;
            this.showOnNewsfeed = showOnNewsfeed;
        }
    }

    /** An image the image search finds by its tags; its file, at its url, when that is on the program's domain. */
    public static final class Image {
        public final String url;
        public final String previewUrl;
        public final String tags;
        public byte[] content = new byte[0];

        Image(String url, String previewUrl, String tags) {
            this.url = url;
            this.previewUrl = previewUrl;
            this.tags = tags;
        }
    }

    /** An approval config: the requests of one module that its approvers approve. */
    public static final class ApprovalConfig {
        public final int id;
        public final String moduleName;
        public final List<Integer> approverPks = new ArrayList<>();
        public final List<ApprovalRequest> requests = new ArrayList<>();
        /** The most points an approver may give a request instead (0: the points can't be edited). */
        public int editMaxPointAmount;

        ApprovalConfig(int id, String moduleName) {
            this.id = id;
            this.moduleName = moduleName;
        }
    }

    /** A recognition awaiting approval: PENDING until approved or denied. */
    public static final class ApprovalRequest {
        public final int pk;
        public final BackendStandIn.Member requester;
        public final BackendStandIn.Member nominee;
        public int points;
        public final String message;
        public String status = "PENDING";
        public boolean read;
        public int version = 1;
        public String comment = "";
        /** The message the approver's action sent the submitter, or null when it sent none (the app writes none as "null"). */
        public String submitterMessage;
        public final List<String> moreInfoRequests = new ArrayList<>();

        ApprovalRequest(int pk, BackendStandIn.Member requester, BackendStandIn.Member nominee, int points, String message) {
            this.pk = pk;
            this.requester = requester;
            this.nominee = nominee;
            this.points = points;
            this.message = message;
        }
    }

    private static final class Data {
        final List<Module> modules = new ArrayList<>();
        final List<Recognition> recognitions = new ArrayList<>();
        final List<Image> images = new ArrayList<>();
        final List<ApprovalConfig> approvalConfigs = new ArrayList<>();
        /** Whether the program's members may pick images from the image search (the member record's giphyEnabled). */
        boolean giphyEnabled;
        /** Whether the member search finds groups (the member record's advanced_search_fields). */
        boolean groupSearch;
        /** What a point is worth in each region (a member's region is their profile's location), against the base rate. */
        final Map<String, Integer> regionRates = new HashMap<>();
    }

    /** The kind of group the member search finds: a member's primary hierarchy group (their profile's group). */
    static final String HIERARCHY = "primary_hierarchy";

    /** The group every member of a program is in, which each module is given to. */
    static final String EVERYONE = "everyone";

    private final Map<BackendStandIn.Program, Data> data = new HashMap<>();
    private int nextId = 1;
    private final NewsfeedBackend newsfeed;
    private final ProfileBackend profile;

    RecognitionBackend(NewsfeedBackend newsfeed, ProfileBackend profile) {
        this.newsfeed = newsfeed;
        this.profile = profile;
    }

    private synchronized Data of(BackendStandIn.Program program) {
        return data.computeIfAbsent(program, p -> new Data());
    }

    public synchronized Module addModule(BackendStandIn.Program program, String name, boolean pointBased) {
        Module module = new Module(nextId++, name, pointBased);
        of(program).modules.add(module);
        return module;
    }

    public synchronized Image addImage(BackendStandIn.Program program, String url, String previewUrl, String tags) {
        Image image = new Image(url, previewUrl, tags);
        of(program).images.add(image);
        return image;
    }

    public synchronized void setGiphyEnabled(BackendStandIn.Program program, boolean enabled) {
        of(program).giphyEnabled = enabled;
    }

    public synchronized void setGroupSearch(BackendStandIn.Program program, boolean enabled) {
        of(program).groupSearch = enabled;
    }

    public synchronized void setRegionRate(BackendStandIn.Program program, String region, int rate) {
        of(program).regionRates.put(region, rate);
    }

    public synchronized ApprovalConfig addApprovalConfig(BackendStandIn.Program program, String moduleName,
                                                         BackendStandIn.Member approver) {
        ApprovalConfig config = new ApprovalConfig(nextId++, moduleName);
        config.approverPks.add(approver.pk);
        of(program).approvalConfigs.add(config);
        return config;
    }

    public synchronized ApprovalRequest addApprovalRequest(ApprovalConfig config, BackendStandIn.Member requester,
                                                           BackendStandIn.Member nominee, int points, String message) {
        ApprovalRequest request = new ApprovalRequest(nextId++, requester, nominee, points, message);
        config.requests.add(request);
        return request;
    }

    /** The recognitions given in the program, oldest first. */
    public synchronized List<Recognition> recognitions(BackendStandIn.Program program) {
        return new ArrayList<>(of(program).recognitions);
    }

    @Override
    public synchronized MockResponse rest(Exchange exchange) throws JSONException {
        Data d = of(exchange.program);
        switch (exchange.path) {
            case "/api/v5/recognitions":
                if ("OPTIONS".equals(exchange.method)) {
                    JSONArray items = new JSONArray();
                    for (Module module : d.modules) {
                        items.put(moduleRecord(module, exchange.member));
                    }
                    return BackendStandIn.json(200, new JSONObject().put("items", items));
                }
                return "POST".equals(exchange.method) ? give(exchange, d) : null;
            case "/api/v2/module/recognition/flow_state_change":
            case "/api/v2/module/recognition/post":
                return legacy(exchange, d);
            case "/api/v5/current-member": {
                JSONObject budgets = new JSONObject();
                for (Module module : d.modules) {
                    budgets.put(String.valueOf(module.id), budgetRecord(module, exchange.member));
                }
                return BackendStandIn.json(200, new JSONObject()
                        .put("data", new JSONObject().put("id", exchange.member.pk).put("pendingPointsBalance", 0))
                        .put("memberBudget", new JSONObject().put("recognitionBudgets", budgets)));
            }
            case "/api/v5/image-search": {
                String query = exchange.query("q") == null ? "" : exchange.query("q").toLowerCase(Locale.ROOT);
                int page = Integer.parseInt(exchange.query("page"));
                int size = Integer.parseInt(exchange.query("pageSize"));
                List<Image> found = new ArrayList<>();
                for (Image image : d.images) {
                    if (image.tags.toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(image);
                    }
                }
                JSONArray items = new JSONArray();
                // Pages count from 1.
                for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) {
                    items.put(new JSONObject().put("url", found.get(i).url).put("previewUrl", found.get(i).previewUrl));
                }
                return BackendStandIn.json(200, new JSONObject().put("items", items).put("paging", new JSONObject()
                        .put("page", page).put("totalPages", (found.size() + size - 1) / size)));
            }
            case "/api/v5/approval-configs": {
                JSONArray items = new JSONArray();
                for (ApprovalConfig config : d.approvalConfigs) {
                    if (config.approverPks.contains(exchange.member.pk)) {
                        items.put(configRecord(config));
                    }
                }
                return BackendStandIn.json(200, new JSONObject().put("items", items));
            }
            case "/api/v2/approvals/getApprovalCounts":
            case "/api/v2/approvals/getApprovals":
            case "/api/v2/approvals/approvalReadState":
            case "/api/v2/approvals/approvalAction":
            case "/api/v2/approvals/editApprovalPoints":
            case "/api/v2/approvals/askRequestMoreInfo":
                return approvals(exchange, d);
            case "/api/v5/search": {
                int limit = exchange.query("limit") == null ? 50 : Integer.parseInt(exchange.query("limit"));
                List<BackendStandIn.Member> found = search(exchange.program, exchange.query("q"),
                        exchange.query("excludedUserIds"));
                JSONArray members = new JSONArray();
                for (BackendStandIn.Member member : found.subList(0, Math.min(limit, found.size()))) {
                    members.put(v5Member(member).put("regionCode", profile.profile(member).location));
                }
                return BackendStandIn.json(200, new JSONObject().put("members", members)
                        .put("isOverLimit", found.size() > limit));
            }
            case "/api/v2/user/search": {
                JSONArray users = new JSONArray();
                for (BackendStandIn.Member member : search(exchange.program, exchange.query("term"),
                        exchange.query("user_exclude"))) {
                    users.put(legacyMember(member).put("groupsPKs", EVERYONE));
                }
                // The groups whose name holds the query, when the member searches by them (searchByGroups[]).
                JSONArray groups = new JSONArray();
                String term = exchange.query("term") == null ? "" : exchange.query("term").toLowerCase(Locale.ROOT);
                List<String> excluded = Arrays.asList(String.valueOf(exchange.query("group_exclude")).split(","));
                if ("true".equals(exchange.query("includeGroups"))
                        && exchange.request.getRequestUrl().queryParameterValues("searchByGroups[]").contains(HIERARCHY)) {
                    for (String group : groups(exchange.program).keySet()) {
                        if (!term.isEmpty() && group.toLowerCase(Locale.ROOT).contains(term) && !excluded.contains(group)) {
                            groups.put(new JSONObject().put("pk", group).put("name", group));
                        }
                    }
                }
                return BackendStandIn.success(new JSONObject().put("users", users).put("groups", groups));
            }
            case "/api/v2/group/get": {
                List<BackendStandIn.Member> group = groups(exchange.program).get(exchange.query("group_pk"));
                if (group == null) {
                    return BackendStandIn.failure(404, "group_not_found");
                }
                JSONArray members = new JSONArray();
                for (BackendStandIn.Member member : group) {
                    if (member != exchange.member || !"false".equals(exchange.query("allowSelf"))) {
                        members.put(legacyMember(member).put("groupsPKs", EVERYONE));
                    }
                }
                return BackendStandIn.success(new JSONObject().put("pk", exchange.query("group_pk"))
                        .put("name", exchange.query("group_pk")).put("members", members));
            }
            default:
                for (Image image : d.images) {
                    if (image.url.equals("https://" + exchange.program.domain + exchange.path) && "GET".equals(exchange.method)) {
                        return new MockResponse().setHeader("Content-Type", "image/gif").setBody(new okio.Buffer().write(image.content));
                    }
                }
                return null;
        }
    }

    /**
     * The member's budget: the points left to give in the modules with a limited budget, added to the other areas'
     * accounts; whether they may search images; and the modules they may give (p2p_modules).
     */
    @Override
    public synchronized void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
        JSONObject budget = record.has("budget") ? record.getJSONObject("budget") : new JSONObject();
        JSONObject limited = budget.has("recognition_budgets") ? budget.getJSONObject("recognition_budgets") : new JSONObject();
        int toGive = budget.optInt("total_to_give");
        for (Module module : of(exchange.program).modules) {
            Integer left = module.budgets.get(exchange.member.pk);
            if (left != null) {
                toGive += left;
                limited.put(String.valueOf(module.id), new JSONObject().put("module_pk", String.valueOf(module.id))
                        .put("module_name", module.name).put("budget_pk", budgetId(module, exchange.member))
                        .put("budget_remaining", new JSONObject().put("points", left)));
            }
        }
        record.put("budget", budget.put("total_to_give", toGive).put("recognition_budgets", limited));
        record.put("giphyEnabled", of(exchange.program).giphyEnabled);
        record.put("advanced_search_fields", new JSONObject().put("groups_search_enabled",
                of(exchange.program).groupSearch ? new JSONArray().put(HIERARCHY) : new JSONArray()));
        // The modules as the legacy recognition screen reads them, each with the account its points come from.
        JSONObject p2p = record.has("p2p_modules") ? record.getJSONObject("p2p_modules") : new JSONObject();
        JSONArray modules = p2p.has("modules") ? p2p.getJSONArray("modules") : new JSONArray();
        JSONObject accounts = p2p.has("accounts") ? p2p.getJSONObject("accounts") : new JSONObject();
        for (Module module : of(exchange.program).modules) {
            JSONArray criteria = new JSONArray();
            for (Map.Entry<Integer, String> value : module.values.entrySet()) {
                criteria.put(new JSONObject().put("criterion_pk", String.valueOf(value.getKey()))
                        .put("criterion_name", value.getValue()).put("criterion_point_value", new JSONObject()
                                .put("value", module.valuePoints.get(value.getKey()))
                                .put("formatted_value", module.valuePoints.get(value.getKey()))));
            }
            modules.put(new JSONObject().put("module_pk", String.valueOf(module.id)).put("module_name", module.name)
                    .put("module_type", module.pointBased ? "POINT-BASED" : "SOCIAL").put("criteria", criteria)
                    .put("allow_photo_upload", module.allowPhotoUpload).put("derived_groups", new JSONArray().put(EVERYONE)));
            Integer left = module.budgets.get(exchange.member.pk);
            accounts.put(String.valueOf(module.id), new JSONObject().put("available_spend_accounts", new JSONArray()
                    .put(new JSONObject().put("pk", budgetId(module, exchange.member)).put("name", module.name)
                            .put("type", left == null ? "UNLIMITED" : "BUDGET")
                            .put("balance", new JSONObject().put("points", left == null ? 0 : left)))));
        }
        record.put("p2p_modules", p2p.put("modules", modules).put("accounts", accounts));
    }

    @Override
    public synchronized JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        if ("CrossRegionPoints".equals(operation)) {
            return crossRegionPoints(of(exchange.program), variables);
        }
        if (!"Members".equals(operation)) {
            return null;
        }
        JSONArray members = new JSONArray();
        JSONArray ids = variables.optJSONArray("ids");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            BackendStandIn.Member member = member(exchange.program, ids.optString(i));
            if (member != null) {
                members.put(new JSONObject().put("id", String.valueOf(member.pk)).put("firstName", member.firstName)
                        .put("fullName", fullName(member)).put("mediumProfileImageURL", ""));
            }
        }
        return new JSONObject().put("members", members);
    }

    /** What a point is worth in a region without a rate of the program's (and in none, the member record's region_code). */
    static final int BASE_RATE = 100;

    /**
     * Each of the point values sent from the giver's region as the recipients' regions receive it: the points
     * times what a point is worth in the giver's region over what it is worth in the recipient's (the program's
     * rates, or the base rate).
     */
    private static JSONObject crossRegionPoints(Data d, JSONObject variables) throws JSONException {
        String from = variables.getString("fromRegion");
        JSONArray values = variables.getJSONArray("pointValues");
        JSONArray toRegions = variables.getJSONArray("toRegions");
        JSONArray fromRegionPoints = new JSONArray();
        for (int i = 0; i < values.length(); i++) {
            int sent = values.getInt(i);
            JSONArray byRegion = new JSONArray();
            List<String> regions = new ArrayList<>();
            for (int j = 0; j < toRegions.length(); j++) {
                String to = toRegions.getString(j);
                if (!regions.contains(to)) {
                    regions.add(to);
                    byRegion.put(new JSONObject().put("region", to).put("pointsReceived", Math.round(sent
                            * (float) d.regionRates.getOrDefault(from, BASE_RATE) / d.regionRates.getOrDefault(to, BASE_RATE))));
                }
            }
            fromRegionPoints.put(new JSONObject().put("pointsSent", sent).put("pointsByRegion", byRegion));
        }
        return new JSONObject().put("crossRegionPoints", new JSONObject().put("fromRegion", from)
                .put("programId", variables.getInt("programId")).put("fromRegionPoints", fromRegionPoints));
    }

    /** The approver's requests: counted, listed by status a page of ten at a time, read, acted on. */
    private MockResponse approvals(Exchange exchange, Data d) throws JSONException {
        Map<String, String> params = "POST".equals(exchange.method) ? exchange.form() : new HashMap<>();
        for (String name : exchange.request.getRequestUrl().queryParameterNames()) {
            params.put(name, exchange.query(name));
        }
        ApprovalConfig config = null;
        ApprovalRequest request = null;
        for (ApprovalConfig candidate : d.approvalConfigs) {
            if (!candidate.approverPks.contains(exchange.member.pk)) {
                continue;
            }
            if (String.valueOf(candidate.id).equals(params.get("approvalConfigPK"))) {
                config = candidate;
            }
            for (ApprovalRequest candidateRequest : candidate.requests) {
                if (String.valueOf(candidateRequest.pk).equals(params.get("approvalRequestPK"))) {
                    request = candidateRequest;
                    config = config == null ? candidate : config;
                }
            }
        }
        String path = exchange.path;
        boolean listing = path.endsWith("/getApprovalCounts") || path.endsWith("/getApprovals");
        if (config == null || !listing && request == null) {
            return BackendStandIn.failure(404, "approval_not_found");
        }
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "getApprovalCounts": {
                int pending = 0;
                for (ApprovalRequest each : config.requests) {
                    pending += "PENDING".equals(each.status) ? 1 : 0;
                }
                return BackendStandIn.success(new JSONObject().put("updatedCounts", new JSONObject().put("countsPerTab",
                        new JSONObject().put("pendingCount", pending).put("completedCount", config.requests.size() - pending)
                                .put("staleCount", 0).put("inProcessCount", 0).put("superApproveCount", 0))));
            }
            case "getApprovals": {
                boolean pending = "PENDING".equals(params.get("status"));
                List<ApprovalRequest> found = new ArrayList<>();
                for (ApprovalRequest each : config.requests) {
                    if ("PENDING".equals(each.status) == pending) {
                        found.add(each);
                    }
                }
                int page = Integer.parseInt(params.getOrDefault("pageNumber", "0"));
                JSONArray items = new JSONArray();
                for (int i = page * 10; i < Math.min(found.size(), page * 10 + 10); i++) {
                    items.put(requestRecord(config, found.get(i)));
                }
                return BackendStandIn.success(new JSONObject().put("approvalRequests", items));
            }
            case "approvalReadState":
                request.read = Boolean.parseBoolean(params.get("isRead"));
                return BackendStandIn.success(new JSONObject());
            case "approvalAction": {
                String action = params.getOrDefault("approvalAction", "");
                if (!"PENDING".equals(request.status) || !String.valueOf(request.version).equals(params.get("version"))
                        || !action.equals("APPROVED") && !action.equals("DENIED")) {
                    return BackendStandIn.json(200, new JSONObject().put("success", false)
                            .put("data", new JSONObject().put("errorMessage", "This request can no longer be changed")));
                }
                request.status = action;
                request.comment = params.getOrDefault("comment", "");
                String toSubmitter = params.get("approvalCommentToNominator");
                request.submitterMessage = toSubmitter == null || "null".equals(toSubmitter) ? null : toSubmitter;
                request.version++;
                return BackendStandIn.success(new JSONObject());
            }
            case "editApprovalPoints": {
                String points = params.get("teamNominationPoints[" + request.pk + "]");
                if (points == null || !points.matches("\\d+")) {
                    return BackendStandIn.failure(400, "invalid_points");
                }
                request.points = Integer.parseInt(points);
                return BackendStandIn.success(new JSONObject());
            }
            default:
                request.moreInfoRequests.add(params.getOrDefault("requestText", ""));
                return BackendStandIn.success(new JSONObject());
        }
    }

    private static JSONObject configRecord(ApprovalConfig config) throws JSONException {
        return new JSONObject().put("approvalConfigId", String.valueOf(config.id)).put("moduleName", config.moduleName)
                .put("type", "RT").put("levels", new JSONArray().put(new JSONObject().put("level", 1)
                        .put("name", config.moduleName).put("editMaxPointAmount", config.editMaxPointAmount)));
    }

    private static JSONObject requestRecord(ApprovalConfig config, ApprovalRequest request) throws JSONException {
        JSONArray thread = new JSONArray();
        for (String text : request.moreInfoRequests) {
            thread.put(new JSONObject().put("message", text));
        }
        return new JSONObject().put("approvalRequestPK", String.valueOf(request.pk))
                .put("approvalRequestID", String.valueOf(request.pk))
                .put("status", request.status).put("isRead", request.read).put("version", request.version)
                .put("referenceContext", "RT").put("dateCreated", "2026-01-01 09:00:00")
                .put("approvalConfig", configRecord(config))
                .put("requester", legacyMember(request.requester))
                .put("approvalRequestMoreInfoThread", thread)
                .put("nominees", new JSONArray().put(new JSONObject()
                        .put("approvalRequestNomineePK", String.valueOf(request.pk))
                        .put("nominee", legacyMember(request.nominee))
                        .put("details", new JSONObject().put("points", request.points).put("message", request.message))));
    }

    private static JSONObject legacyMember(BackendStandIn.Member member) throws JSONException {
        return new JSONObject().put("user_pk", String.valueOf(member.pk)).put("first_name", member.firstName)
                .put("last_name", member.lastName).put("full_name", fullName(member));
    }

    /** Gives a recognition: nominees, a value of a module, the points each, within the giver's budget. */
    private MockResponse give(Exchange exchange, Data d) throws JSONException {
        Map<String, String> form = exchange.form();
        List<BackendStandIn.Member> nominees = new ArrayList<>();
        for (String pk : form.getOrDefault("nominees", "").split(",")) {
            BackendStandIn.Member nominee = member(exchange.program, pk);
            if (nominee != null) {
                nominees.add(nominee);
            }
        }
        Module module = null;
        int valueId = form.getOrDefault("criterionId", "").matches("\\d+") ? Integer.parseInt(form.get("criterionId")) : -1;
        for (Module candidate : d.modules) {
            if (candidate.values.containsKey(valueId)) {
                module = candidate;
            }
        }
        if (nominees.isEmpty() || module == null) {
            return BackendStandIn.json(400, new JSONObject().put("message", "nominees and a value are required"));
        }
        int points = module.pointBased ? Integer.parseInt(form.getOrDefault("points", "0")) : 0;
        Recognition recognition = recognize(exchange, d, nominees, module, valueId, form.getOrDefault("recognitionText", ""),
                points, form.getOrDefault("fileUploadId", ""), Boolean.parseBoolean(form.getOrDefault("showOnNewsfeed", "true")));
        if (recognition == null) {
            return BackendStandIn.json(400, new JSONObject().put("message", "budget exceeded"));
        }
        String eventId = recognition.eventId;
        JSONArray nomineeRecords = new JSONArray();
        for (BackendStandIn.Member nominee : nominees) {
            nomineeRecords.put(aexpMember(exchange.program, nominee));
        }
        return BackendStandIn.json(200, new JSONObject()
                .put("id", String.valueOf(recognition.id))
                .put("nominator", aexpMember(exchange.program, exchange.member))
                .put("nominees", nomineeRecords)
                .put("recognitionText", recognition.text)
                .put("dateCreated", "2026-01-01T00:00:00Z")
                .put("status", "APPROVED")
                .put("criterion", module.values.get(valueId))
                .put("pointsAwarded", String.valueOf(points))
                .put("newsfeedEventId", eventId)
                .put("newsfeedEventURL", "https://" + exchange.program.domain + "/newsfeed/" + eventId));
    }

    /**
     * Keeps a recognition of the nominees, each given the points, within the giver's budget (which it
     * lowers), and one shown on the newsfeed as an event of the program's first feed. Null when the
     * budget does not cover it.
     */
    private Recognition recognize(Exchange exchange, Data d, List<BackendStandIn.Member> nominees, Module module,
                                  int valueId, String text, int points, String fileUploadId, boolean showOnNewsfeed) {
        Integer left = module.budgets.get(exchange.member.pk);
        if (left != null && points * nominees.size() > left) {
            return null;
        }
        if (left != null) {
            module.budgets.put(exchange.member.pk, left - points * nominees.size());
        }
        Recognition recognition = new Recognition(nextId++, exchange.member, nominees, module, valueId, text, points,
                fileUploadId, showOnNewsfeed);
        d.recognitions.add(recognition);
        recognition.eventId = String.valueOf(recognition.id);
        List<NewsfeedBackend.Feed> feeds = newsfeed.of(exchange.program).feeds;
        if (showOnNewsfeed && !feeds.isEmpty()) {
            NewsfeedBackend.Event event = newsfeed.addEvent(exchange.program, feeds.get(0), exchange.member, text,
                    nominees.toArray(new BackendStandIn.Member[0]));
            event.title = module.values.get(valueId);
            event.moduleId = module.id;
            recognition.eventId = String.valueOf(event.id);
        }
        return recognition;
    }

    /**
     * The legacy screen's steps: what a value costs the giver for the recipients (flow_state_change),
     * then the recognition itself (post), each its module's value for the recipients.
     */
    private MockResponse legacy(Exchange exchange, Data d) throws JSONException {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : exchange.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.computeIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        k -> new ArrayList<>()).add(URLDecoder.decode(pair.substring(eq + 1),
                        StandardCharsets.UTF_8));
            }
        }
        List<BackendStandIn.Member> nominees = new ArrayList<>();
        for (String pk : form.getOrDefault("recipients[user][]", List.of())) {
            if (member(exchange.program, pk) != null) {
                nominees.add(member(exchange.program, pk));
            }
        }
        String criterion = form.getOrDefault("criterion", List.of("")).get(0);
        int valueId = criterion.matches("\\d+") ? Integer.parseInt(criterion) : -1;
        Module module = null;
        for (Module candidate : d.modules) {
            if (String.valueOf(candidate.id).equals(form.getOrDefault("module", List.of("")).get(0))
                    && candidate.values.containsKey(valueId)) {
                module = candidate;
            }
        }
        if (nominees.isEmpty() || module == null) {
            return BackendStandIn.failure(400, "invalid_recognition");
        }
        int points = module.pointBased ? module.valuePoints.get(valueId) : 0;
        if (exchange.path.endsWith("/flow_state_change")) {
            return BackendStandIn.success(new JSONObject().put("cost", new JSONObject()
                    .put("points", points * nominees.size()).put("is_cross_region", false)));
        }
        String text = form.getOrDefault("recognition_text", List.of("")).get(0);
        if (recognize(exchange, d, nominees, module, valueId, text, points,
                form.getOrDefault("file_upload_pk", List.of("")).get(0), true) == null) {
            return BackendStandIn.failure(400, "1012");
        }
        return BackendStandIn.success(new JSONObject().put("approval_required", false));
    }

    private static JSONObject aexpMember(BackendStandIn.Program program, BackendStandIn.Member member) throws JSONException {
        return new JSONObject().put("id", String.valueOf(member.pk)).put("name", fullName(member))
                .put("profileImageUrl", "").put("href", "https://" + program.domain + "/api/v5/users/" + member.pk)
                .put("method", "GET").put("rel", "member");
    }

    private static JSONObject moduleRecord(Module module, BackendStandIn.Member giver) throws JSONException {
        JSONArray criteria = new JSONArray();
        for (Map.Entry<Integer, String> value : module.values.entrySet()) {
            String points = String.valueOf(module.valuePoints.get(value.getKey()));
            criteria.put(new JSONObject().put("id", String.valueOf(value.getKey())).put("name", value.getValue())
                    .put("pointValue", points)
                    .put("pointValueInfo", new JSONObject().put("min", module.typedPoints ? "1" : points).put("max", points)
                            .put("defaultValue", module.typedPoints ? points : null).put("values", new JSONArray().put(points))));
        }
        return new JSONObject().put("id", String.valueOf(module.id)).put("name", module.name)
                .put("pointsInputType", module.typedPoints ? "textInput" : "")
                .put("moduleType", module.pointBased ? "POINT-BASED" : "SOCIAL")
                .put("allowPrivacyOption", "0").put("bannerURL", "").put("enablePhotoUpload", module.allowPhotoUpload)
                .put("enableGiphy", module.allowGiphy)
                .put("customFields", new JSONArray()).put("criteria", criteria);
    }

    private static JSONObject budgetRecord(Module module, BackendStandIn.Member giver) throws JSONException {
        Integer left = module.budgets.get(giver.pk);
        return new JSONObject().put("moduleId", module.id)
                .put("moduleType", module.pointBased ? "POINT-BASED" : "SOCIAL")
                .put("budgetType", left == null ? "unlimited" : "limited")
                .put("moduleName", module.name).put("budgetId", left == null ? "" : budgetId(module, giver))
                .put("budgetRemaining", new JSONObject().put("points", left == null ? 0 : left).put("regionCode", ""));
    }

    /** The id of a giver's limited budget in a module. */
    private static String budgetId(Module module, BackendStandIn.Member giver) {
        return module.id + "-" + giver.pk;
    }

    /** The program's groups, by name: its members' profile groups, each with its members by name. */
    private Map<String, List<BackendStandIn.Member>> groups(BackendStandIn.Program program) {
        Map<String, List<BackendStandIn.Member>> groups = new TreeMap<>();
        List<BackendStandIn.Member> members = new ArrayList<>(program.members.values());
        members.sort(Comparator.comparing(RecognitionBackend::fullName));
        for (BackendStandIn.Member member : members) {
            String group = profile.profile(member).group;
            if (!group.isEmpty()) {
                groups.computeIfAbsent(group, g -> new ArrayList<>()).add(member);
            }
        }
        return groups;
    }

    private static BackendStandIn.Member member(BackendStandIn.Program program, String pk) {
        for (BackendStandIn.Member member : program.members.values()) {
            if (String.valueOf(member.pk).equals(pk)) {
                return member;
            }
        }
        return null;
    }

    /** A member as the v5 records name one. */
    static JSONObject v5Member(BackendStandIn.Member member) throws JSONException {
        return new JSONObject().put("id", String.valueOf(member.pk))
                .put("firstName", member.firstName).put("lastName", member.lastName)
                .put("name", fullName(member)).put("fullName", fullName(member));
    }

    static String fullName(BackendStandIn.Member member) {
        return member.firstName + " " + member.lastName;
    }

    /** The program's members whose name or username holds the query, less the excluded pks, by name. */
    static List<BackendStandIn.Member> search(BackendStandIn.Program program, String query, String excluded) {
        List<BackendStandIn.Member> found = new ArrayList<>();
        if (query == null || query.isEmpty()) {
            return found;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        List<String> excludedPks = excluded == null ? List.of() : Arrays.asList(excluded.split(","));
        for (BackendStandIn.Member member : program.members.values()) {
            String name = (fullName(member) + " " + member.username).toLowerCase(Locale.ROOT);
            if (name.contains(needle) && !excludedPks.contains(String.valueOf(member.pk))) {
                found.add(member);
            }
        }
        found.sort(Comparator.comparing(RecognitionBackend::fullName));
        return found;
    }
}
