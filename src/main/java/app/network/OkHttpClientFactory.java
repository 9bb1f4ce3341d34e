/*
 * Builds the OkHttpClient that OkHttpStack runs on. Cookies flow through the process-wide default
 * CookieHandler, responses pass through SessionInterceptor and Sentry's interceptor, and connect,
 * write and read each time out after 15 seconds. Being a zero-argument Kotlin Lambda with a shared
 * INSTANCE, it can be passed where a Function0 supplier is expected.
 */
package app.network;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import java.net.CookieHandler;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory extends Lambda implements Function0 {

    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    /**
     * 15000 ms, i.e. 15 s, used for all three timeouts.
     */
    private static final long DEFAULT_MILLIS = 15000L;

    public OkHttpClientFactory() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieHandler handler = CookieHandler.getDefault();
        builder.cookieJar(new JavaNetCookieJar(handler));
        // Application interceptors run in the order added, so SessionInterceptor is outermost and
        // sees the response after Sentry's interceptor has handled it.
        builder.addInterceptor(new SessionInterceptor())
                .addInterceptor(new SentryOkHttpInterceptor());
        builder.connectTimeout(DEFAULT_MILLIS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_MILLIS, TimeUnit.MILLISECONDS);
        builder.readTimeout(DEFAULT_MILLIS, TimeUnit.MILLISECONDS);
        return new OkHttpClient(builder);
    }
}
