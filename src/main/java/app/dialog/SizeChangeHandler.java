/*
 * Forwards a packed size, tagged with the item's UUID, to a SizeChangeReporter. Horizontal
 * reporters get the upper 32 bits and Vertical reporters get o2.j_2.b of the value; any other
 * reporter type is ignored.
 */
package app.dialog;

import java.util.UUID;

import app.environment.SizeChangeReporter;
import kotlin.jvm.internal.Lambda;

public final class SizeChangeHandler extends Lambda implements xq.l_2 {
    public final UUID uuid;
    public final SizeChangeReporter handler;

    public SizeChangeHandler(SizeChangeReporter reporter, UUID uuid) {
        super(1);
        this.handler = reporter;
        this.uuid = uuid;
    }

    @Override
    public final Object O(Object size) {
        long packedSize = ((o2.j_2) size).a;
        SizeChangeReporter reporter = this.handler;
        // For packed 0x0000006400000032 a Horizontal reporter receives 100.
        if (reporter instanceof SizeChangeReporter.Horizontal) {
            // Width is stored in the upper 32 bits
            reporter.onSizeChanged(this.uuid, (int) (packedSize >> 32));
        } else if (reporter instanceof SizeChangeReporter.Vertical) {
            reporter.onSizeChanged(this.uuid, o2.j_2.b(packedSize));
        }
        return kotlin.Unit.INSTANCE;
    }
}
