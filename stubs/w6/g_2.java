// Adapter: Coil's package-private ImmutableHardwareBitmapService under its minified name, handing on to the library's.
package w6;

import androidx.activity.PrivateMembers;

import coil.size.Size;
import coil.util.HardwareBitmapService;

public final class g_2 implements HardwareBitmapService {
    private final HardwareBitmapService real;

    public g_2(boolean allowHardware) {
        this.real = (HardwareBitmapService) PrivateMembers.newInstance("coil.util.ImmutableHardwareBitmapService", allowHardware);
    }

    @Override
    public boolean allowHardwareMainThread(Size size) {
        return real.allowHardwareMainThread(size);
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return real.allowHardwareWorkerThread();
    }
}
