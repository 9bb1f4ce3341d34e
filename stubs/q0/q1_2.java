// Adapter: androidx.compose.runtime.MutableState under a minified name (as mutableStateOf, androidx.lifecycle.o_2.v, gives it).
package q0;

public interface q1_2<T> extends MutableState<T> {
}
