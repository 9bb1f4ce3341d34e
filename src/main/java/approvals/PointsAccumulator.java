package approvals;

import java.util.ArrayList;
import java.util.List;

public final class PointsAccumulator {
    public int total = 0;
    public final List<Integer> values;
    public final String name;
    public String label;

    public PointsAccumulator (final String name, final ArrayList values) {
        this.values = values;
        this.name = name;
    }

    /**
     * total is never reset, so each call adds the values again: values 2 and 3 give 5, then 10.
     */
    public int sum () {
        for (Integer value : values) {
            total += value;
        }
        return total;
    }
}
