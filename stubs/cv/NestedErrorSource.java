// Stand-in for a library type named only in a branch R8 merged into app.task.TripleArgTask (kind 3),
// which nothing constructs; the library behind the name is not identified. Only the field that
// branch reads.
package cv;

public class NestedErrorSource {
    public Object owner;
}
