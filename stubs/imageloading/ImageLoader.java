package imageloading;

/** Adapter: coil.ImageLoader under an invented name; a {@link g6.f_2}, which it narrows. */
public interface ImageLoader extends g6.f_2 {
}
