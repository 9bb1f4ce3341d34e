/*
 * Turns the raw event JSON an implementation holds into a Payload, possibly throwing IOException.
 */
package newsfeed.events;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import java.io.IOException;

public interface PayloadSource {
    Payload toPayload() throws IOException;
}
