// Adapter: Amplitude's core Configuration (com.amplitude.core.Configuration) under the name the copied pipeline uses.
package tracking;

public class ClientConfiguration extends com.amplitude.core.Configuration {
    public ClientConfiguration(String apiKey) {
        super(apiKey);
    }
}
