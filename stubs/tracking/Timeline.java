// Stand-in for the copy of Amplitude's Android Timeline (com.amplitude.android.Timeline) whose processEventMessage step
// the copied continuation resumes; that copy did not come with the tree and the library keeps the step private, so
// the step here ends at once.
package tracking;

import app.event.EventData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class Timeline {
    public static Object processEventMessage(Timeline timeline, EventData message, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
