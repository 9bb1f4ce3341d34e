// Stand-in: Play services measurement's flag supplier interface (get gives a flag's value source),
// under the name FontLoader, an R8 merged class, implements.
package config;

public interface ValueSupplier {
    Object get();
}
