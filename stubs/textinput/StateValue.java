// Stand-in: Compose 1.4's platform text-input plugin registry type that this Compose no longer has: an adapter a plugin makes (PlatformTextInputAdapter); no members are called.
package textinput;

public interface StateValue {
}
