package q0;

/**
 * Adapter: the type of Composer.Empty under the name the code imports it by (the binary name of
 * Composer.Companion.Empty's class); the one instance is {@link Composer.a_2#a}.
 */
public final class Composer$a_2$a extends i_2$a_2$a {
    Composer$a_2$a() {
    }
}
