package app.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceLocatorTest {

    /**
     * The upload and request helpers look their services up by type wherever they run: the first
     * lookup builds the service, and every later one, under any of the locator's names, gets that
     * same instance.
     */
    @Test
    public void eachServiceTypeIsBuiltOnceAndShared() {
        StubService first = ServiceLocator.getService(StubService.class);

        assertNotNull(first);
        assertSame(first, ServiceLocator.getService(StubService.class));
        assertSame(first, ServiceLocator.get(StubService.class));
        assertSame(first, ServiceLocator.service(StubService.class));
    }
}
