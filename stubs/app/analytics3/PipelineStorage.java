// Adapter: Amplitude's HTTP client (com.amplitude.core.utilities.http.HttpClient) as the copied pipeline builds it, from
// the configuration alone (the library also takes a logger: Amplitude's console logger here).
package app.analytics3;

import com.amplitude.common.jvm.ConsoleLogger;
import com.amplitude.core.utilities.http.HttpClient;

import tracking.ClientConfiguration;

public class PipelineStorage {
    public final HttpClient client;

    public PipelineStorage(ClientConfiguration configuration) {
        client = new HttpClient(configuration, new ConsoleLogger());
    }
}
