// Stand-in: Compose 1.4's PlatformTextInputPlugin (a key of the text-input plugin registry), which this Compose no longer has; no members are called.
package textinput;

public interface StateKey<T extends StateValue> {
}
