// Stand-in: a Tink key under its minified name, which only TinkKeyRegistrar's primitive constructor names (a cast); not identified.
package cn;

public abstract class a_2 extends com.google.crypto.tink.Key {
}
