// Adapter: Coil's HardwareBitmaps (coil.util.-HardwareBitmaps, a name Java can't write) under its minified name: a is
// its private IS_DEVICE_BLOCKED, read from the library.
package w6;

import androidx.activity.PrivateMembers;

public final class a_2 {
    public static final boolean a = PrivateMembers.<Boolean>staticField("coil.util.-HardwareBitmaps", "IS_DEVICE_BLOCKED");

    private a_2() {
    }
}
