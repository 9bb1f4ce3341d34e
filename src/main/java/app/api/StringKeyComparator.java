/*
 * Orders NameEntry objects by key, cast to String, in String's natural order; any other object or
 * a non-String key throws ClassCastException.
 */
package app.api;

import java.util.Comparator;

import pool.NameEntry;

public final class StringKeyComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        NameEntry e1 = (NameEntry) o1;
        NameEntry e2 = (NameEntry) o2;
        return ((String) e1.key).compareTo((String) e2.key);
    }
}
