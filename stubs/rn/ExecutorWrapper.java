// Stand-in for a library executor wrapper named only in a branch R8 merged into
// app.task.TripleArgTask (kind 2), which nothing constructs; the library behind the name is not
// identified. Only the field that branch reads.
package rn;

import java.util.concurrent.Executor;

public class ExecutorWrapper {
    public Executor executor;
}
