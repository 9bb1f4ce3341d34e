// Stands in for WorkManager's IdGenerator lambda that takes the next alarm id (run inside the database's transaction).
package workutil;

import java.util.concurrent.Callable;

import androidx.work.impl.utils.IdGenerator;

import award.AwardCustomField;

public final class NextAlarmIdCallable implements Callable<Integer> {
    public final AwardCustomField idSource;

    public NextAlarmIdCallable(AwardCustomField idSource) {
        this.idSource = idSource;
    }

    @Override
    public Integer call() {
        return new IdGenerator(this.idSource.value).nextAlarmManagerId();
    }
}
