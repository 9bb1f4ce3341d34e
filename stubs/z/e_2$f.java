package z;

/** Adapter: the type of Arrangement.SpaceEvenly under its minified name. */
public interface e_2$f extends e_2.h_2 {
}
