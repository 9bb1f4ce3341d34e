package util;

/** The helpers R8 writes for an enum it unboxed to an int ({@link enums.EventTypes}), under another invented name. */
public final class UnmatchedAnimVisibilityHelper extends enums.EventTypes {
    private UnmatchedAnimVisibilityHelper() {
    }
}
