/*
 * An empty final class that declares it implements e5.d_2 and adds no members.
 */
package app.task;

public final class QueryInterceptor implements e5.d_2 {
}
