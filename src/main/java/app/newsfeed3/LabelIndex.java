/*
 * Plain mutable holder of three int counters and an Integer-keyed label map.
 */
package app.newsfeed3;

import java.util.HashMap;

public final class LabelIndex {
    public int count = 0;
    public int lastIndex = 0;
    public int firstIndex = 0;
    public HashMap<Integer, String> labels;
}
