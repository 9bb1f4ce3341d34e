/*
 * An empty final class that declares it implements e5.f_2 and adds no members.
 */
package app.task;

public final class SqlStatementHandler implements e5.f_2 {
}
