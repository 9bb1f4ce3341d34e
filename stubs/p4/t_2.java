package p4;

/**
 * Navigation's {@code NavDeepLinkDslBuilder} under its minified name, as {@code navDeepLink {...}}
 * was inlined into the code: {@code b} is its uri pattern, {@code a} its deep link builder.
 */
public final class t_2 {
    public final r_2.a_2 a = new r_2.a_2();
    public String b;
}
