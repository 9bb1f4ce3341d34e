// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (not on the class path), as the merged
// callbacks read it: ENCODER its JSON encoder (without Crashlytics' report model config) and
// JsonObjectReader its ObjectParser (readJson is parse).
package crashreport;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ReportJsonTransform {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private ReportJsonTransform() {
    }

    public interface JsonObjectReader {
        Object readJson(JsonReader reader) throws IOException;
    }
}
