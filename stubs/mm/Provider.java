// Stands in for the Provider of Play app-update's internal dependency graph (minified there): get() gives the value.
package mm;

public interface Provider<T> {
    T get();
}
