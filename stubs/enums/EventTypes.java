package enums;

/**
 * The helpers that R8 writes for an enum it has unboxed to an int (its ordinal plus one, 0 standing
 * for null), under the names the code calls: the ordinal (ordinal, indexOf, typeCode, fromCode),
 * the values of an n-constant enum (values, createArray), and its hash code (every hash name),
 * which for an unboxed enum is the int itself.
 */
public class EventTypes {
    protected EventTypes() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    public static int typeCode(int value) {
        return ordinal(value);
    }

    public static int fromCode(int value) {
        return ordinal(value);
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] createArray(int count) {
        return values(count);
    }

    public static int hashCodeOf(int value) {
        return value;
    }

    public static int getHashCode(int value) {
        return value;
    }

    public static int hashState(int value) {
        return value;
    }

    public static int ordinalHashCode(int value) {
        return value;
    }

    public static int toCode(int value) {
        return value;
    }

    public static int hashOf(int value) {
        return value;
    }

    public static int hashValue(int value) {
        return value;
    }

    public static int hash(int value) {
        return value;
    }
}
