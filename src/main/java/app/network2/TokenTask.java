/*
 * Sends a multipart POST on a background thread. doInBackground returns either an ApiResponse or a
 * VolleyError as a plain Object, and onPostExecute picks the listener callback by that type on the
 * main thread. The body is written in a fixed order: the caller's parts, then the PFA token, then
 * the closing delimiter.
 */
package app.network2;

import android.os.AsyncTask;
import android.text.TextUtils;

import app.di2.MainApplication;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import net.sydalor.ApiResponse;

import org.json.JSONException;

/**
 * Sends one multipart/form-data POST off the main thread: each entry of the parts map becomes a
 * form field, a File entry becomes a file part. It carries the headers of an ApiRequest (app
 * version, user agent, the Bearer token) and the PFA token as a field; the session cookies go
 * through the process-wide cookie handler. The reply is parsed as an ApiResponse and handed to
 * the listener on the main thread; any failure reaches it as a VolleyError.
 */
public final class TokenTask extends AsyncTask<Void, Void, Object> {

    public interface Listener {
        void onResponse(ApiResponse response);

        void onError(VolleyError error);
    }

    /**
     * A raw map: each key is written through String.valueOf, so a null key gives the field name
     * "null". A File value is sent as file content, and any other value as its text.
     */
    public final Map parts;
    public final String url;
    public final Listener listener;

    public TokenTask(Map parts, String url, Listener listener) {
        this.parts = parts;
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Void... ignored) {
        // The random UUID makes it unlikely that the boundary appears inside part content. The
        // same string goes into the Content-Type header and into every delimiter.
        String boundary = "----" + UUID.randomUUID();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setRequestProperty("Pfa-Mobile-App-Os", "Android");
            connection.setRequestProperty("Pfa-Mobile-App-Version", RequestHeaders.OS_VERSION);
            connection.setRequestProperty("User-Agent", RequestHeaders.USER_AGENT);
            // With an empty or missing token, the request goes out with no Authorization header at
            // all.
            String authToken = MainApplication.settings.getAccessToken();
            if (!TextUtils.isEmpty(authToken)) {
                connection.setRequestProperty("Authorization", RequestHeaders.buildAuthHeader(authToken));
            }
            try (OutputStream out = connection.getOutputStream()) {
                // Parts are written in the map's own iteration order.
                for (Object entry : parts.entrySet()) {
                    Map.Entry part = (Map.Entry) entry;
                    writePart(out, boundary, String.valueOf(part.getKey()), part.getValue());
                }
                // The token is added after the caller's parts, so a map that also holds a
                // PFA_TOKEN key sends that field twice.
                String pfaToken = MainApplication.apiClient.getPfaToken();
                if (!TextUtils.isEmpty(pfaToken)) {
                    writePart(out, boundary, "PFA_TOKEN", pfaToken);
                }
                // The final delimiter ends with "--". The output stream is then closed by the try
                // block before getResponseCode reads the reply.
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // For 400 and above the error stream is read. It can be null, and readAll then gives
            // an empty body.
            byte[] body = readAll(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            NetworkResponse response = new NetworkResponse(status, body, false, 0, Collections.emptyList());
            if (status >= 400) {
                return new VolleyError(response);
            }
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                // A successful reply with an empty body gives an empty ApiResponse instead of
                // being parsed.
                return TextUtils.isEmpty(text) ? new ApiResponse() : ApiRequest.parseJson(text);
            } catch (JSONException e) {
                return new ParseError(response);
            }
        } catch (IOException e) {
            // Connect, write, file-read and response-read failures all end here as a VolleyError
            // wrapping the exception.
            return new VolleyError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // ParseError also extends VolleyError, so every value that is not an ApiResponse goes to
        // onError.
        if (result instanceof ApiResponse) {
            listener.onResponse((ApiResponse) result);
        } else {
            listener.onError((VolleyError) result);
        }
    }

    private static void writePart(OutputStream out, String boundary, String name, Object value) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (value instanceof File) {
            File file = (File) value;
            head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                    .append("Content-Type: application/octet-stream\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } else {
            // A field value is appended through its text form, so null becomes "null", and the
            // head is encoded as UTF-8.
            head.append("\r\n\r\n").append(value);
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Each part's content is followed by a CRLF before the next delimiter starts.
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Closes the stream it is given and returns all bytes up to end of stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
