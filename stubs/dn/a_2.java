// Stand-in: the Tink primitive under its minified name that TinkKeyRegistrar's primitive constructor makes (no arguments); not identified.
package dn;

public final class a_2 {
}
