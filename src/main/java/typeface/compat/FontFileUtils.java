/*
 * Moves font bytes onto disk or into memory and reports failure through a false or null result
 * instead of an IOException. A raw resource is opened and copied into a caller-supplied file,
 * which usually comes from the temp-file helper here that reserves a unique name in the cache
 * directory. Content URIs are mapped read-only into memory, and streams are closed with errors
 * ignored.
 */
package typeface.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import app.update.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {
   /**
    * An unknown resId makes openRawResource throw, and that exception propagates. In that case in
    * is still null, so the null check in closeQuietly keeps the finally block from failing.
    */
   public static boolean writeResourceToFile(File file, Resources res, int resId) {
      InputStream in = null;
      try {
         in = res.openRawResource(resId);
         return FontFileUtils.copyStreamToFile(file, in);
      } finally {
         FontFileUtils.closeQuietly(in);
      }
   }

   public static boolean copyStreamToFile(File file, InputStream in) {
      // Disk writes are allowed on this thread only for the copy, and the finally block restores
      // the previous policy on every path.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
      FileOutputStream fos = null;

      try {
         // The file is opened with append set to false, so any earlier content is truncated. The
         // stream is wrapped by Sentry's file I/O instrumentation.
         fos = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file, false), file, false);
         byte[] buffer = new byte[1024];
         int bytesRead;

         // The input is copied in 1024-byte chunks until read returns -1. The input stream is left
         // open for the caller to close.
         while((bytesRead = in.read(buffer)) != -1) {
            fos.write(buffer, 0, bytesRead);
         }
         return true;
      } catch (IOException e) {
         AppUtils.logError("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         FontFileUtils.closeQuietly(fos);
         StrictMode.setThreadPolicy(oldPolicy);
      }
   }

   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      } else {
         // The process and thread ids keep concurrent callers apart. For example, pid 1234 and tid
         // 5 try ".font1234-5-0", then ".font1234-5-1", and so on up to ".font1234-5-99".
         String basePath = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

         for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, basePath + i);

            try {
               // If the file already exists, createNewFile returns false, and an IOException also
               // moves on to the next index. After 100 misses the method returns null.
               if (file.createNewFile()) {
                  return file;
               }
            } catch (IOException e) {
            }
         }

         return null;
      }
   }

   public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      // Try-with-resources closes the descriptor once mapping is done, and the mapped buffer stays
      // valid after its channel is closed.
      try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) {
         if (pfd == null) {
            return null;
         }

         FileDescriptor fileDescriptor = pfd.getFileDescriptor();
         try (FileInputStream fis = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor)) {
            FileChannel fc = fis.getChannel();
            long size = fc.size();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * A null argument is accepted.
    */
   public static void closeQuietly(Closeable stream) {
      if (stream != null) {
         try {
            stream.close();
         } catch (IOException e) {
         }
      }
   }
}
