/*
 * Success listener that parses the time zone list from the response and stores it on the fragment.
 * It shows the list through a TimezoneAdapter with the fragment as item click listener. It then
 * selects the entry whose description matches the stored settings' description.
 */
package app.settings;

import android.text.TextUtils;

import com.valbemex.client.activity.settings.TimezoneFragment;

import com.android.volley.Response;

import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

public final class TimezoneLoadCallback implements Response.Listener {
    public final TimezoneFragment fragment;

    public TimezoneLoadCallback(TimezoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object arg) {
        ApiResponse response = (ApiResponse) arg;
        ServiceLocator.getService(UserApi.class).getClass();
        fragment.timezones = UserApi.parseTimezones(response);
        TimezoneFragment timezoneFragment = fragment;
        // The adapter is built from the list just stored, so clicks and selection below use the
        // same indexes.
        timezoneFragment.setListAdapter(new TimezoneFragment.TimezoneAdapter(timezoneFragment.getActivity(), timezoneFragment.timezones));
        fragment.getListView();
        fragment.getListView().setOnItemClickListener(fragment);
        JsonModel settings = MainApplication.settings;
        int index = 0;
        // Select the stored time zone in the list
        if (!TextUtils.isEmpty(settings.getString("description", false, true))) {
            String description = settings.getString("description", false, true);
            while (true) {
                // Linear search; if no entry matches, the list keeps its default position.
                if (index >= fragment.timezones.size()) {
                    break;
                } else if (fragment.timezones.get(index).getDescription().equals(description)) {
                    fragment.getListView();
                    fragment.getListView().setSelection(index);
                    break;
                } else {
                    index++;
                }
            }
        }
    }
}
