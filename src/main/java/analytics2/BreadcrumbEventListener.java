package analytics2;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import app.update.AppUtils;
import breadcrumbs.BreadcrumbSource;
import common.BreadcrumbHandler;

/**
 * Event listener for Firebase Analytics which logs events as breadcrumbs.
 */
@Instrumented
public final class BreadcrumbEventListener implements AnalyticsEventListener, BreadcrumbSource {
  public BreadcrumbHandler breadcrumbSink;

  @Override
  public final void onEvent(String name, Bundle extras) {
    // Local copy so a sink set through register() can't change between the check and the call.
    BreadcrumbHandler sink = breadcrumbSink;
    if (sink != null) {
      try {
        // Breadcrumb text is "$A$:" plus the JSON, e.g. $A$:{"name":"x","parameters":{}} for event
        // "x" with empty extras.
        sink.handleBreadcrumb("$A$:" + serializeEvent(name, extras));
      } catch (JSONException e) {
        AppUtils.logWarning("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public final void register(BreadcrumbHandler sink) {
    // Events are dropped until a sink has been set.
    breadcrumbSink = sink;
  }

  /**
   * Throws JSONException for values JSONObject rejects, such as a non-finite double; extras must
   * not be null.
   */
  public static String serializeEvent(String name, Bundle extras) throws JSONException {
    JSONObject json = new JSONObject();
    JSONObject parameters = new JSONObject();

    for (String key : extras.keySet()) {
      parameters.put(key, extras.get(key));
    }

    json.put("name", name);
    json.put("parameters", parameters);
    return JSONObjectInstrumentation.toString(json);
  }
}
