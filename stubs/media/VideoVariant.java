package media;

/**
 * A library type named only in a helper R8 merged into {@code app.analytics.MiscUtils}
 * (createSavedStateHolder, which nothing calls); the type behind the name is not identified, so it
 * has only the constructor that helper uses.
 */
public class VideoVariant {
}
