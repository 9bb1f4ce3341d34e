// Stand-in for Coil's Disposable under the name R8 gave it, as the copied r6.q declares it (no member is used).
package r6;

public interface c_2 {
}
