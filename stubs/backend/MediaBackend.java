// Part of the program backend's stand-in (see BackendStandIn): file uploads, the multipart POSTs
// to /api/v2/file_upload/post (the {success, data} envelope with file_upload_pk and url) and
// /api/v5/uploads (the bare record with fileUploadId and originalUrl).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONException;
import org.json.JSONObject;

/** The files a program's members uploaded, each with its own pk and address. */
public final class MediaBackend implements Area {

    /** One uploaded file: the part's file name, its size and who sent it. */
    public static final class Upload {
        public final int pk;
        public final String fileName;
        public final int size;
        public final int memberPk;
        public final String url;

        Upload(int pk, String fileName, int size, int memberPk, String url) {
            this.pk = pk;
            this.fileName = fileName;
            this.size = size;
            this.memberPk = memberPk;
            this.url = url;
        }
    }

    private static final Pattern FILE_PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"[^\"]*\"; filename=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n",
            Pattern.CASE_INSENSITIVE);
    private final Map<BackendStandIn.Program, List<Upload>> uploads = new HashMap<>();
    private int nextPk = 1;

    /** The program's uploads, oldest first. */
    public synchronized List<Upload> uploads(BackendStandIn.Program program) {
        return uploads.computeIfAbsent(program, p -> new ArrayList<>());
    }

    @Override
    public MockResponse rest(Exchange exchange) throws JSONException {
        boolean legacy = exchange.path.equals("/api/v2/file_upload/post");
        if (!"POST".equals(exchange.method) || !legacy && !exchange.path.equals("/api/v5/uploads")) {
            return null;
        }
        Matcher part = FILE_PART.matcher(exchange.body);
        if (!part.find()) {
            return legacy ? BackendStandIn.failure(400, "no_file")
                    : BackendStandIn.json(400, new JSONObject().put("message", "no file"));
        }
        // The part runs to the next boundary line.
        int end = exchange.body.indexOf("\r\n--", part.end());
        int size = (end < 0 ? exchange.body.length() : end) - part.end();
        Upload upload;
        synchronized (this) {
            int pk = nextPk++;
            upload = new Upload(pk, part.group(1), size, exchange.member.pk,
                    "https://" + exchange.program.domain + "/uploads/" + pk + "/" + part.group(1));
            uploads(exchange.program).add(upload);
        }
        if (legacy) {
            return BackendStandIn.success(new JSONObject()
                    .put("file_upload_pk", String.valueOf(upload.pk))
                    .put("url", upload.url));
        }
        return BackendStandIn.json(200, new JSONObject()
                .put("fileUploadId", String.valueOf(upload.pk))
                .put("originalUrl", upload.url)
                .put("fileName", upload.fileName));
    }
}
