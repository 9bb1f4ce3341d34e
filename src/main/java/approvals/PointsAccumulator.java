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
     * total is reset first, so each call gives the values' sum: values 2 and 3 give 5 every time.
     */
    public int sum () {
        total = 0;
        for (Integer value : values) {
            total += value;
        }
        return total;
    }
}
