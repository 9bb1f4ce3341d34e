package app.di2;

/**
 * Injects the application class. The app component implements it; HiltBaseApplication calls it
 * once, from onCreate, before the base class starts.
 */
public interface ApplicationInjector {
  void injectApplication();
}
