// Adapter: Play services tasks' SuccessContinuation (com.google.android.gms.tasks) under its minified
// name: d is then.
package al;

public interface h_2 {
    i_2 d(Object result);
}
