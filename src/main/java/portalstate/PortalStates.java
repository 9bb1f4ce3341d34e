package portalstate;

import app.portal.PortalConfig;

/**
 * The load state of the portal configuration, worked out from its loaded and refreshing flags.
 */
public final class PortalStates {
    public static final int NOT_LOADED = 0;
    public static final int REFRESHING = 1;
    public static final int LOADED = 2;

    private PortalStates() {
    }

    /** A refresh in progress wins over an earlier load. */
    public static int getState(PortalConfig config) {
        if (config.refreshing) {
            return REFRESHING;
        }
        return config.loaded ? LOADED : NOT_LOADED;
    }
}
