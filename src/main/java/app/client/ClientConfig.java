package app.client;

import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

/**
 * The Revolut region settings reply (UserApi.fetchRevolutRegions), kept on the portal config as it
 * came.
 */
public final class ClientConfig extends JsonModel {
    public ClientConfig(ApiResponse response) {
        super(response);
    }
}
