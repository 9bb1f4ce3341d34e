// Stand-in: Play services measurement's flag supplier interface (get gives a flag's value), under an invented name.
package flags;

public interface FlagValueSource {
    Object get();
}
