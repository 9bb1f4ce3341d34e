// Part of the program backend's stand-in (see BackendStandIn): celebrations. Upcoming celebrations
// and the hierarchies that filter them, celebration cards with their signatures, card invites,
// say thanks (POST /api/v5/thank-you) and the results driver campaigns (members' and teams' standings).
package backend;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per program: the cards (one a celebration: a member's birthday or service anniversary on a
 * date, in a hierarchy), their signatures, the members invited to sign them, the thanks sent
 * for events, and the campaigns. The upcoming lists are the cards in the asked window, type and
 * hierarchy; a card opens with its access key, and by its pk says whether the member signed it;
 * a signature is on the card and its next page of signatures; the card's recipient thanks its
 * signers.
 */
public final class CelebrationsBackend implements Area {

    /** One celebration and its card. */
    public static final class Card {
        public final int pk;
        public final String accessKey;
        public final BackendStandIn.Member recipient;
        /** "Birthday" or "Service Awards". */
        public final String type;
        public final LocalDate date;
        public final int years;
        /** The hierarchy the recipient is in (the filters' names), or null. */
        public String hierarchy;
        /** The card's newsfeed event. */
        public final int eventPk;
        public final List<Signature> signatures = new ArrayList<>();
        /** The pks of the members invited to sign it. */
        public final List<Integer> invited = new ArrayList<>();
        /** The comments on the card's event (the recipient's thanks). */
        public final List<String> eventComments = new ArrayList<>();
        /** The signers its recipient has thanked (no longer members to thank). */
        public final Set<BackendStandIn.Member> thanked = new LinkedHashSet<>();

        Card(int pk, BackendStandIn.Member recipient, String type, LocalDate date, int years) {
            this.pk = pk;
            this.accessKey = "key" + pk;
            this.recipient = recipient;
            this.type = type;
            this.date = date;
            this.years = years;
            this.eventPk = 9000 + pk;
        }
    }

    /** A member's signature (comment) on a card. */
    public static final class Signature {
        public final int pk;
        public final BackendStandIn.Member member;
        public final String comment;
        public final String fileUploadPk;
        /** The address of its photo (the upload of fileUploadPk), or "". */
        public String imageUrl = "";
        /** When it was posted (epoch seconds). */
        public final long date = System.currentTimeMillis() / 1000;

        Signature(int pk, BackendStandIn.Member member, String comment, String fileUploadPk) {
            this.pk = pk;
            this.member = member;
            this.comment = comment;
            this.fileUploadPk = fileUploadPk;
        }
    }

    /** Thanks a member sent for an event. */
    public static final class Thanks {
        public final String eventPk;
        public final BackendStandIn.Member member;
        public final String comment;

        Thanks(String eventPk, BackendStandIn.Member member, String comment) {
            this.eventPk = eventPk;
            this.member = member;
            this.comment = comment;
        }
    }

    /** A further metric of a campaign: its name, its rule and each member's progress in it. */
    public static final class Metric {
        public final int pk;
        public final String name;
        /** Its rule: the progress that earns the points. */
        public double target;
        public int points;
        public final Map<BackendStandIn.Member, Double> progress = new java.util.LinkedHashMap<>();

        Metric(int pk, String name) {
            this.pk = pk;
            this.name = name;
        }
    }

    /**
     * A results driver campaign of a group (a module of the program): its metric, each member's
     * progress in it, ranked by progress; with further metrics, ranked by the points the members'
     * progress earns across them (a rule's points once its target is reached).
     */
    public static final class Campaign {
        public final int pk;
        public final String group;
        public final int modulePk;
        public final String name;
        public final String metric;
        /** Epoch seconds. */
        public final long endDate;
        public String description = "";
        /** Once ended, whether its results are final (closed); until then its standings are pending. */
        public boolean closed = true;
        /** Its rule: the progress that earns the points. */
        public double target;
        public int points;
        public final Map<BackendStandIn.Member, Double> progress = new java.util.LinkedHashMap<>();
        /** A team campaign's teams by name (none: each member stands alone). */
        public final Map<String, List<BackendStandIn.Member>> teams = new java.util.LinkedHashMap<>();
        /** Its further metrics (none: one metric). */
        public final List<Metric> moreMetrics = new ArrayList<>();

        Campaign(int pk, String group, int modulePk, String name, String metric, long endDate) {
            this.pk = pk;
            this.group = group;
            this.modulePk = modulePk;
            this.name = name;
            this.metric = metric;
            this.endDate = endDate;
        }

        /** A member's progress in its one metric, or with further metrics the points earned across them. */
        public double score(BackendStandIn.Member member) {
            if (moreMetrics.isEmpty()) {
                return progress.get(member);
            }
            double points = progress.get(member) >= target ? this.points : 0;
            for (Metric metric : moreMetrics) {
                points += metric.progress.getOrDefault(member, 0.0) >= metric.target ? metric.points : 0;
            }
            return points;
        }

        /** The members by score, highest first. */
        public List<BackendStandIn.Member> ranking() {
            List<BackendStandIn.Member> members = new ArrayList<>(progress.keySet());
            members.sort((a, b) -> Double.compare(score(b), score(a)));
            return members;
        }
    }

    /** One program's celebrations. */
    public static final class Data {
        public final List<Card> cards = new ArrayList<>();
        public final List<Campaign> campaigns = new ArrayList<>();
        public final List<String> hierarchies = new ArrayList<>();
        public final List<Thanks> thanks = new ArrayList<>();
        public int signaturesPageSize = 20;
        int nextPk = 1;
    }

    private final Map<BackendStandIn.Program, Data> data = new HashMap<>();
    private final BackendStandIn backend;

    CelebrationsBackend(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The program's celebrations (made on first use). */
    public synchronized Data of(BackendStandIn.Program program) {
        return data.computeIfAbsent(program, p -> new Data());
    }

    /** Adds a celebration of the member's, with its card. */
    public synchronized Card addCard(BackendStandIn.Program program, BackendStandIn.Member recipient, String type,
            LocalDate date, int years) {
        Data program1 = of(program);
        Card card = new Card(program1.nextPk++, recipient, type, date, years);
        program1.cards.add(card);
        return card;
    }

    /** Signs a card as a member would. */
    public synchronized Signature addSignature(BackendStandIn.Program program, Card card, BackendStandIn.Member member,
            String comment) {
        Signature signature = new Signature(of(program).nextPk++, member, comment, "");
        card.signatures.add(signature);
        return signature;
    }

    /** A card as a newsfeed event shows it: its reply as it stands when the event is sent. */
    public java.util.concurrent.Callable<JSONObject> feedCard(Card card) {
        return () -> {
            synchronized (this) {
                return cardReply(null, card);
            }
        };
    }

    /** Adds a campaign to a group (the group's module pk names it to the campaigns request). */
    public synchronized Campaign addCampaign(BackendStandIn.Program program, String group, int modulePk, String name,
            String metric, long endDate) {
        Data program1 = of(program);
        Campaign campaign = new Campaign(program1.nextPk++, group, modulePk, name, metric, endDate);
        program1.campaigns.add(campaign);
        return campaign;
    }

    /** Adds a further metric to a campaign. */
    public synchronized Metric addMetric(BackendStandIn.Program program, Campaign campaign, String name) {
        Metric metric = new Metric(of(program).nextPk++, name);
        campaign.moreMetrics.add(metric);
        return metric;
    }

    @Override
    public void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
        Data program = of(exchange.program);
        record.put("isCelebrationsEnabled", !program.cards.isEmpty());
        // The member's own celebrations of the last 30 days: home shows their cards at its start.
        JSONArray own = new JSONArray();
        LocalDate today = LocalDate.now();
        for (Card card : program.cards) {
            if (card.recipient == exchange.member && !card.date.isAfter(today) && card.date.isAfter(today.minusDays(30))) {
                own.put(cardDto(card).put("membersToThank", signers(card)).put("milestoneDate", milestoneDate(card))
                        .put("newsFeedEvent", event(card)));
            }
        }
        if (own.length() > 0) {
            record.put("celebration", own);
        }
        // The member's campaign groups: each group's name and module, and its campaigns.
        Map<String, JSONObject> groups = new java.util.LinkedHashMap<>();
        for (Campaign campaign : program.campaigns) {
            if (campaign.progress.containsKey(exchange.member)) {
                JSONObject group = groups.computeIfAbsent(campaign.group, name -> new JSONObject());
                group.put("name", campaign.group).put("module_pk", String.valueOf(campaign.modulePk))
                        .append("campaigns", campaign(campaign, exchange.member));
            }
        }
        record.put("results_driver", new JSONArray(groups.values()));
    }

    /** A campaign as the campaigns request lists it, with the member's standing. */
    private static JSONObject campaign(Campaign campaign, BackendStandIn.Member member) throws JSONException {
        JSONArray metrics = new JSONArray().put(metric(campaign.pk, campaign.metric, campaign.target, campaign.points));
        for (Metric metric : campaign.moreMetrics) {
            metrics.put(metric(metric.pk, metric.name, metric.target, metric.points));
        }
        JSONObject record = new JSONObject().put("campaignInstancePK", String.valueOf(campaign.pk))
                .put("name", campaign.name).put("campaignType", campaign.teams.isEmpty() ? "1" : "2").put("endDate", campaign.endDate)
                .put("campaignStatus", campaign.endDate * 1000 > System.currentTimeMillis() ? "ACTIVE"
                        : campaign.closed ? "CLOSED" : "PENDING")
                .put("description", campaign.description).put("campaignMetrics", metrics);
        int position = campaign.ranking().indexOf(member) + 1;
        if (position > 0) {
            record.put("currentUserStanding", standing(campaign, member, position));
        }
        return record;
    }

    private static JSONObject metric(int pk, String name, double target, int points) throws JSONException {
        return new JSONObject().put("metricPK", String.valueOf(pk)).put("metricName", name).put("rules", new JSONArray()
                .put(new JSONObject().put("targetValue", String.valueOf(target)).put("pointsValue", points)));
    }

    /** A member's standing: the score and position, and the progress in each metric (with the position in its one metric). */
    private static JSONObject standing(Campaign campaign, BackendStandIn.Member member, int position) throws JSONException {
        JSONArray metrics = new JSONArray().put(new JSONObject().put("metricPK", String.valueOf(campaign.pk))
                .put("progress", campaign.progress.get(member)));
        if (campaign.moreMetrics.isEmpty()) {
            metrics.getJSONObject(0).put("position", position).put("positionFormatted", ordinal(position));
        }
        for (Metric metric : campaign.moreMetrics) {
            metrics.put(new JSONObject().put("metricPK", String.valueOf(metric.pk)).put("progress", metric.progress.getOrDefault(member, 0.0)));
        }
        return new JSONObject().put("position", position).put("positionFormatted", ordinal(position))
                .put("progress", campaign.score(member)).put("memberDisplay", member(member)).put("metrics", metrics);
    }

    private static String ordinal(int n) {
        String suffix = n % 100 >= 11 && n % 100 <= 13 ? "th" : new String[] {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"}[n % 10];
        return n + suffix;
    }

    /** The member's campaigns of a module, a page. */
    private static MockResponse campaigns(Exchange exchange, Data program) throws JSONException {
        JSONArray list = new JSONArray();
        int offset = intQuery(exchange, "offset", 0);
        int limit = intQuery(exchange, "limit", 60);
        int index = 0;
        for (Campaign campaign : program.campaigns) {
            if (String.valueOf(campaign.modulePk).equals(exchange.query("modulePK")) && campaign.progress.containsKey(exchange.member)) {
                if (index >= offset && index < offset + limit) {
                    list.put(campaign(campaign, exchange.member));
                }
                index++;
            }
        }
        return BackendStandIn.json(200, new JSONObject().put("participantViewData", new JSONObject().put("campaigns", list)));
    }

    private static Campaign findCampaign(Exchange exchange, Data program, String pkName) {
        for (Campaign candidate : program.campaigns) {
            if (String.valueOf(candidate.pk).equals(exchange.query(pkName))) {
                return candidate;
            }
        }
        return null;
    }

    /** A campaign's participants ranked by their progress in its metric, or by their points across its metrics, a page. */
    private static MockResponse standings(Exchange exchange, Data program) throws JSONException {
        Campaign campaign = findCampaign(exchange, program, "campaignInstancePK");
        if (campaign == null) {
            return BackendStandIn.failure(404, "campaign_not_found");
        }
        List<BackendStandIn.Member> ranking = campaign.ranking();
        int offset = intQuery(exchange, "offset", 0);
        int limit = intQuery(exchange, "limit", 60);
        JSONArray participants = new JSONArray();
        for (int i = offset; i < Math.min(ranking.size(), offset + limit); i++) {
            participants.put(standing(campaign, ranking.get(i), i + 1));
        }
        return BackendStandIn.success(new JSONObject().put("participants", participants));
    }

    /** A team campaign's teams ranked by their members' progress together, a page. */
    private static MockResponse leaderboard(Exchange exchange, Data program) throws JSONException {
        Campaign campaign = findCampaign(exchange, program, "instance");
        if (campaign == null || campaign.teams.isEmpty()) {
            return BackendStandIn.failure(404, "campaign_not_found");
        }
        Map<String, Double> totals = new HashMap<>();
        for (Map.Entry<String, List<BackendStandIn.Member>> team : campaign.teams.entrySet()) {
            totals.put(team.getKey(), team.getValue().stream().mapToDouble(m -> campaign.progress.getOrDefault(m, 0.0)).sum());
        }
        List<String> ranking = new ArrayList<>(campaign.teams.keySet());
        ranking.sort((a, b) -> Double.compare(totals.get(b), totals.get(a)));
        int offset = intQuery(exchange, "offset", 0);
        int limit = intQuery(exchange, "limit", 60);
        JSONArray leaderboard = new JSONArray();
        for (int i = offset; i < Math.min(ranking.size(), offset + limit); i++) {
            leaderboard.put(new JSONObject().put("position", i + 1).put("positionFormatted", ordinal(i + 1))
                    .put("teamDisplay", new JSONObject().put("teamName", ranking.get(i)))
                    .put("standingsByMetrics", new JSONArray().put(new JSONObject()
                            .put("metricPK", String.valueOf(campaign.pk)).put("progress", totals.get(ranking.get(i))))));
        }
        return BackendStandIn.json(200, new JSONObject().put("leaderboard", leaderboard));
    }

    @Override
    public MockResponse rest(Exchange exchange) throws JSONException {
        Data program = of(exchange.program);
        switch (exchange.path) {
            case "/api/v5/upcoming-celebrations":
                return "OPTIONS".equals(exchange.method) ? upcomingTypes(exchange, program) : null;
            case "/api/v5/hierarchies-filtered": {
                JSONArray items = new JSONArray();
                for (String name : program.hierarchies) {
                    items.put(new JSONObject().put("name", name).put("localizedNames", new JSONArray()
                            .put(new JSONObject().put("locale", "en-US").put("translation", name))));
                }
                return BackendStandIn.json(200, new JSONObject().put("items", items));
            }
            case "/api/v5/upcoming-celebrations-hierarchy":
                return upcoming(exchange, program);
            case "/api/v4/resultsDriverCampaign/campaigns":
                return campaigns(exchange, program);
            case "/api/v2/results_driver/standingsByMetric":
            case "/api/v2/results_driver/standingsByPoints":
                return standings(exchange, program);
            case "/api/v4/resultsDriverCampaign/leaderboard":
                return leaderboard(exchange, program);
            case "/api/v2/results_driver/campaign": {
                Campaign campaign = findCampaign(exchange, program, "campaignInstancePK");
                return campaign == null ? BackendStandIn.failure(404, "campaign_not_found")
                        : BackendStandIn.success(campaign(campaign, exchange.member));
            }
            case "/api/v4/celebration/card": {
                Card card = card(program, exchange.query("cardPK"));
                if (card == null || !card.accessKey.equals(exchange.query("accessKey"))) {
                    return BackendStandIn.failure(404, "card_not_found");
                }
                return BackendStandIn.json(200, cardReply(exchange, card));
            }
            case "/api/v4/celebration/card/retrieve": {
                // The container's event details ask by the card's pk (no key) whether the member signed it;
                // without a cardId it is the legacy home's request, the newsfeed's.
                if (exchange.query("cardId") == null) {
                    return null;
                }
                Card card = card(program, exchange.query("cardId"));
                if (card == null) {
                    return BackendStandIn.failure(404, "card_not_found");
                }
                return BackendStandIn.success(new JSONObject().put("isSignedByCurrentUser",
                        card.signatures.stream().anyMatch(s -> s.member == exchange.member)));
            }
            case "/api/v4/celebration/card/signatures": {
                Card card = card(program, exchange.query("cardPK"));
                if (card == null) {
                    return BackendStandIn.failure(404, "card_not_found");
                }
                return BackendStandIn.json(200, signatures(exchange, card, program.signaturesPageSize));
            }
            case "/api/v2/comment/saveComment":
                return "POST".equals(exchange.method) ? sign(exchange, program) : null;
            case "/api/v5/upcoming-celebrations/card-invite":
                return "POST".equals(exchange.method) ? invite(exchange, program) : null;
            case "/api/v5/thank-you":
                return "POST".equals(exchange.method) ? thank(exchange, program) : null;
            case "/api/v2/apps/news_feed/comment": {
                // Only a comment on a card's event is this area's; the feed's events are the newsfeed's.
                Map<String, String> form = exchange.form();
                for (Card card : program.cards) {
                    if (String.valueOf(card.eventPk).equals(form.get("event_pk"))) {
                        card.eventComments.add(form.getOrDefault("comment", ""));
                        return BackendStandIn.success(new JSONObject().put("event_pk", form.get("event_pk")));
                    }
                }
                return null;
            }
            default:
                break;
        }
        // A signature's removal: DELETE /api/v5/newsfeed-events/{card's event}/comments/{signature}.
        String[] parts = exchange.path.split("/");
        if ("DELETE".equals(exchange.method) && parts.length == 7 && exchange.path.startsWith("/api/v5/newsfeed-events/")
                && "comments".equals(parts[5])) {
            for (Card card : program.cards) {
                if (String.valueOf(card.eventPk).equals(parts[4])) {
                    boolean removed = card.signatures.removeIf(s -> String.valueOf(s.pk).equals(parts[6]));
                    return removed ? BackendStandIn.json(200, new JSONObject())
                            : BackendStandIn.failure(404, "comment_not_found");
                }
            }
        }
        return null;
    }

    private static Card card(Data program, String pk) {
        for (Card card : program.cards) {
            if (String.valueOf(card.pk).equals(pk)) {
                return card;
            }
        }
        return null;
    }

    /** The types that have celebrations in the coming year. */
    private static MockResponse upcomingTypes(Exchange exchange, Data program) throws JSONException {
        JSONArray items = new JSONArray();
        LocalDate today = LocalDate.now();
        for (Card card : program.cards) {
            if (!card.date.isBefore(today) && card.date.isBefore(today.plusDays(365))) {
                items.put(new JSONObject().put("celebrationType", card.type));
            }
        }
        return BackendStandIn.json(200, new JSONObject().put("items", items));
    }

    /**
     * The celebrations of a type between two dates, in the asked hierarchy ("Program" in the legacy
     * screens, "All" in the container's: all; "member", a profile's: the member's own), a page.
     */
    private MockResponse upcoming(Exchange exchange, Data program) throws JSONException {
        LocalDate start;
        LocalDate end;
        try {
            start = OffsetDateTime.parse(exchange.query("startDate")).toLocalDate();
            end = OffsetDateTime.parse(exchange.query("endDate")).toLocalDate();
        } catch (RuntimeException e) {
            return BackendStandIn.failure(400, "invalid_dates");
        }
        String type = exchange.query("celebrationType");
        String visibility = exchange.query("visibility");
        List<Card> found = new ArrayList<>();
        for (Card card : program.cards) {
            if (card.type.equals(type) && !card.date.isBefore(start) && !card.date.isAfter(end)
                    && ("Program".equals(visibility) || "All".equals(visibility) || visibility == null
                            || visibility.equals(card.hierarchy)
                            || "member".equals(visibility) && String.valueOf(card.recipient.pk).equals(exchange.query("member")))) {
                found.add(card);
            }
        }
        found.sort((a, b) -> a.date.compareTo(b.date));
        int pageSize = intQuery(exchange, "pageSize", 50);
        int page = intQuery(exchange, "page", 1);
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            Card card = found.get(i);
            BackendStandIn.Member member = card.recipient;
            JSONObject item = new JSONObject()
                    .put("celebrationDate", card.date.toString())
                    .put("celebrationType", card.type)
                    .put("cardLandingPageURL", "https://" + exchange.program.domain + "/card/" + card.pk + "/" + card.accessKey)
                    .put("isSignedByCurrentUser", card.signatures.stream().anyMatch(s -> s.member == exchange.member))
                    .put("user", new JSONObject().put("id", String.valueOf(member.pk))
                            .put("name", member.firstName + " " + member.lastName).put("profileImageUrl", ""));
            if (!"Birthday".equals(card.type)) {
                item.put("numberOfYears", String.valueOf(card.years));
            }
            items.put(item);
        }
        return BackendStandIn.json(200, new JSONObject().put("items", items).put("paging", paging(found.size(), page, pageSize)));
    }

    private static int intQuery(Exchange exchange, String name, int fallback) {
        try {
            return Integer.parseInt(exchange.query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JSONObject paging(int total, int page, int pageSize) throws JSONException {
        return new JSONObject().put("totalItems", total).put("totalPages", (total + pageSize - 1) / pageSize)
                .put("page", page).put("pageSize", pageSize);
    }

    static JSONObject member(BackendStandIn.Member member) throws JSONException {
        return new JSONObject().put("user_pk", String.valueOf(member.pk)).put("first_name", member.firstName)
                .put("last_name", member.lastName);
    }

    /** The members who signed the card and are not yet thanked, each once. */
    private static JSONArray signers(Card card) throws JSONException {
        Set<BackendStandIn.Member> members = new LinkedHashSet<>();
        for (Signature signature : card.signatures) {
            members.add(signature.member);
        }
        members.removeAll(card.thanked);
        JSONArray array = new JSONArray();
        for (BackendStandIn.Member member : members) {
            array.put(member(member));
        }
        return array;
    }

    private static JSONObject comment(Card card, Signature signature) throws JSONException {
        JSONObject comment = new JSONObject().put("news_feed_event_comment_pk", String.valueOf(signature.pk))
                .put("message", signature.comment).put("image_url", signature.imageUrl).put("user", member(signature.member))
                .put("comment_date", signature.date);
        // A signature whose uploaded file is a video carries its streams (one, at 720p), which the Play button opens.
        if (signature.imageUrl.matches("(?i).*\\.(mp4|mov|m4v|webm|3gp)")) {
            comment.put("videoVariants", new JSONObject().put("720p",
                    new JSONObject().put("url", signature.imageUrl).put("thumbnailPath", signature.imageUrl)));
        }
        return comment;
    }

    /** The card as GET /api/v4/celebration/card answers it. */
    private JSONObject cardReply(Exchange exchange, Card card) throws JSONException {
        return new JSONObject()
                .put("cardDTO", cardDto(card))
                .put("membersToThank", signers(card))
                .put("event", event(card))
                .put("mode", "public")
                .put("milestoneDate", milestoneDate(card));
    }

    private static JSONObject event(Card card) throws JSONException {
        return new JSONObject().put("event_pk", String.valueOf(card.eventPk)).put("membersToThank", signers(card));
    }

    private static JSONObject milestoneDate(Card card) throws JSONException {
        return new JSONObject().put("date", card.date + " 00:00:00.000000");
    }

    /** The card itself, with its signatures as comments. */
    private static JSONObject cardDto(Card card) throws JSONException {
        JSONArray comments = new JSONArray();
        for (Signature signature : card.signatures) {
            comments.put(comment(card, signature));
        }
        return new JSONObject()
                .put("cardPK", String.valueOf(card.pk))
                .put("celebrationType", card.type)
                .put("cardType", "Birthday".equals(card.type) ? "BirthdayCard" : "MilestoneCard")
                .put("cardHeadline", "Birthday".equals(card.type) ? "Happy birthday!"
                        : "Happy " + card.years + " year anniversary!")
                .put("recipientDisplayDTO", member(card.recipient))
                .put("backgroundImageURL", "")
                .put("comments", comments);
    }

    private static JSONObject signatures(Exchange exchange, Card card, int pageSize) throws JSONException {
        int page = intQuery(exchange, "page", 1);
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(card.signatures.size(), page * pageSize); i++) {
            Signature signature = card.signatures.get(i);
            BackendStandIn.Member member = signature.member;
            items.put(new JSONObject()
                    .put("cardSignatureId", String.valueOf(signature.pk))
                    .put("cardSignatureDate", card.date.toString())
                    .put("user", new JSONObject().put("id", member.pk).put("name", member.firstName + " " + member.lastName)
                            .put("profileImageUrl", "").put("href", "/api/v5/users/" + member.pk)
                            .put("method", "GET").put("rel", "user"))
                    .put("signatureComment", signature.comment)
                    .put("signatureImageURL", signature.imageUrl));
        }
        return new JSONObject().put("paging", paging(card.signatures.size(), page, pageSize)).put("items", items);
    }

    /** A signature: the card's, by the member who sends it (not its recipient), once each. */
    private MockResponse sign(Exchange exchange, Data program) throws JSONException {
        Map<String, String> form = exchange.form();
        Card card = card(program, form.get("cardPK"));
        String comment = form.get("comment");
        if (card == null || comment == null || comment.isEmpty()) {
            return BackendStandIn.failure(400, "invalid_comment");
        }
        if (card.recipient == exchange.member) {
            return BackendStandIn.failure(403, "recipient_cannot_sign");
        }
        Signature signature = new Signature(program.nextPk++, exchange.member, comment, form.get("fileUploadFK"));
        for (MediaBackend.Upload upload : backend.media.uploads(exchange.program)) {
            if (String.valueOf(upload.pk).equals(signature.fileUploadPk)) {
                signature.imageUrl = upload.url;
            }
        }
        card.signatures.add(signature);
        return BackendStandIn.json(200, new JSONObject().put("success", true).put("commentDTO", comment(card, signature)));
    }

    /** Invites members (inviteeIds, comma separated) to sign a card. */
    private MockResponse invite(Exchange exchange, Data program) throws JSONException {
        Map<String, String> form = exchange.form();
        Card card = card(program, form.get("cardId"));
        if (card == null) {
            return BackendStandIn.failure(404, "card_not_found");
        }
        String invitees = form.getOrDefault("inviteeIds", "");
        if (invitees.isEmpty()) {
            return BackendStandIn.failure(400, "no_invitees");
        }
        for (String pk : invitees.split(",")) {
            card.invited.add(Integer.valueOf(pk.trim()));
        }
        return BackendStandIn.success(new JSONObject().put("invited", card.invited.size()));
    }

    /** Thanks for a card's event: its recipient thanks its signers, who are then thanked. */
    private MockResponse thank(Exchange exchange, Data program) throws JSONException {
        Map<String, String> form = exchange.form();
        String eventPk = form.get("newsFeedEventId");
        if (eventPk == null || eventPk.isEmpty()) {
            return BackendStandIn.failure(400, "no_event");
        }
        Card card = program.cards.stream().filter(c -> String.valueOf(c.eventPk).equals(eventPk)).findFirst().orElse(null);
        if (card == null) {
            return null; // a feed event's thanks are the newsfeed's
        }
        card.signatures.forEach(signature -> card.thanked.add(signature.member));
        program.thanks.add(new Thanks(eventPk, exchange.member, form.getOrDefault("comment", "")));
        return BackendStandIn.json(200, new JSONObject().put("success", true));
    }
}
