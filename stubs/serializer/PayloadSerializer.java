// Stand-in: Crashlytics' report proto encoder (not on the class path) under an invented name; ENCODER writes a report
// as the JSON encoder's text in UTF-8.
package serializer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import encoding.StreamEncoder;

public final class PayloadSerializer {
    public static final StreamEncoder ENCODER = new StreamEncoder() {
        @Override
        public void encode(Object value, OutputStream stream) throws IOException {
            stream.write(crashreport.ReportJsonTransform.ENCODER.encode(value).getBytes(StandardCharsets.UTF_8));
        }
    };

    private PayloadSerializer() {
    }
}
