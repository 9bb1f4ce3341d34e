// Adapter: Compose's GenericFontFamily under an invented name (name its family name).
package font;

public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
