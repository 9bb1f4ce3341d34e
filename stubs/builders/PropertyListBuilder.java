package builders;

/** kotlin.jvm.internal.SpreadBuilder under an invented name: addAll is addSpread. */
public final class PropertyListBuilder extends kotlin.jvm.internal.SpreadBuilder {
    public PropertyListBuilder(int size) {
        super(size);
    }

    public void addAll(Object array) {
        addSpread(array);
    }
}
