// Stand-in: Compose 1.4's AndroidTextInputServicePlugin (the default key of the text-input plugin registry), which this Compose no longer has.
package textinput;

public final class DefaultStateKey implements StateKey<StateValue> {
    public static final DefaultStateKey INSTANCE = new DefaultStateKey();

    private DefaultStateKey() {
    }
}
