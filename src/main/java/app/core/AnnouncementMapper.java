/*
 * Turns the GraphQL active-announcements response into a list of Announcement objects, one per
 * edge. For each edge, the node's non-null translations become Translations entries, the last
 * contributor's fields become a User, and the node's own fields fill the rest. A missing
 * announcements block or a missing edge list gives an empty list, never null.
 */
package app.core;

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.announcements.dto.Translations;
import com.valbemex.client.osiris.newsfeed.dto.User;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AnnouncementMapper {

    /**
     * Results are gathered in arrayList, and the caller receives a List copy of it made at the
     * end.
     */
    public static List mapAnnouncements(ListOfActiveAnnouncementQuery.Data announcementResponse) {
        ArrayList arrayList = new ArrayList();
        ListOfActiveAnnouncementQuery.Announcements announcements = announcementResponse.getAnnouncements();
        if (announcements != null) {
            List<ListOfActiveAnnouncementQuery.Edge> edges = announcements.getEdges();
            if (edges != null) {
                // collectionSizeOrDefault sizes the buffer to the edge count, or to 10 when edges
                // is not a Collection.
                Collection mappedEdges = new ArrayList(CollectionsKt.collectionSizeOrDefault(edges, 10));
                for (ListOfActiveAnnouncementQuery.Edge edge : edges) {
                    // Holds this edge's translations; the same list supplies the title and is
                    // passed to the Announcement.
                    ArrayList<Translations> arrayList2 = new ArrayList<>();
                    List<ListOfActiveAnnouncementQuery.Translation> t = edge.getNode().getTranslations();
                    if (t != null) {
                        Collection mappedTranslations = new ArrayList(CollectionsKt.collectionSizeOrDefault(t, 10));
                        for (ListOfActiveAnnouncementQuery.Translation translation : t) {
                            // Null translation entries are skipped, so for [A, null, B] arrayList2
                            // ends with two Translations and A supplies the title.
                            mappedTranslations.add(translation != null ?
                                    Boolean.valueOf(arrayList2.add(new Translations(translation.getTitle(), translation.getContent(),
                                            translation.getCallToAction(), translation.getImageUrl(),
                                            translation.getLanguageCode()))) : null);
                        }
                    }
                    ListOfActiveAnnouncementQuery.Node node = edge.getNode();
                    ListOfActiveAnnouncementQuery.LastContributor lastContributor = node.getLastContributor();
                    String userId = lastContributor != null ? lastContributor.getId() : null;
                    // A missing contributor, or a contributor with no id, falls back to the id
                    // "0".
                    if (userId == null) {
                        userId = "0";
                    }
                    // Each contributor field is read behind its own null check, so a missing
                    // contributor gives a User whose fields are null apart from the id.
                    ListOfActiveAnnouncementQuery.LastContributor lastContributor2 = node.getLastContributor();
                    String fullName = lastContributor2 != null ? lastContributor2.getFullName() : null;
                    ListOfActiveAnnouncementQuery.LastContributor lastContributor3 = node.getLastContributor();
                    String firstName = lastContributor3 != null ? lastContributor3.getFirstName() : null;
                    ListOfActiveAnnouncementQuery.LastContributor lastContributor4 = node.getLastContributor();
                    String lastName = lastContributor4 != null ? lastContributor4.getLastName() : null;
                    ListOfActiveAnnouncementQuery.LastContributor lastContributor5 = node.getLastContributor();
                    String mediumProfileImageURL = lastContributor5 != null ? lastContributor5.getMediumProfileImageURL() : null;
                    User user = new User(userId, null, mediumProfileImageURL, null, null, fullName,
                            firstName, lastName, null, null, null, null);
                    Integer announcementId2 = node.getAnnouncementId();
                    String uuid = node.getUuid();
                    // Only the first kept translation supplies the title; with none the title is
                    // null.
                    String title = arrayList2.isEmpty() ? null : arrayList2.get(0).getTitle();
                    // The node's status is the value handed over as subCategory.
                    String subCategory = node.getStatus();
                    String linkUrl = node.getLinkUrl();
                    String startDate = node.getStartDate();
                    String endDate = node.getEndDate();
                    Integer hideAuthor2 = node.getHideAuthor();
                    // A null announcement id becomes 0, and hideAuthor is true only when the
                    // node's value is exactly 1, so null, 0 or 2 all leave it false.
                    mappedEdges.add(Boolean.valueOf(arrayList.add(
                            new Announcement(announcementId2 != null ? announcementId2.intValue() : 0,
                                    uuid, title, subCategory, linkUrl, user, startDate, endDate,
                                    (hideAuthor2 != null) && (hideAuthor2.intValue() == 1), arrayList2))));
                }
            }
        }
        // With no announcements or no edges this copy is empty.
        return CollectionsKt.toList(arrayList);
    }
}
