package l0;

/**
 * Stand-in: the file class of material-icons-extended's Outlined.QrCode under its minified name
 * (that library is not on the class path): {@link #a} is the icon's cache, which the pairing
 * screen's scan button builds and stores the first time it is drawn.
 */
public final class a_2 {
    private a_2() {
    }

    public static l1.c_2 a;
}
