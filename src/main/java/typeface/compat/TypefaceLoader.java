/*
 * Builds Typeface objects by copying font data into a temporary cache file, loading the face from
 * that file's path and deleting the file. It also picks the font closest to a requested style.
 * findBestMatch reads weight and italic through a StyleAccessor, so it can score any font record
 * type.
 */
package typeface.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;

public class TypefaceLoader {
   public TypefaceLoader() {
      new ConcurrentHashMap<>();
   }

   /**
    * Returns null if no temp file can be reserved, the copy fails, or createFromFile throws a
    * RuntimeException. The caller keeps ownership of the stream.
    */
   public Typeface createFromStream(Context context, InputStream stream) {
      File tempFile = FontFileUtils.createTempFontFile(context);
      if (tempFile == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            if (!FontFileUtils.copyStreamToFile(tempFile, stream)) {
               return null;
            }

            typeface = Typeface.createFromFile(tempFile.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            // The temp file is deleted on every path once it has been created, including the early
            // null return and the success path.
            tempFile.delete();
         }

         return typeface;
      }
   }

   public FontInfo findFont(int style, FontInfo[] fonts) {
      FontFileStyleAccessor accessor = new FontFileStyleAccessor();
      // For an empty array the result is null.
      return findBestMatch(fonts, style, accessor);
   }

   public Typeface createFromFontInfo(Context context, FontFamilyFilesResourceEntry fontInfo, Resources resources, int style) {
      throw null;
   }

   /**
    * A missing resource throws Resources.NotFoundException, which is a RuntimeException, so it is
    * caught below and the method returns null.
    */
   public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
      File tempFile = FontFileUtils.createTempFontFile(context);
      if (tempFile == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            if (!FontFileUtils.writeResourceToFile(tempFile, resources, id)) {
               return null;
            }

            typeface = Typeface.createFromFile(tempFile.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            tempFile.delete();
         }

         return typeface;
      }
   }

   public Typeface createFromFontFiles(Context context, FontInfo[] fonts, int style) {
      throw null;
   }

   public static <T> T findBestMatch(T[] fonts, int style, StyleAccessor<T> accessor) {
      // Style bit 1 (bold) targets weight 700 and otherwise 400, and bit 2 asks for italic.
      int targetWeight = ((style & 1) != 0) ? 700 : 400;
      boolean targetItalic = (style & 2) != 0;

      T bestFont = null;
      int minScore = Integer.MAX_VALUE;

      for (T font : fonts) {
         int weightDiff = Math.abs(accessor.getWeight(font) - targetWeight);
         int italicPenalty = accessor.isItalic(font) == targetItalic ? 0 : 1;
         // Doubling the weight gap lets any weight difference outweigh an italic mismatch. For a
         // bold upright target, (700, italic) scores 1 while (600, upright) scores 200, so the
         // first one wins.
         int score = weightDiff * 2 + italicPenalty;

         // The strict comparison keeps the earlier font on a tie, and the first element is always
         // taken to start.
         if (bestFont == null || minScore > score) {
            bestFont = font;
            minScore = score;
         }
      }

      return bestFont;
   }

   public interface StyleAccessor<T> {
      int getWeight(T font);

      boolean isItalic(T font);
   }
}
