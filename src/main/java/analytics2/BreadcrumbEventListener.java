package analytics2;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import wn.v_2;

/**
 * Event listener for Firebase Analytics which logs events as breadcrumbs.
 */
@Instrumented
public final class BreadcrumbEventListener implements AnalyticsEventListener, vn.b_2 {
  public vn.a_2 breadcrumbSink;

  @Override
  public final void onEvent(String name, Bundle extras) {
    // Local copy so a sink set through a() can't change between the check and the call.
    vn.a_2 sink = breadcrumbSink;
    if (sink != null) {
      try {
        // Breadcrumb text is "$A$:" plus the JSON, e.g. $A$:{"name":"x","parameters":{}} for event
        // "x" with empty extras.
        sink.a("$A$:" + serializeEvent(name, extras));
      } catch (JSONException e) {
        lm.d_2.r("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public final void a(v_2 sink) {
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
