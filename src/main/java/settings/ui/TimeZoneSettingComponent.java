package settings.ui;

/**
 * Injector for the time zone settings fragment, called once per instance from onAttach.
 */
public interface TimeZoneSettingComponent {
    void initialize();
}
