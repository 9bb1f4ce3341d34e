package config

/**
 * How the program's settings choose the new app bar: by its own flag setting, always, or never.
 */
enum class AppBarMode {
    FEATURE_FLAG,
    ENABLED,
    DISABLED
}
