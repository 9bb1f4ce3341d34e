// Stand-in: Compose 1.4's platform text-input plugin registry type that this Compose no longer has: the registry itself (PlatformTextInputPluginRegistry); no members are called.
package textinput;

public interface StateSource {
}
