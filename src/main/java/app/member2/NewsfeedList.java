/*
 * Holds the member's newsfeed modules, parsed lazily from the newsfeeds array, next to a map from
 * module pk to module that must stay in step with the list. Every mutator first calls getNewsfeeds
 * so that both structures exist, then changes the list and the map together. The default newsfeed
 * pk lives in the JSON under default_newsfeed_pk. When that pk is unknown, getDefaultNewsfeed
 * falls back to the first newsfeed and records it. getDefaultNewsfeedPk instead reads a shared
 * preference that is seeded from the same key.
 */
package app.member2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.model3.NewsfeedModule;
import jsonmodel.JsonModel;

public final class NewsfeedList extends JsonModel {
    public List<NewsfeedModule> newsfeeds;
    public HashMap<String, NewsfeedModule> newsfeedsByPk;

    public NewsfeedList() {
        super();
    }

    public NewsfeedList(String jsonString) throws JSONException {
        super(jsonString);
    }

    public NewsfeedList(JSONObject json) {
        super(json);
    }

    @Override
    public final JsonModel constructCompleteObject() {
        insert("newsfeeds", getNewsfeeds());
        return this;
    }

    // region [Sub-Methods]: NewsfeedModule management

    public final void updateNewsfeed(NewsfeedModule newsfeed) {
        List<NewsfeedModule> newsfeeds = getNewsfeeds();

        final String newsfeedPk = newsfeed.getModulePk();

        if (!TextUtils.isEmpty(newsfeedPk)) {
            // Removing first and then adding puts the module at the end of the list, and the map
            // entry below is replaced under the same pk.
            newsfeeds.remove(newsfeed); // Remove stale object
            newsfeeds.add(newsfeed); // Add fresh copy of object

            newsfeedsByPk.put(newsfeedPk, newsfeed);
        }
    }

    // This will clear the events from the default newsfeed (when requested) and will remove
    // the other newsfeeds from the newsfeeds list completely
    public final void pruneNewsfeeds(boolean clearEvents) {
        List<NewsfeedModule> newsfeeds = getNewsfeeds();
        List<String> newsfeedPks = new ArrayList<>();

        // Read before the loop, because this call may also reset default_newsfeed_pk to the first
        // newsfeed's pk.
        NewsfeedModule defaultNewsfeed = getDefaultNewsfeed();

        for (NewsfeedModule newsfeed : newsfeeds) {
            if (clearEvents && newsfeed != null && newsfeed == defaultNewsfeed) {
                if(newsfeed.events != null) {
                    newsfeed.events.clear();
                }

                newsfeed.remove("events");
            } else {
                newsfeedPks.add(newsfeed.getModulePk());
            }
        }

        // Removal runs in a second pass because removeNewsfeed edits the list iterated above,
        // which would throw ConcurrentModificationException mid-loop.
        for (String pk : newsfeedPks) {
            removeNewsfeed(pk);
        }
    }

    public final void removeNewsfeed(String newsfeedPk) {
        List<NewsfeedModule> newsfeeds = getNewsfeeds();
        NewsfeedModule moduleToRemove = newsfeedsByPk.remove(newsfeedPk);
        if (moduleToRemove != null) {
            newsfeeds.remove(moduleToRemove);
            // When the removed module was the default, the default moves to the first remaining
            // newsfeed. An emptied list passes an empty pk, which setDefaultNewsfeedPk stores only
            // if some module has that pk.
            if (getStringOrEmpty("default_newsfeed_pk").equals(moduleToRemove.getModulePk())) {
                if (newsfeeds.size() > 0) {
                    setDefaultNewsfeedPk(newsfeeds.get(0).getModulePk());
                } else {
                    setDefaultNewsfeedPk("");
                }
            }
        }
    }

    public final List<NewsfeedModule> getNewsfeeds() {
        if (newsfeeds == null) {
            newsfeeds = getAJSONObjectArray(NewsfeedModule.class, "newsfeeds");

            remove("newsfeeds");

            newsfeedsByPk = new HashMap<>();
            for (NewsfeedModule newsfeed : newsfeeds) {
                // A later module with the same pk replaces the earlier one in the map, but both
                // stay in the list.
                newsfeedsByPk.put(newsfeed.getModulePk(), newsfeed);
            }

        }

        return newsfeeds;
    }

    public final void setDefaultNewsfeedPk(String newsfeedPk) {
        // Only pks of loaded newsfeeds are stored, and any other value is ignored without notice.
        NewsfeedModule defaultNewsfeed = getNewsfeedByPk(newsfeedPk);
        if (defaultNewsfeed == null) {
            return;
        }
        try {
            put("default_newsfeed_pk", newsfeedPk);
        } catch (JSONException e) {
            Logger.logDebugWithTag("m8.l", "unable to update the default module pk");
            e.printStackTrace();
        }
    }

    public final String getDefaultNewsfeedPk() {
        String newsFeedPk;
        try {
            // The preference is seeded from the JSON only while it is empty. After that, this
            // returns the stored preference even if default_newsfeed_pk changes.
            if (TextUtils.isEmpty(MainApplication.getStringPref(PreferenceKeys.Keys.DEFAULT_NEWSFEED_PK))) {
                MainApplication.setStringPref(PreferenceKeys.Keys.DEFAULT_NEWSFEED_PK,
                        getStringOrEmpty("default_newsfeed_pk"));
            }

            newsFeedPk = MainApplication.getStringPref(PreferenceKeys.Keys.DEFAULT_NEWSFEED_PK);
            if (TextUtils.isEmpty(newsFeedPk)) {
                // With neither source set, the result is the string 0.
                return String.valueOf(0);
            }
        }
        catch (ClassCastException e) {
            // the preference was stored as an int; migrate it to a string
            newsFeedPk = String.valueOf(MainApplication.prefs.getSharedPreferences().getInt(PreferenceKeys.Keys.DEFAULT_NEWSFEED_PK, 0));
            // The int read above is written back as a string, so later getStringPref calls read a
            // string value.
            MainApplication.setStringPref(PreferenceKeys.Keys.DEFAULT_NEWSFEED_PK, newsFeedPk);
        }

        return newsFeedPk;
    }

    public final NewsfeedModule getDefaultNewsfeed() {
        if (getNewsfeeds().size() <= 0)
            return null;

        NewsfeedModule defaultNewsfeed = getNewsfeedByPk(getStringOrEmpty("default_newsfeed_pk"));
        if (defaultNewsfeed == null) {
            // Fallback for a stored pk that is missing or unknown: the first newsfeed becomes the
            // default and is recorded.
            defaultNewsfeed = getNewsfeeds().get(0);
            setDefaultNewsfeedPk(defaultNewsfeed.getModulePk());
        }

        return defaultNewsfeed;
    }

    public final NewsfeedModule getNewsfeedByPk(String newsfeedPk) {
        if (newsfeeds == null) {
            // Builds the list and the map on first use, so newsfeedsByPk is never read before it
            // exists.
            getNewsfeeds();
        }

        return newsfeedsByPk.get(newsfeedPk);
    }
    // endregion
}
