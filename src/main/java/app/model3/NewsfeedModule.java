/*
 * Wraps a newsfeed module whose "events" array is parsed lazily into a TreeSet ordered by
 * NewsfeedEvent.compareTo, each event linked back to this module. Parsing removes the raw array,
 * and constructCompleteObject rebuilds it from the set. Modules compare and hash by module_pk
 * alone.
 */
package app.model3;

import android.text.TextUtils;

import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class NewsfeedModule extends JsonModel
{
	public TreeSet<NewsfeedEvent> events;

	public NewsfeedModule() { }
	public NewsfeedModule(JSONObject other) { super(other); }
	public NewsfeedModule(String jsonString) throws JSONException { super(jsonString); }

	@Override
	public final JsonModel constructCompleteObject()
	{
		try
		{
			JSONArray eventsArray = new JSONArray();

			// Each event is completed before being added, so its parsed parts are back in its
			// JSON.
			for(NewsfeedEvent curEvent : getEvents())
			{
				curEvent.constructCompleteObject();
				eventsArray.put(curEvent);
			}

			this.put("events", eventsArray);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}

		return this;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(this == other) { return true; }

		if(other == null || !(other instanceof NewsfeedModule))
		{ return false; }

		NewsfeedModule otherModule = (NewsfeedModule) other;

		return getModulePk().equals(otherModule.getModulePk());
	}

	@Override
	public final int hashCode()
	{
		final String pk = getModulePk();
		// An empty pk hashes to 0, the same as the empty string's hash, so equal pks always give
		// equal hashes.
		return TextUtils.isEmpty(pk) ? 0 : pk.hashCode();
	}

	public final String getModulePk() { return getStringOrEmpty("module_pk"); }

	public final TreeSet<NewsfeedEvent> getEvents()
	{
		if(events == null)
		{
			events = new TreeSet<>();

			if(has("events"))
			{
				Object obj = remove("events");

				// Entries that are not objects are skipped, and events with equal pks collapse to
				// the first one added.
				if(obj != null && obj instanceof JSONArray)
				{
					JSONArray array = (JSONArray) obj;
					JSONObject curObj;
					NewsfeedEvent curEvent;

					for(int i = 0; i < array.length(); i++)
					{
						curObj = array.optJSONObject(i);

						if(curObj != null)
						{
							curEvent = new NewsfeedEvent(curObj);
							curEvent.newsfeed = this;
							events.add(curEvent);
						}
					}
				}
			}
		}
		return events;
	}
}
