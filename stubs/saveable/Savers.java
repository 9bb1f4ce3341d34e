// Adapter: Compose's SaverKt under an invented name (DEFAULT is autoSaver(): saves and restores the value itself).
package saveable;

public final class Savers {
    public static final StateSaver DEFAULT = new StateSaver(new SaveFunction((scope, value) -> value), value -> value);

    private Savers() {
    }
}
