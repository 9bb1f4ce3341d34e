package q0;

/**
 * Adapter: the type of Composer.Empty under its minified name. {@link i_2#f} and {@link i_2#e0}
 * give back the one instance, {@link Composer.a_2#a}, for an empty slot.
 */
public class i_2$a_2$a {
    i_2$a_2$a() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
