package com.valbemex.client.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.portal.ProgramDescription;
import app.settings.TimezoneLoadCallback;

import com.valbemex.client.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import java.util.ArrayList;
import java.util.List;

import net.sydalor.ApiResponse;

import org.json.JSONException;

import com.android.volley.Response;

/**
 * Lists the timezones fetched from the server. Tapping an entry other than the current one sends
 * that entry's name to the server.
 */
@Instrumented
public class TimezoneFragment extends ListFragment implements AdapterView.OnItemClickListener, TraceFieldInterface {

  // List data loaded from the server.  The list shows each entry's description, but when the user clicks one
  // we pass its "name" back to the server.
  public List<ProgramDescription> timezones;

  /**
   * Starts as an empty list rather than null, so it can be read before the fetch has returned.
   */
  public TimezoneFragment() {
    timezones = new ArrayList<ProgramDescription>();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // No trace state is kept by this fragment.
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    setListShown(true);
    super.onActivityCreated(savedInstanceState);
    // The fetch runs on every onActivityCreated, so a recreated fragment fetches again. Both
    // callbacks hold this fragment.
    final UserApi userApi = ServiceLocator.getService(UserApi.class);
    userApi.fetchTimezones(MainApplication.dataStore,
            new TimezoneLoadCallback(this),
            new TimezoneErrorCallback(this));
  }

  @Override
  public final void onCreate( final Bundle savedInstanceState ) {
    TraceMachine.startTracing("TimezoneFragment");
    // The loop exits after one enterMethod; if it throws NoSuchFieldError, onCreate goes on untraced.
    while (true) {
      try {
        TraceMachine.enterMethod(null, "TimezoneFragment#onCreate", null);
      } catch (NoSuchFieldError ignored) {
        // Go on without the trace.
        break;
      }
      break;
    }

    // Keep super.onCreate between enterMethod and exitMethod so that it falls inside the trace.
    super.onCreate(savedInstanceState);

    TraceMachine.exitMethod();
  }

  @Override
  public final void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
    // Try to extract the display string for the tapped item.
    final TextView textView = view.findViewById(android.R.id.text1);
    // A row without android.R.id.text1 is ignored.
    if (textView == null) {
      return;
    }

    // The current setting is matched by its displayed description, not by its name.
    String selectedDescription = textView.getText().toString();

    // If it's the currently selected item, then take no action but pop this fragment if possible.
    String currentSetting = MainApplication.settings.getString("description", false, true);
    if (currentSetting.equals(selectedDescription)) {
      if (getFragmentManager() != null) {
        getFragmentManager().popBackStack();
      }
      return;
    }

    // Extract the "name" from the value passed back by the list view, since that item's "description" is what was
    // clicked.
    String selectedName = null;
    try {
      // The position indexes straight into timezones, so the adapter must be backed by this list
      // in the same order.
      selectedName = timezones.get(position).get("name").toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    getListView();
    // Removing the listener blocks further taps while the update is in flight. Nothing in this
    // class restores it.
    getListView().setOnItemClickListener(null);

    final UserApi userApi = ServiceLocator.getService(UserApi.class);
    // A final copy is made so the anonymous callback can capture it.
    final String newTimezone = selectedName;
    userApi.updateTimezone(MainApplication.dataStore,
            new Response.Listener<ApiResponse>() {

              @Override
              public final void onResponse(ApiResponse result) {
                // Update the setting
                MainApplication.settings.setTimezone(newTimezone);

                // Close this fragment
                if (getFragmentManager() != null) {
                  getFragmentManager().popBackStack();
                }
              }
            },
            new UnknownErrorCallback(this),
            selectedName);
  }

  /*
   * Adapter that shows the description of each timezone entry.
   */
  public static final class TimezoneAdapter extends ArrayAdapter<ProgramDescription> {

    public final int layoutResId;
    public final int textViewResId;

    public TimezoneAdapter( FragmentActivity context, List<ProgramDescription> objects ) {
      // The same layout and text view ids are kept in fields so that getView inflates exactly what
      // super was given.
      super(context, R.layout.time_zone_list_view, android.R.id.text1, objects);
      this.layoutResId = R.layout.time_zone_list_view;
      this.textViewResId = android.R.id.text1;
    }

    @Override
    public final View getView( int position, View convertView, ViewGroup parent ) {
      ViewHolder holder;
      // A recycled row reuses the holder stored in its tag. Only a freshly inflated row calls
      // findViewById.
      if (convertView == null) {
        holder = new ViewHolder();

        convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        holder.textView = convertView.findViewById(textViewResId);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      ProgramDescription description = getItem(position);
      // A null item leaves the recycled row showing its previous text.
      if (description != null) {
        holder.textView.setText(description.getDescription());
      }
      return convertView;
    }

    public static final class ViewHolder {
      public TextView textView;
    }
  }
}
