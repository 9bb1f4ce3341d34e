/*
 * Exercises two generated operations without a network. One parses a canned theme reply through
 * the query's response adapters. The other writes a query's variables into an in-memory buffer.
 * CustomScalarAdapters.Empty is passed in both, so only built-in scalar handling takes part.
 */
package com.valbemex.client.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operations;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter;

import java.util.Arrays;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class GraphqlOperationsTest {

    @Test
    public void aThemeReplyIsParsedThroughTheOperationsAdapters() {
        // The reply carries a field the query does not select ("unknown") and a null inside the
        // token list, so parsing must skip the first and keep the second in place.
        String reply = "{\"data\":{\"activeProgramTheme\":{\"programLogoUrl\":\"https://logo\",\"primaryColor\":\"#123456\","
                + "\"unknown\":[1,2],\"generatedColorTokens\":[{\"token\":\"primary\",\"color\":\"#fff\"},null]}}}";

        ApolloResponse<GetActiveProgramThemeQuery.Data> response =
                Operations.parseJsonResponse(new GetActiveProgramThemeQuery(), reply, CustomScalarAdapters.Empty);

        GetActiveProgramThemeQuery.ActiveProgramTheme theme = response.data.getActiveProgramTheme();
        assertEquals("https://logo", theme.getProgramLogoUrl());
        assertEquals("#123456", theme.getPrimaryColor());
        // assertEquals on the lists compares elements with equals, so the parsed token is matched
        // by value, and the trailing null must be at index 1.
        assertEquals(Arrays.asList(new GetActiveProgramThemeQuery.GeneratedColorToken("primary", "#fff"), null),
                theme.getGeneratedColorTokens());
        // A reply without an errors key leaves errors null.
        assertNull(response.errors);
    }

    @Test
    public void absentVariablesAreLeftOutAndPresentNullIsWritten() throws Exception {
        // Arguments in order: 7, an absent Optional, 20, a Present holding null, and a Present
        // "en". The expected JSON shows the absent one dropped entirely while Present(null) writes
        // eventTypes as null.
        TeamEventsQuery query = new TeamEventsQuery(7, Optional.Absent.INSTANCE, 20,
                new Optional.Present<>(null), new Optional.Present<>("en"));

        Buffer buffer = new Buffer();
        BufferedSinkJsonWriter writer = new BufferedSinkJsonWriter(buffer);
        // serializeVariables writes only name/value pairs, so the test opens and closes the
        // enclosing object itself; flush pushes the writer's output into the Buffer before it is
        // read.
        writer.beginObject();
        query.serializeVariables(writer, CustomScalarAdapters.Empty);
        writer.endObject();
        writer.flush();

        assertEquals("{\"managerUserId\":7,\"first\":20,\"eventTypes\":null,\"languageCode\":\"en\"}", buffer.readUtf8());
    }
}
