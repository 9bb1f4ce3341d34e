/*
 * Feeds a request's header map and then an additional map, one after the other, into a single
 * OkHttp Request.Builder through the header consumers. It checks that a name present in both maps
 * keeps both values and that a name present once keeps its single value.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Request;
import org.junit.Test;

/** The way OkHttpStack copies a Volley request's headers, then the extra ones, onto OkHttp's. */
public class RequestHeadersJoinTest {

    @Test
    public void aHeaderInBothMapsIsSentTwiceRequestHeadersFirst() {
        Request.Builder builder = new Request.Builder().url("https://program.example.test/api/v2/user/my_info");
        // LinkedHashMap keeps insertion order, so the headers are added in a known sequence.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Authorization", "Bearer request");
        headers.put("User-Agent", "app");
        Map<String, String> additional = Map.of("Authorization", "Bearer additional");

        headers.forEach(new HeaderMapConsumer(new AddHeaderFunction(builder)));
        // Runs second, so its Authorization value is added after the request's own value instead
        // of replacing it.
        additional.forEach(new AdditionalHeaderConsumer(new AddAdditionalHeaderFunction(builder)));

        Request request = builder.build();
        // headers(name) returns every value in the order added: the request map's value first, the
        // additional one second.
        assertEquals(List.of("Bearer request", "Bearer additional"), request.headers("Authorization"));
        assertEquals("app", request.header("User-Agent"));
    }
}
