// Adapter: Coil's package-private LimitedFileDescriptorHardwareBitmapService (API 26 and 27) under its minified name,
// handing on to the library's (R8 dropped its logger: none is given).
package w6;

import androidx.activity.PrivateMembers;

import coil.size.Size;
import coil.util.HardwareBitmapService;

public final class h_2 implements HardwareBitmapService {
    private final HardwareBitmapService real;

    public h_2() {
        this.real = (HardwareBitmapService) PrivateMembers.newInstance("coil.util.LimitedFileDescriptorHardwareBitmapService", (Object) null);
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
