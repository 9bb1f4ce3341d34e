// Stand-in: the in-app guide SDK's reporter of its items' measured sizes to the stack that holds them, along that stack's axis.
package app.environment;

import java.util.UUID;

public interface SizeChangeReporter {
    /** The item {@code id} measured {@code size} px along the stack's axis. */
    void onSizeChanged(UUID id, int size);

    /** A horizontal stack's reporter: it takes widths. */
    interface Horizontal extends SizeChangeReporter {
    }

    /** A vertical stack's reporter: it takes heights. */
    interface Vertical extends SizeChangeReporter {
    }
}
