// Adapter: Coil's utils (coil.util.-Utils, a name Java can't write) under its minified name: a is
// VALID_TRANSFORMATION_CONFIGS.
package w6;

import android.graphics.Bitmap;

import androidx.activity.PrivateMembers;

public final class c_2 {
    public static final Bitmap.Config[] a = (Bitmap.Config[]) PrivateMembers.callStatic("coil.util.-Utils", "getVALID_TRANSFORMATION_CONFIGS");

    private c_2() {
    }
}
