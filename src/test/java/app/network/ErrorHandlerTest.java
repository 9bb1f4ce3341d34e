/*
 * Registers the test object itself on the default EventBus to catch what ErrorHandler posts. An
 * anonymous ErrorHandler records each error passed to onError. Each test feeds onErrorResponse a
 * VolleyError built from a status code and body, then compares the events the app received with
 * the errors the caller received.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import apierrors.InternalServerErrorEvent;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import events.CatalogMaintenanceEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a failed request's error is mapped to the app's events and to the caller's onError. */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    /**
     * EventBus delivers on the posting thread by default, so events posted during onErrorResponse
     * are already here when it returns.
     */
    public final List<Object> posted = new ArrayList<>();
    private final List<VolleyError> reported = new ArrayList<>();
    /**
     * onErrorResponse is the entry point under test; this override only captures what reaches the
     * caller.
     */
    private final ErrorHandler handler = new ErrorHandler() {
        @Override
        public void onError(VolleyError volleyError) {
            reported.add(volleyError);
        }
    };

    /**
     * One subscriber method per event type, because EventBus routes each event by its parameter
     * type.
     */
    @Subscribe
    public void on(CatalogMaintenanceEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void on(InternalServerErrorEvent event) {
        posted.add(event);
    }

    /**
     * Registering before each test and unregistering after it stops a finished test's instance
     * from collecting events posted on the shared default bus by later tests.
     */
    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps a status code and a UTF-8 body in a NetworkResponse with no headers; the false and 0
     * are the not-modified flag and the network time in milliseconds.
     */
    private static VolleyError status(int code, String body) {
        return new VolleyError(new NetworkResponse(code, body.getBytes(StandardCharsets.UTF_8), false, 0,
                Collections.emptyList()));
    }

    /** The shop's maintenance answer shows the maintenance screen instead of the caller's error. */
    @Test
    public void aServiceUnavailableWithTheMaintenanceCodeIsTheCatalogMaintenance() {
        // Status 503 together with error_code 11 under data in the body is the pair that maps to
        // catalog maintenance.
        handler.onErrorResponse(status(503, "{\"data\": {\"error_code\": \"11\"}}"));

        assertEquals(List.of(CatalogMaintenanceEvent.INSTANCE), posted);
        // Nothing reached onError, so the maintenance event replaces the caller's error handling.
        assertEquals(0, reported.size());
    }

    /** A server error is announced to the app and reported to the caller as well. */
    @Test
    public void aServerErrorIsAnnouncedAndReportedToTheCaller() {
        // An empty body suffices; the 500 status alone leads to the server-error path.
        VolleyError error = status(500, "");

        handler.onErrorResponse(error);

        assertEquals(List.of(InternalServerErrorEvent.INSTANCE), posted);
        assertEquals(1, reported.size());
        // The very VolleyError object given to onErrorResponse reaches onError.
        assertSame(error, reported.get(0));
    }
}
