/*
 * Registers two EventObserver instances on one MutableLiveData with observeForever and posts two
 * separate Event values. Each value is expected to reach only the first observer. LiveData
 * notifies its observers one after another in registration order, so the second observer is
 * reached after the first and is expected to record nothing.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class EventObserverTest {

    @Test
    public void anEventReachesOnlyTheFirstObserver() {
        List<String> seen = new ArrayList<>();
        MutableLiveData<Event<String>> data = new MutableLiveData<>();
        // Each lambda returns Unit.INSTANCE because Java must hand back Kotlin's Unit from a
        // function typed to return Unit.
        data.observeForever(new EventObserver<String>(s -> { seen.add("first " + s); return Unit.INSTANCE; }));
        // Registered second, so for every value it runs after the first observer; the expected
        // list holds no "second" entry.
        data.observeForever(new EventObserver<String>(s -> { seen.add("second " + s); return Unit.INSTANCE; }));

        data.setValue(new Event<>("hello"));
        // A new Event object, not the same one set again, shows that the first observer handles
        // each fresh event and not only the first.
        data.setValue(new Event<>("again"));

        assertEquals(List.of("first hello", "first again"), seen);
    }
}
