// Stand-in for the type that app.task.QueryInterceptor (Room's query-interceptor program, as R8 left it: no
// members) declares as its interface; only its name is used (MultiArgTask's case 0 casts to the class).
package e5;

public interface d_2 {
}
