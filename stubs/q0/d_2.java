package q0;


/**
 * Adapter: androidx.compose.runtime.Applier under its minified name. The composers give the
 * real applier back wrapped (({@link j_2#a_5})), so that the code's check that it is an applier holds.
 */
public interface d_2<N> extends runtime.Applier<N> {
}
