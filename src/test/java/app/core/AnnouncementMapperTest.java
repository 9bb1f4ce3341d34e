/*
 * Checks AnnouncementMapper.mapAnnouncements, which turns a page of the active announcements query
 * into Announcement objects. A full node's fields and author carry over and null translation
 * entries are dropped. Missing ids, authors, translations, edges or a missing announcements object
 * fall back to zeros or empty lists.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class AnnouncementMapperTest {

    /**
     * Wraps the given nodes in a query reply: each node becomes an edge with cursor "c", the page
     * reports no next page, and the total count is the number of edges.
     */
    private static ListOfActiveAnnouncementQuery.Data reply(ListOfActiveAnnouncementQuery.Node... nodes) {
        List<ListOfActiveAnnouncementQuery.Edge> edges = new java.util.ArrayList<>();
        for (ListOfActiveAnnouncementQuery.Node node : nodes) {
            edges.add(new ListOfActiveAnnouncementQuery.Edge(node, "c"));
        }
        return new ListOfActiveAnnouncementQuery.Data(new ListOfActiveAnnouncementQuery.Announcements(
                edges, new ListOfActiveAnnouncementQuery.PageInfo("c", false), edges.size()));
    }

    @Test
    public void activeAnnouncementsMapWithTheirAuthorAndTranslations() {
        // A full node: id 7, uuid u-7, one real translation plus a null entry, and an author with
        // id "42".
        ListOfActiveAnnouncementQuery.Node node = new ListOfActiveAnnouncementQuery.Node(7, "u-7", "https://x/y",
                "2026-01-01", "2026-02-01", 1, "ACTIVE",
                Arrays.asList(new ListOfActiveAnnouncementQuery.Translation("Hello", "Body", "Go", null, "en", null), null),
                new ListOfActiveAnnouncementQuery.LastContributor("42", "Ada Lovelace", null, "Ada", "Lovelace", "img", null));

        List<Announcement> mapped = AnnouncementMapper.mapAnnouncements(reply(node));

        assertEquals(1, mapped.size());
        Announcement announcement = mapped.get(0);
        assertEquals(7, announcement.getAnnouncementId());
        assertEquals("u-7", announcement.getUuid());
        assertEquals("42", announcement.getLastContributor().getId());
        assertEquals("Ada Lovelace", announcement.getLastContributor().getFullName());
        // hideAuthor comes out true here; the fallback node, which has 2 where this one has 1,
        // gives false.
        assertTrue(announcement.getHideAuthor());
        // the null translation entry is dropped
        assertEquals(1, announcement.getTranslations().size());
        assertEquals("Hello", announcement.getTranslations().get(0).getTitle());
    }

    @Test
    public void missingValuesFallBack() {
        ListOfActiveAnnouncementQuery.Node node = new ListOfActiveAnnouncementQuery.Node(null, "u", null, null, null, 2,
                null, null, null);

        Announcement announcement = (Announcement) AnnouncementMapper.mapAnnouncements(reply(node)).get(0);

        // A null id maps to 0, a missing author to one with id "0", and null translations to an
        // empty list.
        assertEquals(0, announcement.getAnnouncementId());
        assertEquals("0", announcement.getLastContributor().getId());
        assertFalse(announcement.getHideAuthor());
        assertTrue(announcement.getTranslations().isEmpty());
        // Null edges give no announcements, and so does a reply whose announcements object is
        // null.
        assertTrue(AnnouncementMapper.mapAnnouncements(new ListOfActiveAnnouncementQuery.Data(
                new ListOfActiveAnnouncementQuery.Announcements(null, new ListOfActiveAnnouncementQuery.PageInfo("c", null), 0)))
                .isEmpty());
        assertEquals(Collections.emptyList(), AnnouncementMapper.mapAnnouncements(new ListOfActiveAnnouncementQuery.Data(null)));
    }
}
