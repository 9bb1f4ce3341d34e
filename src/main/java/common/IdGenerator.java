package common;

/**
 * Gives each new instance the next value of a shared counter, for example 1, then 2.
 */
public final class IdGenerator {
    public static int counter = 0;

    public final int id = ++counter;
}
