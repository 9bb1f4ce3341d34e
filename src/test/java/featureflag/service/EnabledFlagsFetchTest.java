/*
 * Fetches a program's enabled feature flags over GraphQL from the backend's gateway, through an
 * Apollo client built on a default OkHttpClient, and checks a known and an unknown program id.
 * Setup starts the backend, registers program 7 with two flags, and points the JVM's trust store
 * and proxy at the backend. Teardown undoes each of these.
 */
package featureflag.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.GenericFailure;
import app.core.Outcome;
import backend.BackendStandIn;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnabledFlagsFetchTest {

    /**
     * There is one backend per test instance, and startBackend and stopBackend bracket each test.
     */
    private final BackendStandIn backend = new BackendStandIn();

    @Before
    public void startBackend() throws Exception {
        backend.start();
        backend.addProgram(7, "Acme").enabledFlags.addAll(Arrays.asList("MOBILE-NEWSFEED", "MOBILE-SHOP"));
        // The backend writes its trust store into a temp file. The two system properties then make
        // that file the JVM's default trust store, which the plain OkHttpClient below goes by.
        File trustStore = backend.trustStore(File.createTempFile("backend", ".jks"));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        backend.useAsProxy();
    }

    @After
    public void stopBackend() throws Exception {
        // Clearing the properties and the proxy keeps later tests in the same JVM from reaching a
        // stopped backend.
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        BackendStandIn.clearProxy();
        backend.stop();
    }

    /**
     * The program's enabled flags come from the gateway by its id, through the client the app
     * builds (a plain OkHttp client, going by the machine's proxy and trust settings); a program
     * the gateway does not know is a failure, which counts as no flag enabled.
     */
    @Test
    public void aProgramsEnabledFlagsComeFromTheGateway() throws Exception {
        ApolloClient apollo = OkHttpExtensionsKt.okHttpClient(
                new ApolloClient.Builder().serverUrl(backend.gatewayUrl()), new OkHttpClient()).build();
        FeatureFlagService service = new FeatureFlagService(
                (specification, continuation) -> new FetchEnabledFlagsQuery(specification, null)
                        .invoke(apollo, continuation));

        // runBlocking runs the suspend fetchEnabledFlags from Java, handing it the coroutine's
        // continuation.
        Outcome<?> acme = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.fetchEnabledFlags(7, continuation));
        // Program 7 was registered in setup with exactly these two flags, and comparing them as
        // sets makes their order irrelevant.
        assertEquals(new HashSet<>(Arrays.asList("MOBILE-NEWSFEED", "MOBILE-SHOP")), service.retainEnabled(acme));

        // Id 8 was never registered with the backend.
        Outcome<?> unknown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.fetchEnabledFlags(8, continuation));
        assertTrue(unknown instanceof GenericFailure);
        assertTrue(service.retainEnabled(unknown).isEmpty());
    }
}
