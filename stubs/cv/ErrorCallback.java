// Stand-in for a library callback type named only in a branch R8 merged into app.task.TripleArgTask
// (kind 3), which nothing constructs; the library behind the name is not identified. Only the
// member that branch calls.
package cv;

public interface ErrorCallback {
    void onError(Object owner, Throwable error);
}
