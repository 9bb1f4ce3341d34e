// Stand-in: an option value with its default under an invented name (DEFAULT, the one the code compares with).
package config;

public final class Option {
    public static final Option DEFAULT = new Option();
}
