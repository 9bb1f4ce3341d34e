/*
 * Checks how the Moshi-built adapter turns the server's colour JSON into a StyleColorResponse:
 * light is required and dark may be absent.
 */
package com.seldevel.data.remote.response.styling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** Reading a styling colour from the server's JSON. */
public class StyleColorResponseJsonAdapterTest {

    private final StyleColorResponseJsonAdapter adapter = new StyleColorResponseJsonAdapter(new Moshi.Builder().build());

    @Test
    public void aColourWithoutDarkValueKeepsOnlyTheLightOne() throws Exception {
        // The extra "unknown" key must be ignored, not fail the read.
        StyleColorResponse colour = adapter.fromJson("{\"light\":\"#112233\",\"unknown\":1}");

        assertEquals("#112233", colour.getLight());
        assertNull(colour.getDark());
    }

    @Test
    public void aColourWithoutLightValueIsRefused() {
        // With no light value, the read throws JsonDataException rather than returning an object.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"dark\":\"#000000\"}"));
    }
}
