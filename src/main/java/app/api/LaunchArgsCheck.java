package app.api;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.portal.PortalConfig;

/** Given a flag for enablement and a list of subdomain names, determine whether the
 * launch arguments apply to the current domain */
@Deprecated
public final class LaunchArgsCheck extends PromoProduct {
    /** Immutable options for the use of the launch argument */
    public static final class ArgsOptions {
        /** Whether or not the launch argument should be used */
        public final boolean enabled;
        /** List of expected subdomain matches with whom to use the launch argument. If empty, all
         * subdomains are allowed. */
        public final String[] names;

        /**
         * Names is never null after construction; a null argument becomes an empty array, which
         * means every subdomain is allowed.
         */
        public ArgsOptions(boolean enabled, String[] names) {
            this.enabled = enabled;
            this.names = names == null ? new String[0] : names;
        }
    }

    /**
     * Test whether launch args are enabled for the current domain
     * @param launchArgs an array whose first element is a boolean flag to enable/disable
     * the special launch args, and whose optional second element is a comma-separated list of
     * subdomain names naming which launch arg options are allowed. */
    public static boolean matchesLaunchArgs(String[] launchArgs) {
        // parse arguments
        ArgsOptions options;
        // With no arguments the options are disabled, so the check always returns false.
        if (launchArgs == null || launchArgs.length == 0) {
            options = new ArgsOptions(false, null);
        } else {
            // parseBoolean is true only for "true" in any letter case; any other text, including
            // null, disables the check.
            final boolean shouldEnable = Boolean.parseBoolean(launchArgs[0]);
            String[] names = new String[0]; // applies to all
            if (launchArgs.length > 1) {
                // parse out the allowed names
                final List<String> nameList = Arrays.asList(launchArgs[1].split("\\s*,\\s*"));
                // The split also trims spaces next to each comma: "a , b" gives ["a", "b"]. An
                // empty second argument gives [""], which is not treated as "applies to all" and
                // matches nothing.
                names = new String[nameList.size()];
                names = nameList.toArray(names);
            }
            options = new ArgsOptions(shouldEnable, names);
        }


        // now perform check:
        final PortalConfig portal = MainApplication.apiClient;
        final String domain = portal.getDomain();
        boolean result = false;
        if (options.enabled) {
            // With names given, a match also needs a non-empty domain and a stored session id;
            // otherwise the result stays false.
            if (options.names.length == 0)
                return true; // if enabled and applies to all, return true
            else if (domain != null && domain.length() > 0) {
                ServiceLocator.getService(SessionManager.class);
                if (MainApplication.hasPref(PreferenceKeys.Keys.SESSION_ID)) {
                    // pick the domain apart, and compare each requested
                    // name with the topmost-level subdomain
                    final String[] parts = domain.length() == 0 ? new String[0] : domain.split(Pattern.quote("."));
                    // Only the label before the first dot is compared: "acme.example.com" gives
                    // "acme".
                    final String firstSubdomain = parts.length == 0 ? "" : parts[0];
                    result = false;
                    for (final String name : options.names) {
                        // Empty or null names are skipped. The loop stops at the first
                        // case-insensitive match.
                        if (name != null && name.length() > 0) {
                            result = name.equalsIgnoreCase(firstSubdomain);
                            if (result) break;
                        }
                    }
                }
            }
        }
        return result;
    }
}
