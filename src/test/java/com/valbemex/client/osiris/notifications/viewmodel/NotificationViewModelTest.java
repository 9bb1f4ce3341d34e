/*
 * Checks that NotificationViewModel turns one gateway inbox page into rows and keeps that page's
 * paging state. The test wires a fixed repository into the model, observes its list LiveData, and
 * asks for a page. It then drains the main looper and inspects the last emitted value and the
 * model's paging info. Only fetchInboxMessages answers; every other repository call fails the
 * test.
 */
package com.valbemex.client.osiris.notifications.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.Success;
import app.notifications2.NotificationInboxMessage;
import app.notifications2.NotificationListSpecification;
import app.notifications2.NotificationRepository;
import app.notifications2.PersonalNotificationResponse;
import app.notifications2.PlatformNotificationReadSpecification;
import app.notifications2.PlatformNotificationSpecification;
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery;
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery.Edge;
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery.Node;
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery.SourceUser;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewModelTest {

    /** The gateway's answer for the first inbox page: one unread recognition, then more pages. */
    private static final class InboxPage implements NotificationRepository {
        /**
         * Each call returns the same single-edge page, whatever spec or cursor is passed in.
         */
        @Override
        public Object fetchInboxMessages(PlatformNotificationSpecification spec, Continuation c) {
            // The subject holds an inner newline and a trailing space, and its type is upper case,
            // so the row mapping has text to normalise. There are two picture URLs, the badge's
            // and the sender's, so the test can tell which one the row takes.
            Node node = new Node("u-1", "Ada recognized you\n for launch day ", "/recognition/9",
                    "https://acme.program.test/badge.png", false, false, "RECOGNITION", "2026-12-01",
                    new SourceUser("42", "Ada Lovelace", "https://acme.program.test/ada.png"), 9);
            // Both cursors are c-1, so the end cursor asserted later can only come from this page.
            return new Success<>(new PlatformNotificationsForMemberQuery.Data(
                    new PlatformNotificationsForMemberQuery.PlatformNotificationsForMember(1,
                            List.of(new Edge("c-1", node)),
                            new PlatformNotificationsForMemberQuery.PageInfo("c-1", "c-1", false, true))));
        }

        @Override
        public Object markAllNotificationAsRead(Continuation c) {
            // An AssertionError here fails the test if the model touches any repository call other
            // than the inbox fetch.
            throw new AssertionError("not asked");
        }

        @Override
        public Object markNotificationAsRead(PlatformNotificationReadSpecification spec, Continuation c) {
            throw new AssertionError("not asked");
        }

        @Override
        public Object getNotificationList(NotificationListSpecification spec, Continuation c) {
            throw new AssertionError("not asked");
        }
    }

    /**
     * The inbox list's page becomes its rows: the subject on one trimmed line, the type in lower
     * case (the row and the tap pick by it), the sender's picture before the notification's, and
     * the cursor of the next page kept for the scroll.
     */
    @Test
    public void anInboxPageBecomesRowsAndKeepsTheNextPageCursor() {
        NotificationViewModel model = new NotificationViewModel(new InboxPage());
        List<Object> emitted = new ArrayList<>();
        // observeForever keeps the observer active without a lifecycle owner, so every value the
        // LiveData posts is recorded in order.
        model.getNotificationListObservable().observeForever(emitted::add);

        model.loadNextPage("");
        // Drains the work posted to the main looper, so the repository result reaches the LiveData
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the final emission is checked, since earlier entries may be intermediate values.
        Object last = emitted.get(emitted.size() - 1);
        // The message prints the emitted value, so a failure shows what arrived instead of a
        // Success.
        assertTrue(String.valueOf(last), last instanceof Success);
        PersonalNotificationResponse page = (PersonalNotificationResponse) ((Success<?>) last).data;
        NotificationInboxMessage row = page.notificationList.get(0);
        // The newline becomes a space, which leaves two spaces after "you", and the trailing space
        // is trimmed.
        assertEquals("Ada recognized you  for launch day", row.subject);
        assertEquals("recognition", row.type);
        // The row's image is the sender's picture, not the badge URL.
        assertEquals("https://acme.program.test/ada.png", row.imageUrl);
        assertFalse(row.isReadByUser);
        assertEquals("c-1", model.getPagingInfo().getEndCursor());
        assertTrue(model.getPagingInfo().getHasNextPage());
    }
}
