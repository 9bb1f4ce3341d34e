// Stand-in: Compose 1.4's PlatformTextInput (a plugin's focus handle: requestInputFocus as activate, releaseInputFocus as deactivate), which this Compose no longer has.
package textinput;

public interface StateListener {
    void activate();

    void deactivate();
}
