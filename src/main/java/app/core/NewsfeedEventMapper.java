/*
 * Turns a NewsfeedEventsQuery response into NewsfeedEventsResponseUIData, which holds a list of
 * NewsfeedEventUiData and paging info. mapNewsfeedEvents walks each edge's node. It serializes the
 * creator and each participant, liker and booster to JSON for OsirisMember, and replaces null
 * fields with empty strings, false or zero. It calls parseCardUrl for the card id and type,
 * isBoostableModule for the boost flag, serializePayload before reading a Payload, and
 * toReactionsCounts for reaction totals. isBoostableModule reads shared state from
 * MainApplication.apiClient and MainApplication.settings.
 */
package app.core;

import com.valbemex.client.graphql.NewsfeedEventsQuery;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.dto.Payload;
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount;

import app.di2.MainApplication;
import app.newsfeed.recognition.NewsfeedEventsResponseUIData;
import app.newsfeed.recognition.ReactionCount;
import app.newsfeed2.ReactionType2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import support.MiscUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NewsfeedEventMapper {

    // Wraps the payload in a single-entry map keyed by the event type and serializes it to JSON
    public static String serializePayload(String eventType, String payload) {
        // A null event type or payload becomes an empty string, so the map always has exactly one
        // entry. For example, type "x" and payload "y" give the single pair x to y, which goes to
        // JsonUtils.toJsonAdapter with an adapter obtained from JsonUtils.getMoshi().
        String safeType = eventType == null ? "" : eventType;
        String safePayload = payload == null ? "" : payload;
        Map map = MapsKt.mapOf(new kotlin.Pair<>(safeType, safePayload));
        return JsonUtils.toJsonAdapter(map, MiscUtils.adapterFor(JsonUtils.getMoshi(),
                yq.a0_2.a.i(yq.a0_2.a(Map.class), Arrays.asList(new kotlin.reflect.KTypeProjection[]{
                        kotlin.reflect.KTypeProjection.Companion.invariant(yq.a0_2.d(String.class)),
                        kotlin.reflect.KTypeProjection.Companion.invariant(yq.a0_2.d(String.class))}))));
    }

    // Extracts the card id and the card type from a card URL
    public static kotlin.Pair<String, String> parseCardUrl(String cardUrl) {
        // matches() needs the whole string to fit, so only a bare path works. "/card/42/abc" and
        // "/card/private/42/abc" both give ("42", "abc"), while a full URL with a host, a trailing
        // slash or a hyphen in the type gives ("", "").
        Pattern pattern = Pattern.compile("/card(?:/private)?/(\\d+)/(\\w+)");
        // A null cardUrl would throw here, so mapNewsfeedEvents turns a null URL into an empty
        // string before calling.
        Matcher matcher = pattern.matcher(cardUrl);
        if (!matcher.matches()) {
            // When there is no match, callers get two empty strings rather than null.
            return new kotlin.Pair<>("", "");
        } else {
            String cardId = matcher.group(1);
            String s = cardId == null ? "" : cardId;
            String cardType = matcher.group(2);
            return new kotlin.Pair<>(s, cardType == null ? "" : cardType);
        }
    }

    /**
     * Converts ReactionCount items into ReactionsCount objects in the same order, dropping items
     * that are null or have no reaction type, and a missing count becomes 0. A null list gives an
     * empty list. Example: [(5, "a"), null, (null, "b"), (3, null)] gives [ReactionsCount(5, "a"),
     * ReactionsCount(0, "b")].
     */
    public static ArrayList<ReactionsCount> toReactionsCounts(ArrayList<ReactionCount> reactionCounts) {
        ArrayList<ReactionsCount> result = new ArrayList<>();
        if (reactionCounts == null) {
            return result;
        } else {
            ArrayList<Boolean> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reactionCounts, 10));

            for (ReactionCount item : reactionCounts) {
                Boolean added;
                String reaction;
                if (item != null && (reaction = item.reactionType) != null) {
                    Integer count = item.reactionCount;
                    added = result.add(new ReactionsCount(count != null ? count : 0, reaction));
                } else {
                    added = null;
                }

                destination.add(added);
            }

            return result;
        }
    }

    /**
     * True only when a module id is given, boosts are enabled for the program, the id is in the
     * boosts configuration's "boostableModules" list, and the "canBoost" setting is true.
     */
    public static boolean isBoostableModule(Integer moduleId) {
        if (moduleId == null) {
            return false;
        } else {
            Boolean boostEnabled = MainApplication.apiClient.getBoostsConfiguration().isBoostEnabledForProgram();
            // && short-circuits, so the module list is read only when boosts are enabled, and the
            // setting only when the id is in that list.
            return boostEnabled && MainApplication.apiClient.getBoostsConfiguration().getListOfIntegerFromJsonArray("boostableModules").contains(moduleId) && MainApplication.settings.getBoolean("canBoost");
        }
    }

    /**
     * Events keep the order of the response edges. A missing newsfeedEvents object or edge list
     * gives an empty list with default paging.
     */
    public static NewsfeedEventsResponseUIData mapNewsfeedEvents(NewsfeedEventsQuery.Data response) throws org.json.JSONException {

        ArrayList<NewsfeedEventUiData> eventList = new ArrayList<>();
        NewsfeedEventsQuery.NewsfeedEvents newsfeedEvents = response.getNewsfeedEvents();
        Iterable edges = newsfeedEvents != null ? newsfeedEvents.getEdges() : null;

        if (edges != null) {
            for (NewsfeedEventsQuery.Edge edge : (Iterable<NewsfeedEventsQuery.Edge>) edges) {
                NewsfeedEventsQuery.Node node = edge.getNode();
                // The creator becomes a JSON string through an adapter for its query class and is
                // passed to OsirisMember. Participants, likers and boosters below are converted
                // the same way, one member per entry, in response order.
                String creator = JsonUtils.toJsonAdapter(node.getCreator(), MiscUtils.adapterFor(JsonUtils.getMoshi(), yq.a0_2.d(NewsfeedEventsQuery.Creator.class)));
                Iterable participants = node.getParticipants();
                Iterable likedBy = node.getLikedBy();
                Iterable boostedBy = node.getBoostedBy();
                OsirisMember creatorMember = new OsirisMember(creator);

                // member collects the likers and participates the participants. All three lists,
                // boosters included, stay empty when their source list is null.
                ArrayList<OsirisMember> participates = new ArrayList<>();
                ArrayList<OsirisMember> member = new ArrayList<>();
                ArrayList<OsirisMember> boosters = new ArrayList<>();

                // Map participants
                if (participants != null) {
                    for (NewsfeedEventsQuery.Participant participant : (Iterable<NewsfeedEventsQuery.Participant>) participants) {
                        String participantJson = JsonUtils.toJsonAdapter(participant,
                                MiscUtils.adapterFor(
                                        JsonUtils.getMoshi(), yq.a0_2.d(NewsfeedEventsQuery.Participant.class)));
                        participates.add(new OsirisMember(participantJson));
                    }
                }

                // Map likedBy
                if (likedBy != null) {
                    for (NewsfeedEventsQuery.LikedBy liker : (Iterable<NewsfeedEventsQuery.LikedBy>) likedBy) {
                        String likerJson = JsonUtils.toJsonAdapter(liker,
                                MiscUtils.adapterFor(
                                        JsonUtils.getMoshi(), yq.a0_2.d(NewsfeedEventsQuery.LikedBy.class)));

                        member.add(new OsirisMember(likerJson));
                    }
                }

                // Map boostedBy
                if (boostedBy != null) {
                    for (NewsfeedEventsQuery.BoostedBy booster : (Iterable<NewsfeedEventsQuery.BoostedBy>) boostedBy) {
                        String boosterJson = JsonUtils.toJsonAdapter(booster,
                                MiscUtils.adapterFor(
                                        JsonUtils.getMoshi(), yq.a0_2.d(NewsfeedEventsQuery.BoostedBy.class)));
                        boosters.add(new OsirisMember(boosterJson));
                    }
                }

                // Extract card URL info
                String cardUrl = node.getCardUrl();
                if (cardUrl == null) {
                    cardUrl = "";
                }

                // An empty or non-matching URL gives an empty id and type rather than null.
                kotlin.Pair cardInfo = parseCardUrl(cardUrl);
                String cardUrlId = (String) cardInfo.getFirst();
                String cardType = (String) cardInfo.getSecond();

                // Extract event details
                String eventId = node.getNewsfeedEventId();
                String uid = eventId == null ? "" : eventId; // Provide default value
                String date = node.getDate();
                if (date == null) {
                    date = "";
                }
                // eventTime holds the node's event type, with an empty string in place of null.
                String eventTime = node.getEventType();
                if (eventTime == null) {
                    eventTime = "";
                }
                String eventTitle = node.getTitle();
                if (eventTitle == null) {
                    eventTitle = "";
                }
                String eventMessage = node.getMessage();
                String message = eventMessage == null ? "" : eventMessage; // Provide default value
                String eventImageHref = node.getImageHref();
                String imageHref = eventImageHref == null ? "" : eventImageHref; // Provide default value
                // title is always an empty string here and is passed separately from eventTitle.
                String title = "";
                Boolean likedByUserValue = node.getLikedByUser();
                boolean likedByUser = likedByUserValue != null ? likedByUserValue : false;
                Boolean boostedValue = node.isBoostedByCurrentMember();
                boolean isBoostedByCurrentMember = boostedValue != null ? boostedValue : false;
                Integer boostsValue = node.getNumberOfBoosts();
                int numberOfBoosts = boostsValue != null ? boostsValue : 0;
                Integer commentsValue = node.getNumberOfComments();
                int numberOfComments = commentsValue != null ? commentsValue : 0;
                Integer likesValue = node.getNumberOfLikes();
                int numberOfLikes = likesValue != null ? likesValue : 0;
                Integer moduleId = node.getModuleId();
                // Worked out for each event from MainApplication state, so events from different
                // modules can get different values.
                boolean canBoost = isBoostableModule(moduleId);
                // Passes the raw event type and payload, which may be null. serializePayload
                // applies its own empty-string defaults, so the result is the same as passing
                // eventTime.
                String serializedPayload = serializePayload(node.getEventType(), node.getPayload()); // Serialize the payload
                // The one-entry JSON from serializePayload is read back as a Payload through
                // JsonUtils.fromJsonAdapter.
                Payload eventPayload = (Payload) JsonUtils.fromJsonAdapter(serializedPayload, MiscUtils.adapterFor(
                        JsonUtils.getMoshi(), yq.a0_2.d(Payload.class)), true);
                Boolean canThankValue = node.getCanThank();
                boolean canThank = canThankValue != null ? canThankValue : false;
                Boolean hasThankedValue = node.getHasThanked();
                boolean hasThanked = hasThankedValue != null ? hasThankedValue : false;

                Iterable reactionCounts = node.getReactionsCount();
                ArrayList<ReactionCount> mappedReactionCounts;

                if (reactionCounts != null) {
                    // Null entries are kept as ReactionCount(null, null) here, and
                    // toReactionsCounts drops them later because their reaction type is null.
                    mappedReactionCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reactionCounts, 10));

                    // Loop through each reactionCount
                    for (NewsfeedEventsQuery.ReactionsCount count : (Iterable<NewsfeedEventsQuery.ReactionsCount>) reactionCounts) {
                        Integer reactionCount = count != null ? count.getReactionCount() : null;
                        String reactionTypeName = count != null ? count.getReactionType() : null;
                        mappedReactionCounts.add(new ReactionCount(reactionCount, reactionTypeName));
                    }
                } else {
                    // A null list stays null, so toReactionsCounts returns an empty list.
                    mappedReactionCounts = null;
                }
                // Convert the mapped reaction counts to ReactionsCount objects
                ArrayList<ReactionsCount> reactionsCounts = toReactionsCounts(mappedReactionCounts);

                String userReactionType = node.getUserReactionType();  // Get the reaction type from the Node
                ReactionType2 reactionType = ReactionType2.NONE;  // Default to NONE

                // If the reaction type is not null, map it to a ReactionType2 value
                if (userReactionType != null) {
                    try {
                        // valueOf needs the exact constant name, case included. An unknown name
                        // throws and falls back to NONE, and a null type never reaches valueOf and
                        // also stays NONE.
                        reactionType = ReactionType2.valueOf(userReactionType);
                    } catch (Exception e) {
                        reactionType = ReactionType2.NONE;
                    }
                }

                Boolean pointsBasedValue = node.isPointsBased();
                boolean isPointsBased = pointsBasedValue != null ? pointsBasedValue : false;

                // Arguments are positional and several share a type, so reordering them mixes
                // fields up without any error. The literal values "", false, false, "" and true
                // are the same for every event, and the likers list goes in after boosters.
                eventList.add(new NewsfeedEventUiData(uid, date, eventTime, eventTitle, message, creatorMember, participates, imageHref, title, "", likedByUser
                        , isBoostedByCurrentMember, numberOfBoosts, numberOfComments, numberOfLikes, cardUrlId, boosters
                        , member, cardType, false, canBoost, eventPayload, canThank, hasThanked, false, "", true, reactionsCounts, reactionType, isPointsBased));
            }
        }

        // Set up paging information
        NewsfeedEventsQuery.NewsfeedEvents pagedEvents = response.getNewsfeedEvents();
        // getNewsfeedEvents is read again for paging. A missing events object or page info leaves
        // endCursor empty.
        NewsfeedEventsQuery.PageInfo pageInfo = pagedEvents != null ? pagedEvents.getPageInfo() : null;
        String endCursor = pageInfo != null ? pageInfo.getEndCursor() : null;
        if (endCursor == null) {
            endCursor = "";
        }

        // Retrieve paging info from the API response
        if (pageInfo != null) {
            // Each null flag becomes false, and a null minMongoEventId becomes 0.
            Boolean hasPreviousPageValue = pageInfo.getHasPreviousPage();
            boolean hasPreviousPage = hasPreviousPageValue != null ? hasPreviousPageValue : false;
            Boolean hasNextPageValue = pageInfo.getHasNextPage();
            boolean hasNextPage = hasNextPageValue != null ? hasNextPageValue : false;
            Integer minMongoEventIdValue = pageInfo.getMinMongoEventId();
            int minMongoEventId = minMongoEventIdValue != null ? minMongoEventIdValue : 0;
            Boolean useMongoValue = pageInfo.getUseMongo();
            boolean useMongo = useMongoValue != null ? useMongoValue : false;
            NewsFeedPagingInfo paging = new NewsFeedPagingInfo(endCursor, hasPreviousPage, hasNextPage, minMongoEventId, useMongo);

            // Return the final response with the events and paging information
            return new NewsfeedEventsResponseUIData(eventList, paging);
        }

        // Default paging information when the response has none
        NewsFeedPagingInfo defaultPaging = new NewsFeedPagingInfo(endCursor, false, false, 0, false);
        // endCursor here is always the empty string, because it could only have come from the page
        // info that is missing.
        return new NewsfeedEventsResponseUIData(eventList, defaultPaging);
    }
}
