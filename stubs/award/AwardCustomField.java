// Stands in for WorkManager's IdGenerator under the name the copied alarm scheduler uses: it holds the work database (value).
package award;

import androidx.work.impl.WorkDatabase;

public final class AwardCustomField {
    public final WorkDatabase value;

    public AwardCustomField(WorkDatabase value) {
        this.value = value;
    }
}
