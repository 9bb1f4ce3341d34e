/*
 * OkHttp interceptor that adds three headers to every outgoing request: an Authorization value
 * built from the session token held by the GraphQLClient, a fixed client name, and a version
 * string of program, app version and OS version. The domain, the suffix and the token are read
 * again on each request.
 */
package app.network;

import com.valbemex.client.R;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import app.di2.BuildConfig;
import app.di2.MainApplication;
import app.network2.RequestHeaders;
import kotlin.text.StringsKt;

@Instrumented
public final class AuthHeaderInterceptor implements okhttp3.Interceptor {

    public final GraphQLClient tokenHolder;

    public AuthHeaderInterceptor(GraphQLClient tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        String program = MainApplication.apiClient.getDomain();
        String suffix = MainApplication
                .appContext
                .getString(R.string.program_pair_domain_suffix);

        // Every case-sensitive occurrence of the suffix is removed. A domain of "p" followed by
        // the suffix yields "p", giving a version header such as "p-<app version>-<os version>".
        String domain = StringsKt.replace(program, suffix, "", false);
        final String builder = domain
                + "-"
                + BuildConfig.VERSION_NAME
                + "-" + RequestHeaders.OS_VERSION;

        // Requires chain to be OkHttp's RealInterceptorChain; any other chain fails this cast.
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        okhttp3.Request original = realChain.request();

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder(original);

        String authHeaderValue = RequestHeaders
                .buildAuthHeader(tokenHolder.getSession().axpOAuthAccessToken);

        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers sends both values.
        requestBuilder.addHeader("Authorization", authHeaderValue);
        requestBuilder.addHeader("name", "Android");
        requestBuilder.addHeader("version", builder);

        return realChain.proceed(OkHttp3Instrumentation.build(requestBuilder));
    }
}
