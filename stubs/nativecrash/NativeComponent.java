// Stand-in: Crashlytics' CrashlyticsNativeComponent (not on the class path); no members are called.
package nativecrash;

public interface NativeComponent {
}
