// Stands in for RxJava's Supplier (not on the class path) under the name the copied constant callable implements: get gives the value.
package callbacks;

public interface ValueSupplier<T> {
    T get();
}
