package common;

/**
 * Mutable boolean box. The constructor always overwrites the initial true.
 */
public final class BooleanHolder {

    public boolean value = true;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
