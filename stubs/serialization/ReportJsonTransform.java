// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (not on the class path) under a second name: JSON_ENCODER
// its JSON encoder (crashreport.ReportJsonTransform's) and ObjectParser its object parser.
package serialization;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class ReportJsonTransform {
    public static final DataEncoder JSON_ENCODER = crashreport.ReportJsonTransform.ENCODER;

    private ReportJsonTransform() {
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
