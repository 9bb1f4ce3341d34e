/*
 * Starts an asynchronous GET of a URL into a file and exposes the call and two callback slots.
 * download adds OS, version, user-agent and access-token authorization headers plus each required
 * cookie, sends the request through the shared client, keeps the Call in call, and hands the
 * response to DownloadCallback. That callback reads onSuccess and onFailure only when the response
 * arrives on an OkHttp thread, so set them before calling download.
 */
package app.media;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.util.Map;

import app.di2.MainApplication;
import app.network.OkHttpStack;
import app.network2.RequestHeaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@Instrumented
public final class FileDownloader {
  /**
   * Null until download runs, then replaced by each later download.
   */
  public Call call;
  public Function0<Unit> onSuccess;
  public Function0<Unit> onFailure;

  /**
   * Both actions start as shared no-ops, so a caller that sets neither gets no callback and no
   * error.
   */
  public FileDownloader() {
    this.onSuccess = DefaultSuccessAction.instance;
    this.onFailure = DefaultFailureAction.instance;
  }

  public void download(File destination, String url) {
    Request.Builder builder = new Request.Builder();
    builder.url(url);
    builder.addHeader("Pfa-Mobile-App-Os", "Android");
    String RELEASE = RequestHeaders.OS_VERSION;
    builder.addHeader("Pfa-Mobile-App-Version", RELEASE);
    String UserAgent = RequestHeaders.USER_AGENT;
    builder.addHeader("User-Agent", UserAgent);
    String auth = RequestHeaders.buildAuthHeader(MainApplication.settings.getAccessToken());
    builder.addHeader("Authorization", auth);
    // Each cookie becomes its own header, named by the map key, rather than part of one Cookie
    // header.
    Map<String, String> requiredCookies = MainApplication.cookieStore.getRequiredCookies();
    for (Map.Entry<String, String> entry : requiredCookies.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      builder.addHeader(key, value);
    }
    OkHttpClient client = OkHttpStack.getClient();
    // The request is built and the call is created through New Relic's OkHttp wrappers so the
    // download is recorded by that agent.
    Request request = OkHttp3Instrumentation.build(builder);
    Call newCall;
    if (!(client instanceof OkHttpClient)) {
      newCall = client.newCall(request);
    } else {
      newCall = OkHttp3Instrumentation.newCall(client, request);
    }
    this.call = newCall;
    // enqueue returns at once; the result arrives later through DownloadCallback.
    newCall.enqueue(new DownloadCallback(this, destination));
  }

  /**
   * Stateless default, so one static instance is shared; super(0) declares a lambda that takes no
   * arguments.
   */
  public static final class DefaultFailureAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultFailureAction instance;

    static {
      instance = new DefaultFailureAction();
    }

    @Override 
    public Unit invoke() {
      return Unit.INSTANCE;
    }

    public DefaultFailureAction() {
      super(0);
    }
  }

  public static final class DefaultSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSuccessAction instance;

    static {
      instance = new DefaultSuccessAction();
    }

    @Override 
    public Unit invoke() {
      return Unit.INSTANCE;
    }

    public DefaultSuccessAction() {
      super(0);
    }
  }
}
