// Stand-in for the sentinel value kotlin-reflect's recursion-tolerant lazy value gives on recursion.
package core;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }
}
