// Stand-in for the type that app.task.SqlStatementHandler (Room's query-interceptor statement, as R8 left it:
// no members) declares as its interface; only its name is used.
package e5;

public interface f_2 {
}
