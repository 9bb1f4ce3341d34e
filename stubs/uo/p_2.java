package uo;

/**
 * Stand-in: Firebase messaging's GmsRpc under its minified name, the owner of the token-reply
 * continuation R8 merged into color.DelegatingCallback (which only null-checks it). Firebase's
 * own messaging does this work; nothing in the app creates one.
 */
public final class p_2 {
}
