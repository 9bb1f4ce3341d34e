// Stand-in for the type that app.task.TransactionHandler (Room's query-interceptor database, as R8
// left it: no members) declares as its interface. Only its name is used: TripleArgTask casts to
// TransactionHandler in a branch that nothing constructs. The library type is not identified.
package e5;

public interface b_2 {
}
