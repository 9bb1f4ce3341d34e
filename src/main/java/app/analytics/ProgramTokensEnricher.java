/*
 * Amplitude enrichment plugin whose execute fills each event with program and member data read
 * from MainApplication's global settings, session and apiClient. It first makes sure the event's
 * property maps exist. It then adds programId to the event properties, several member fields to
 * the user properties, and a user id when the event has none. Settings values win over session
 * values for region, role and localeId. Nothing is cached, so each event reflects the globals at
 * the time it is processed.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.amplitude.core.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;
import app.di2.MainApplication;
import app.osiris.OsirisUiUtils;
import jsonmodel.JsonModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Enrichment plugin that adds program and member properties to every event.
 */
public final class ProgramTokensEnricher implements Plugin {
    /**
     * Set to Enrichment in the constructor and never changed.
     */
    public final Plugin.Type type;
    private Amplitude amplitude;

    @Override
    public final Plugin.Type getType() {
        return type;
    }

    public ProgramTokensEnricher(Amplitude amplitude) {
        type = Type.Enrichment;
    }

    @Override
    public final BaseEvent execute(BaseEvent event) {
        // The maps are attached back to the event so that the puts below land in the event itself.
        Map eventProperties = (event.getEventProperties() == null) ? new HashMap() : event.getEventProperties();
        event.setEventProperties(eventProperties);

        String programId = MainApplication.apiClient.getTheme().getProgramPk();
        Intrinsics.checkNotNullExpressionValue(programId, "program.theme.programPk");
        // programId is added only when the theme's program key is non-empty.
        if (programId.length() > 0) {
            if (eventProperties != null) {
                eventProperties.put("programId", MainApplication.apiClient.getTheme().getProgramPk());
            }
        }

        Map userProperties = event.getUserProperties();
        if (userProperties == null) {
            userProperties = new HashMap();
        }
        event.setUserProperties(userProperties);

        // Stored as the string "true" or "false", not as a boolean.
        String val = OsirisUiUtils.isNewAppBarEnabled() ? "true" : "false";
        userProperties.put("isAxpEnabled", val);

        // Settings values take precedence; the session supplies them when they are empty.
        String region = MainApplication.settings.getStringOrEmpty("regionCode");
        // When the settings region code is non-empty, it is read again and used; otherwise the
        // session's region code is used.
        int missing = (region == null || region.length() == 0) ? 1 : 0;
        if (missing != 0) {
            region = MainApplication.session.getRegionCode();
        } else {
            region = MainApplication.settings.getStringOrEmpty("regionCode");
        }
        userProperties.put("region", region);

        String role = MainApplication.settings.getStringOrEmpty("role");
        missing = (role == null || role.length() == 0) ? 1 : 0;
        if (missing != 0) {
            role = MainApplication.session.getStringOrEmpty("role");
        } else {
            role = MainApplication.settings.getStringOrEmpty("role");
        }
        userProperties.put("role", role);
        // pointsBalance is sent as a double, and isRedeemOnly as the string "true" or "false".
        userProperties.put("pointsBalance", (double) MainApplication.settings.getPointsBalance());
        userProperties.put("isRedeemOnly", String.valueOf(MainApplication.settings.isRedeemOnly()));

        String localeId = MainApplication.settings.getStringOrEmpty("localeId");
        missing = (localeId == null || localeId.length() == 0) ? 1 : 0;
        if (missing != 0) {
            JsonModel session = MainApplication.session;
            try {
                // Falls back to locale_id inside the session's custom_fields. A null custom_fields
                // object or a JSONException gives an empty string.
                JSONObject customFields = session.getJSONObject("custom_fields");
                if (customFields != null)
                    localeId = customFields.getString("locale_id");
                else
                    localeId = "";
            } catch (JSONException e) {
                e.printStackTrace();
                localeId = "";
            }
        } else {
            localeId = MainApplication.settings.getStringOrEmpty("localeId");
        }

        userProperties.put("localeId", localeId);
        // teyosTokens is sent as the string form of the settings value.
        userProperties.put("teyosTokens", MainApplication.settings.getTeyosTokens().toString());

        // An existing user id is kept. Otherwise the id is the program key and member id joined by
        // a dash, so "p1" and 42 give "p1-42".
        missing = (event.getUserId() == null || event.getUserId().length() == 0) ? 1 : 0;
        if (missing != 0) {
            event.setUserId(MainApplication.apiClient.getTheme().getProgramPk() + "-" + MainApplication.settings.getMemberId());
        }
        return event;
    }

    /**
     * Nothing is set up on attach but keeping the client (the library's setup hands it here).
     */
    @Override
    public final void setAmplitude(Amplitude amplitude) {
        this.amplitude = amplitude;
    }

    @Override
    public final Amplitude getAmplitude() {
        return amplitude;
    }
}
