// Stand-in for a library task type named only in a branch R8 merged into app.task.TripleArgTask
// (kind 2), which nothing constructs; the library behind the name is not identified. Only the
// callback type that branch names.
package rn;

public class ScheduledTask {
    public interface TaskCallback {
    }
}
