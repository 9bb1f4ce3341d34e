package enums;

/**
 * R8's helpers for an enum unboxed to an int (see EventTypes) under another invented name.
 */
public final class EnumOrdinals extends EventTypes {
    private EnumOrdinals() {
    }
}
