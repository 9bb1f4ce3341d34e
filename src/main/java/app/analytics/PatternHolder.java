package app.analytics;

import kotlin.text.Regex;

/**
 * Matches host names that are subdomains of the company domain.
 */
public final class PatternHolder {
    /**
     * Requires exactly one non-empty label before the domain. Nested subdomains and the bare
     * domain do not match.
     */
    public static final Regex SUBDOMAIN_HOST_PATTERN = new Regex("^[^.]+?\\.acmerewards\\.example$");
}
