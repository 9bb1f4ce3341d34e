package settings.ui;

/**
 * Injector for the privacy settings fragment, called once per instance from onAttach.
 */
public interface PrivacySettingComponent {
    void initialize();
}
