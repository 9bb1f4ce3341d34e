package app.network;

import com.valbemex.client.R;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import app.di2.MainApplication;
import app.network2.RequestHeaders;

@Instrumented
public final class AuthHeaderInterceptor implements vt.s_2 {

    public final GraphQLClient tokenHolder;

    public AuthHeaderInterceptor(GraphQLClient tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    @Override
    public final vt.d0_2 intercept(vt.s_2.a_2 chain) throws IOException {
        String program = MainApplication.axp.getProgramDomain();
        String suffix = MainApplication
                .appContext
                .getString(R.string.program_pair_domain_suffix);

        // The version header is this value, the build version and OS_VERSION, joined by "-".
        String domain = pt.m_2.h0(program, suffix, "");
        final String builder = domain
                + "-"
                + MainApplication.axp.getBuildInfo().getVersion()
                + "-" + RequestHeaders.OS_VERSION;

        // Requires chain to be an au.f_2; any other chain fails this cast.
        au.f_2 realChain = (au.f_2) chain;
        vt.y_2 original = realChain.e;

        vt.y_2.a_2 requestBuilder = new vt.y_2.a_2(original);

        // The token is read on every request, so a token replaced in tokenHolder is used from the
        // next call on.
        String authHeaderValue = RequestHeaders
                .buildAndGetAuthToken(tokenHolder.getSession().axpOAuthAccessToken);

        requestBuilder.a("Authorization", authHeaderValue);
        requestBuilder.a("name", "Android");
        requestBuilder.a("version", builder);

        return realChain.a(OkHttp3Instrumentation.build(requestBuilder));
    }
}
