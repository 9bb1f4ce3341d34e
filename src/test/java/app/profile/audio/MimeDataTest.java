/*
 * Checks that MimeData splits "audio/mpeg" at the slash into prefix and suffix and flags it as
 * audio, not video.
 */
package app.profile.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MimeDataTest {

    @Test
    public void aRecordingsTypeSplitsAtTheSlashIntoAnAudioPrefixAndItsSubtype() {
        MimeData mime = new MimeData("audio/mpeg");

        assertEquals("audio", mime.prefix);
        assertEquals("mpeg", mime.suffix);
        assertTrue(mime.isAudio);
        assertFalse(mime.isVideo);
    }
}
