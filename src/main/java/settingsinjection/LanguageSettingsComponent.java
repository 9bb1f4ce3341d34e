package settingsinjection;

/**
 * Injector for the language settings fragment, called once per instance from onAttach.
 */
public interface LanguageSettingsComponent {
    void initialize();
}
