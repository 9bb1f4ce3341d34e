// Stand-in: Firebase messaging's FcmBroadcastProcessor under its minified name: c is its private lock, which the merged fall-back-to-bind continuation reads and drops.
package uo;

public final class l_2 {
    public static final Object c = new Object();

    private l_2() {
    }
}
