// Adapter: Play services tasks' Task (com.google.android.gms.tasks) under its minified name: holds
// the real Task.
package al;

import com.google.android.gms.tasks.Task;

public class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }
}
