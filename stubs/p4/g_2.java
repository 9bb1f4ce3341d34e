package p4;

/** Navigation's {@link androidx.navigation.NavArgs} under its minified name. */
public interface g_2 extends androidx.navigation.NavArgs {
}
