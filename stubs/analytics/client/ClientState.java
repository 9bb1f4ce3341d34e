// Stand-in for Amplitude's State (com.amplitude.core.State) as the copied identity plugin reads it: user and device id
// as fields (the library keeps them as Kotlin properties).
package analytics.client;

public class ClientState {
    public String userId;
    public String deviceId;
}
