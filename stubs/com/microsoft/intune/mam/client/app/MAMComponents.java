// Stand-in for Intune's component lookup (com.microsoft.intune.mam.client.app.MAMComponents); no
// registry serves the Intune SDK. With no Intune agent on the device none is found: get() gives null.
package com.microsoft.intune.mam.client.app;

public final class MAMComponents {
    private MAMComponents() {
    }

    public static <T> T get(Class<T> componentClass) {
        return null;
    }
}
