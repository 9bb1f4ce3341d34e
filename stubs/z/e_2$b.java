package z;

/** Adapter: the type of Arrangement.Center under its minified name. */
public interface e_2$b extends e_2.h_2 {
}
