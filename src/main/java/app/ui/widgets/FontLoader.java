/*
 * Loads typefaces by an integer font type and caches each one in a static field after its first
 * successful load, so every caller in the process reuses the same Typeface. An unknown type, or
 * any RuntimeException while loading, gives Typeface.DEFAULT. applyTypeface sets the result on a
 * TextView. The class also implements r3_2 and ValueSupplier; get reads a value through a registry
 * and a qa_2 supplier chain, while the methods overriding r3_2 do nothing and b returns null. It
 * also holds static attribute-ID arrays and two instances.
 */
package app.ui.widgets;

import app.analytics.Logger;
import app.di2.MainApplication;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.d0_2;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ra_2;

import config.ValueRegistry;
import config.ValueSupplier;

import io.sentry.j0_2;
import io.sentry.r3_2;

import java.util.List;

import kotlinx.coroutines.internal.u_2;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader implements r3_2, ValueSupplier {
  public static Typeface proximaBold;
  public static Typeface proximaBoldIt;
  public static Typeface proximaLight;
  public static Typeface proximaLightIt;
  public static Typeface proximaRegular;
  public static Typeface proximaRegularIt;
  public static Typeface proximaSbold;
  public static Typeface proximaSboldIt;
  public static Typeface proximaThin;
  public static Typeface proximaThinIt;
  public static Typeface proximaXbold;
  public static Typeface proximaXboldIt;
  public static Typeface franklinGothicCd;
  public static Typeface proximaBlack;
  public static Typeface proximaBlackIt;
  /**
   * Corner family and corner size attribute IDs, in the order listed; a TypedArray obtained with
   * this array is indexed by these positions.
   */
  public static final int[] cornerAttributes = {com.valbemex.client.R.attr.cornerFamily, com.valbemex.client.R.attr.cornerSize,
      com.valbemex.client.R.attr.cornerSizeBottomLeft, com.valbemex.client.R.attr.cornerSizeBottomRight,
      com.valbemex.client.R.attr.cornerSizeTopLeft, com.valbemex.client.R.attr.cornerSizeTopRight};
  /**
   * Text appearance attribute IDs; the last two come from a library R class rather than android.R,
   * so both the framework and the library attribute for font family and line height can be read.
   */
  public static final int[] TextAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
      android.R.attr.textColor, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
      android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.letterSpacing,
      android.R.attr.fontFeatureSettings, android.R.attr.fontVariationSettings, android.R.attr.lineHeight,
      android.R.attr.textFontWeight, com.yalantis.ucrop.R.attr.fontFamily, com.yalantis.ucrop.R.attr.lineHeight};
  /**
   * The class has no instance fields, so INSTANCE and SHARED behave alike and share only the
   * static caches.
   */
  public static final FontLoader INSTANCE = new FontLoader();
  public static final u_2 REMOVED_TASK = new u_2("REMOVED_TASK");
  public static final u_2 CLOSED_EMPTY = new u_2("CLOSED_EMPTY");
  public static final FontLoader SHARED = new FontLoader();

  /**
   * fontType counts from 1: the switch uses fontType - 1, so type 1 maps to the black weight, type
   * 3 to bold and type 15 to FranklinGothic-Cd. Any other nonzero value is logged and gives
   * Typeface.DEFAULT.
   */
  public static Typeface loadTypeface(int fontType, AssetManager assetManager) {
    Typeface typeface;
    try {
      if(fontType == 0) {
        // throw null raises a NullPointerException, which the RuntimeException catch below turns
        // into Typeface.DEFAULT, so type 0 also gives the default font.
        throw null;
      }
      switch(fontType - 1) {
        case 0: {
          // The null check loads each typeface only on its first request; a load that throws
          // leaves the field null, so the next call tries again.
          if(proximaBlack == null) {
            proximaBlack = Typeface.createFromAsset(assetManager, "ProximaNova-Black.otf");
          }
          typeface = proximaBlack;
          break;
        }
        case 1: {
          if(proximaBlackIt == null) {
            proximaBlackIt = Typeface.createFromAsset(assetManager, "ProximaNova-BlackIt.otf");
          }
          typeface = proximaBlackIt;
          break;
        }
        case 2: {
          if(proximaBold == null) {
            // Bold and regular come from font resources through the application instance rather
            // than from assets, so assetManager is not used for them.
            proximaBold = ResourcesCompat.getFont(MainApplication.instance, com.valbemex.client.R.font.proxima_nova_bold);
          }
          typeface = proximaBold;
          break;
        }
        case 3: {
          if(proximaBoldIt == null) {
            proximaBoldIt = Typeface.createFromAsset(assetManager, "ProximaNova-BoldIt.otf");
          }
          typeface = proximaBoldIt;
          break;
        }
        case 4: {
          if(proximaLight == null) {
            proximaLight = Typeface.createFromAsset(assetManager, "ProximaNova-Light.otf");
          }
          typeface = proximaLight;
          break;
        }
        case 5: {
          if(proximaLightIt == null) {
            proximaLightIt = Typeface.createFromAsset(assetManager, "ProximaNova-LightIt.otf");
          }
          typeface = proximaLightIt;
          break;
        }
        case 6: {
          if(proximaRegular == null) {
            proximaRegular = ResourcesCompat.getFont(MainApplication.instance, com.valbemex.client.R.font.proxima_nova_reg);
          }
          typeface = proximaRegular;
          break;
        }
        case 7: {
          if(proximaRegularIt == null) {
            proximaRegularIt = Typeface.createFromAsset(assetManager, "ProximaNova-RegIt.otf");
          }
          typeface = proximaRegularIt;
          break;
        }
        case 8: {
          if(proximaSbold == null) {
            proximaSbold = Typeface.createFromAsset(assetManager, "ProximaNova-Sbold.otf");
          }
          typeface = proximaSbold;
          break;
        }
        case 9: {
          if(proximaSboldIt == null) {
            proximaSboldIt = Typeface.createFromAsset(assetManager, "ProximaNova-SboldIt.otf");
          }
          typeface = proximaSboldIt;
          break;
        }
        case 10: {
          if(proximaThin == null) {
            proximaThin = Typeface.createFromAsset(assetManager, "ProximaNova-Thin.otf");
          }
          typeface = proximaThin;
          break;
        }
        case 11: {
          if(proximaThinIt == null) {
            proximaThinIt = Typeface.createFromAsset(assetManager, "ProximaNova-ThinIt.otf");
          }
          typeface = proximaThinIt;
          break;
        }
        case 12: {
          if(proximaXbold == null) {
            proximaXbold = Typeface.createFromAsset(assetManager, "ProximaNova-Xbold.otf");
          }
          typeface = proximaXbold;
          break;
        }
        case 13: {
          if(proximaXboldIt == null) {
            proximaXboldIt = Typeface.createFromAsset(assetManager, "ProximaNova-XboldIt.otf");
          }
          typeface = proximaXboldIt;
          break;
        }
        case 14: {
          if(franklinGothicCd == null) {
            franklinGothicCd = Typeface.createFromAsset(assetManager, "FranklinGothic-Cd.otf");
          }
          typeface = franklinGothicCd;
          break;
        }
        default: {
          Logger.logDebugWithTag("de.b", "Unable to load requested font type ".concat(d0_2.g(fontType)));
          typeface = Typeface.DEFAULT;
          break;
        }
      }
    }
    catch(RuntimeException runtimeException) {
      // Handles a missing asset and the type-0 case alike by falling back to the default typeface.
      Logger.logDebugWithTag("de.b", "Unable to find font? " + runtimeException.getMessage());
      typeface = Typeface.DEFAULT;
    }
    return typeface;
  }

  @Override
  public Object get() {
    // Reads the registry first so its holder class is initialized.
    List values = ValueRegistry.values;
    return ((ra_2)qa_2.z.y.a()).b();
  }

  public static void applyTypeface(TextView textView, int fontType, AssetManager assetManager) {
    // Goes through the cache on each call, so repeated calls with one type set the same Typeface
    // object.
    textView.setTypeface(loadTypeface(fontType, assetManager));
  }

  @Override
  public List b(j0_2 options) {
    return null;
  }

  @Override
  public void c(j0_2 options) {}

  @Override
  public void close() {}
}
