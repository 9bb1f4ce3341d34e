package app.portal;

import portalstate.PortalStates;
import session.ProgramSettings;

import com.google.common.base.Strings;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

/**
 * configuration model for portal 
 *
 */
public final class PortalConfig extends JsonModel {
    public final String                       loginPath = "/login";
    /**
     * Raw list created once in the constructor and never replaced.
     */
    public final ArrayList                    pendingItems;
    public boolean                            loaded         = false;
    public boolean                            refreshing     = false;
    public SsoConfig                          _sso;
    public ProgramInfo                        _program;

    public PortalConfig() {
        super();
        pendingItems = new ArrayList<>();
    }

    public int getState() {
        return PortalStates.getState(this);
    }

    /**
     * Created lazily under the lock, so concurrent callers share one instance.
     */
    public ProgramInfo getProgram() {
        synchronized (this) {
            if (_program == null) {
                _program = new ProgramInfo();
            }
            return _program;
        }
    }

    public void setProgram(ProgramInfo program) {
        synchronized (this) {
            this._program = program;
        }
        // The program's settings arrive with it; they are kept where session.AppSession reads them.
        MainApplication.setStringPref(ProgramSettings.Key.NEW_APP_BAR_MODE.getPrefKey(), program.getStringOrEmpty("new_app_bar_mode"));
        MainApplication.setBooleanPref(ProgramSettings.Key.NEW_APP_BAR.getPrefKey(), program.getBoolean("new_app_bar"));
    }

    /** The member's advanced search settings, read once by the user search. */
    public config.AdvancedSearchFields advancedSearchFields;
    public List<Language>      languages = new ArrayList<>();
    public FeatureToggles      toggles   = new FeatureToggles();
    public Enablement enablement = new Enablement();
    public Section section = new Section();
    public Navigation navigation2;

    /**
     * Returns the in-memory pfa_token if it is set. Otherwise it falls back to the encrypted
     * preference, and returns "" when neither exists. Every call also tidies storage: a plain
     * preference copy is moved into encrypted storage and then deleted. If both copies exist, only
     * the plain one is deleted.
     */
    public String getPfaToken() {
        String token = getStringOrEmpty("pfa_token");
        String pref = MainApplication.getStringPref(PreferenceKeys.PFA_TOKEN);
        String encryptedPref = MainApplication.getEncryptedPref(PreferenceKeys.PFA_TOKEN, null);
        boolean hasEncryptedPref = encryptedPref != null;
        if (hasEncryptedPref) {
            if (pref != null) {
                // remove pref to keep consistent.
                MainApplication.removePref(PreferenceKeys.PFA_TOKEN);
            }
        } else {
            if (pref != null) {
                // migrate pref to encrypted pref.
                MainApplication.setEncryptedPref(PreferenceKeys.PFA_TOKEN, pref);
                // Re-read after writing, so the fallback is whatever the encrypted store actually
                // holds.
                encryptedPref = MainApplication.getEncryptedPref(PreferenceKeys.PFA_TOKEN, null);
                MainApplication.removePref(PreferenceKeys.PFA_TOKEN);
            } else {
                encryptedPref = "";
            }
        }
        if (TextUtils.isEmpty(token)) {
            token = Strings.nullToEmpty(encryptedPref);
        }
        return token;
    }

    /**
     * A null model clears the token. It stores "" both in this model and in the encrypted
     * preference.
     */
    public void setPfaToken(JsonModel pfa) {
        String token = pfa == null ? "" : pfa.getStringOrEmpty("pfa_token");
        insert("pfa_token", token);
        MainApplication.setEncryptedPref(PreferenceKeys.PFA_TOKEN, token);
    }

    public FeatureToggles getToggles() {
        synchronized (this) {
            return toggles;
        }
    }

    /** The portal's enablement flags (boost among them), as the settings screens read them. */
    public Enablement getFeatures() {
        synchronized (this) {
            return enablement;
        }
    }

    /** The program's boost settings, under its "boostsConfiguration" key; empty when absent. */
    public BoostsConfiguration getBoostsConfiguration() {
        return getProgram().getAJSONObject(BoostsConfiguration.class, "boostsConfiguration");
    }

    /**
     * If no program is set, one is created with domain "", so this returns "".
     */
    public String getDomain() {
        return getProgram().getStringOrEmpty("domain");
    }

    public SsoConfig getSso() {
        synchronized (this) {
            if (_sso == null) {
                _sso = new SsoConfig();
            }
            return _sso;
        }
    }

    /**
     * Only the reference is read under the lock; the lookup runs outside it.
     */
    public boolean isEnabled() {
        JsonModel model;
        synchronized (this) {
            model = enablement;
        }
        return model.getBoolean("isEnabled");
    }

    /**
     * The program this app is set up for, under the names the screens read it by: its domain,
     * program pk and name, language and brand colours, and the settings it sends (support phone,
     * point name, profile tabs).
     */
    public ProgramInfo getConfig() {
        return getProgram();
    }

    public ProgramInfo getConfiguration() {
        return getProgram();
    }

    public ProgramInfo getProgramInfo() {
        return getProgram();
    }

    public ProgramInfo getTheme() {
        return getProgram();
    }

    public ProgramInfo getBranding() {
        return getProgram();
    }

    public ProgramInfo getThemeConfig() {
        return getProgram();
    }

    public ProgramInfo getSettings() {
        return getProgram();
    }

    public ProgramInfo getSession() {
        return getProgram();
    }

    public ProgramInfo getProfile() {
        return getProgram();
    }

    public ProgramInfo getPrefs() {
        return getProgram();
    }

    public ProgramInfo getPreferences() {
        return getProgram();
    }

    /** The tenant is the program: its id is the program pk. */
    public ProgramInfo getProgramCode() {
        return getProgram();
    }

    public ProgramInfo getTenant() {
        return getProgram();
    }

    /** The signed-in member (MainApplication.settings), as the screens read it through apiClient. */
    public app.member2.CurrentMember getCurrentUser() {
        return MainApplication.settings;
    }

    /**
     * The client's user takes the fields of a user info reply. The user is the signed-in member
     * itself, so where the caller has just given the member the same reply nothing changes.
     */
    public void updateUser(JsonModel user) {
        getCurrentUser().setCurrentUser(user);
    }

    public ProgramInfo getCurrentTenant() {
        return getProgram();
    }

    public void setProgramInfo(ProgramInfo program) {
        setProgram(program);
    }

    public SsoConfig getSsoConfig() {
        return getSso();
    }

    public SsoConfig getLoginConfig() {
        return getSso();
    }

    /** The program's host, without scheme. */
    public String getHost() {
        return getDomain();
    }

    public String getServerName() {
        return getDomain();
    }

    /** https:// and the program's host. */
    public String getBaseUrl() {
        return MainApplication.buildBaseUrl();
    }

    /** The token sent as the Bearer of the requests. */
    public String getToken() {
        return getPfaToken();
    }

    /** Takes the token from a pfaToken reply; a reply without one clears it. */
    public void update(JsonModel pfa) {
        setPfaToken(pfa);
    }

    public void clearUserToken(JsonModel pfa) {
        setPfaToken(pfa);
    }

    /** The program's theme: its brand colours. */
    public Colours currentTheme() {
        return getProgram().getColours();
    }

    /** The program's own colour, used where a given colour can't be parsed. */
    public int defaultColor() {
        return getProgram().getColours().getBackgroundColour();
    }

    /**
     * Whether the program gives its members access to cards: the region's Revolut settings are
     * enabled (the menu tray reads the same value as isEnabled).
     */
    public boolean hasCardAccess() {
        return isEnabled();
    }
}
