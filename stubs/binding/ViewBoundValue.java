// Stand-in: a value bound to a view's owner, under an invented name (the value and its owner).
package binding;

public final class ViewBoundValue<T> {
    public final T value;
    public final ViewOwner owner;

    public ViewBoundValue(T value, ViewOwner owner) {
        this.value = value;
        this.owner = owner;
    }
}
