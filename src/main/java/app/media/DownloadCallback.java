/*
 * OkHttp callback that streams a response body into a file and then runs the owning
 * FileDownloader's onSuccess or onFailure action. OkHttp calls it on its own background thread, so
 * those actions run off the main thread.
 */
package app.media;

import androidx.activity.e0_2;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {
  public final FileDownloader downloader;
  public final File file;

  @Override
  public void onFailure(Call call, IOException e) {
    this.downloader.onFailure.invoke();
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    boolean successful = response.isSuccessful();
    FileDownloader fileDownloader = this.downloader;
    // The response is closed on every path, which frees its connection and body.
    try {
      // A non-2xx status or a missing body falls through to the failure call below, and the file
      // is never opened.
      if (successful) {
        ResponseBody body = response.body();
        if (body != null) {
          InputStream stream = body.byteStream();
          File file = this.file;
          // A file that cannot be opened, or a read or write that fails, reports failure too.
          try {
            // Opening the stream creates or truncates the destination; the Sentry factory wraps it
            // so the file write is instrumented.
            FileOutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
              kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
              Unit unit = Unit.INSTANCE;
            }
            catch (Throwable th) {
              try {
                throw th;
              }
              finally {
                e0_2.i(output, th);
              }
            }
            e0_2.i(output, (Throwable) null);
          }
          catch (IOException e) {
            // Any partly written file is left in place, and only the failure action runs.
            fileDownloader.onFailure.invoke();
            return;
          }
          // Reached only when the whole body was copied without an IOException.
          fileDownloader.onSuccess.invoke();
          return;
        }
      }
      fileDownloader.onFailure.invoke();
    }
    finally {
      response.close();
    }
  }

  public DownloadCallback(FileDownloader fileDownloader, File file) {
    this.downloader = fileDownloader;
    this.file = file;
  }
}
