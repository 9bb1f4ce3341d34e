/*
 * Orders messages by their g field in ascending order, smaller values first, returning -1, 0 or 1
 * as the comparison needs.
 */
package app.inapp;

import com.iterable.iterableapi.j_2;

import java.util.Comparator;

public final class MessagePriorityComparator implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        final j_2 message1 = (j_2) o1;
        final j_2 message2 = (j_2) o2;
        return message1.g < message2.g ? -1 : message1.g == message2.g ? 0 : 1;
    }
}
