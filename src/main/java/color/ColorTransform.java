/*
 * Converts colors from one space to another. The base transform turns components into XYZ through
 * the destination field's space (X and Y packed in a long, Z computed separately) and optionally
 * scales XYZ per channel. It then encodes the result through the target field's space, passing the
 * source field as the output space. AdaptedTransform instead handles two RGB spaces: it
 * linearizes, multiplies by one 3x3 matrix built in its constructor, and re-encodes. Three shared
 * instances are built once at class load.
 */
package color;

import androidx.activity.MiscHelpers;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import theme.TempThemeLoader;

public class ColorTransform {
	public static final class Defaults {
	}
	public static final class AdaptedTransform extends ColorTransform {
		public final RgbColorSpace destinationSpace;
		public final RgbColorSpace targetSpace;
		/**
		 * The combined 3x3 matrix applied to linear RGB, computed once in the constructor and
		 * reused for every color.
		 */
		public final float[] matrix;
		public AdaptedTransform(RgbColorSpace destination, RgbColorSpace target, int intent) {
			super(target, destination, target, null);
			this.destinationSpace = destination;
			this.targetSpace = target;
			WhitePoint dstWhitePoint = destination.whitePoint;
			WhitePoint srcWhitePoint = target.whitePoint;
			float[] rgbToXyz = destination.rgbToXyz;
			float[] xyzToRgb = target.xyzToRgb;
			// With matching white points, no adaptation is needed: the matrix is the destination's
			// RGB-to-XYZ followed by the target's XYZ-to-RGB.
			if (ColorMath.sameWhitePoint(dstWhitePoint, srcWhitePoint)) {
				this.matrix = ColorMath.multiply(xyzToRgb, rgbToXyz);
			} else {
				float[] srcXyz = srcWhitePoint.toXyz();
				float[] dstXyz = dstWhitePoint.toXyz();
				WhitePoint wp50 = ColorMath.whitePoint(MiscHelpers.WHITE_POINT_D50);
				float[] d50Xyz = MiscHelpers.D50_XYZ;
				// Each side whose white point is not D50 gets a Bradford adaptation toward D50, so
				// both sides meet in the same XYZ before the product is taken; each call receives
				// its own copy of the D50 values instead of the shared array.
				if (!ColorMath.sameWhitePoint(dstWhitePoint, wp50)) {
					float[] copy = Arrays.copyOf(d50Xyz, 3);
					Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
					rgbToXyz = ColorMath.multiply(ColorMath.adaptationMatrix(ChromaticAdaptation.BRADFORD.matrix, dstXyz, copy), rgbToXyz);
				}
				if (!ColorMath.sameWhitePoint(srcWhitePoint, wp50)) {
					float[] copy = Arrays.copyOf(d50Xyz, 3);
					Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
					xyzToRgb = ColorMath.invert(ColorMath.multiply(ColorMath.adaptationMatrix(ChromaticAdaptation.BRADFORD.matrix, srcXyz, copy), target.rgbToXyz));
				}
				// Intent 3 additionally scales by the ratio of the two white points.
				if (intent == 3) {
					float[] scale = new float[3];
					// The per-channel ratio of destination white to target white scales the rows
					// of rgbToXyz; for example, X values of 0.95 and 0.96 give a factor of about
					// 0.990.
					scale[0] = dstXyz[0] / srcXyz[0];
					scale[1] = dstXyz[1] / srcXyz[1];
					scale[2] = dstXyz[2] / srcXyz[2];
					rgbToXyz = ColorMath.scaleRows(scale, rgbToXyz);
				}
				this.matrix = ColorMath.multiply(xyzToRgb, rgbToXyz);
			}
		}

		@Override
		public final long transform(float r, float g, float b, float a) {
			// Linearizes with the destination space's inverse transfer, applies the matrix,
			// re-encodes with the target space's transfer and packs the result with alpha
			// unchanged.
			RgbColorSpace dstCs = this.destinationSpace;
			float inverseR = (float)dstCs.inverseTransfer.apply(r);
			float inverseG = (float)dstCs.inverseTransfer.apply(g);
			float inverseB = (float)dstCs.inverseTransfer.apply(b);
			float[] m = this.matrix;
			float x = ColorMath.row0Dot(m, inverseR, inverseG, inverseB);
			float y = ColorMath.row1Dot(m, inverseR, inverseG, inverseB);
			float z = ColorMath.row2Dot(m, inverseR, inverseG, inverseB);
			RgbColorSpace dstCs2 = this.targetSpace;
			float outX = (float)dstCs2.transfer.apply(x);
			float outY = (float)dstCs2.transfer.apply(y);
			float outZ = (float)dstCs2.transfer.apply(z);
			return TempThemeLoader.packColor(outX, outY, outZ, a, dstCs2);
		}
	}
	public final ColorSpace source;
	public final ColorSpace destination;
	public final ColorSpace target;
	/**
	 * Per-channel XYZ multipliers; null unless intent is 3 and exactly one of the two spaces is
	 * RGB.
	 */
	public final float[] scale;
	public static final SrgbToXyzTransform SRGB_TO_XYZ;
	public static final ColorTransform D50_TO_D65;
	public static final ColorTransform D65_TO_D50;

	static {
		new Defaults();
		RgbColorSpace srgb = ColorSpaces.SRGB;
		Intrinsics.checkNotNullParameter(srgb, "source");
		SRGB_TO_XYZ = new SrgbToXyzTransform(srgb);
		OklabSpace oklab = ColorSpaces.OKLAB;
		// Both are built with intent 0, so scaleFor returns null and neither carries a scale.
		D50_TO_D65 = new ColorTransform(srgb, oklab, 0);
		D65_TO_D50 = new ColorTransform(oklab, srgb, 0);
	}

	public ColorTransform(ColorSpace source, ColorSpace destination, ColorSpace target, float[] scale) {
		this.source = source;
		this.destination = destination;
		this.target = target;
		this.scale = scale;
	}
	public ColorTransform(ColorSpace source, ColorSpace destination, int intent)
	{
		// RGB spaces are replaced by their adapted form before they are stored, while the scale is
		// computed from the spaces as passed in.
		this(destination, adaptIfRgb(source), adaptIfRgb(destination), scaleFor(source, destination, intent));
	}

	private static ColorSpace adaptIfRgb(ColorSpace cs) {
		// Only spaces whose model matches RGB go through ColorMath.adaptSpace; all others are
		// returned unchanged.
		return ColorModel.sameModel(cs.model, ColorModel.RGB) ? ColorMath.adaptSpace(cs) : cs;
	}

	private static float[] scaleFor(ColorSpace source, ColorSpace destination, int intent) {
		if (!(intent == 3) ) {
			return null;
		} else {
			boolean sourceRgb = ColorModel.sameModel(source.model, ColorModel.RGB);
			boolean targetRgb = ColorModel.sameModel(destination.model, ColorModel.RGB);
			// Only applies when exactly one of the two spaces is RGB.
			if ((!sourceRgb || !targetRgb) && (sourceRgb || targetRgb)) {
				// The RGB side supplies the white point and the other side stands at D50. An RGB
				// source gives the ratio white/D50, and an RGB destination gives D50/white; a
				// white X of 0.95 against a D50 X of 0.96 would give a factor of about 0.99.
				RgbColorSpace rgbSpace = (RgbColorSpace) (!sourceRgb ? destination : source);
				float[] dstWhite = MiscHelpers.D50_XYZ;
				WhitePoint whitePoint = rgbSpace.whitePoint;
				float[] srcWhite = sourceRgb ? whitePoint.toXyz() : dstWhite;
				if (targetRgb) {
					dstWhite = whitePoint.toXyz();
				}
				float[] scale = new float[3];
				scale[0] = srcWhite[0] / dstWhite[0];
				scale[1] = srcWhite[1] / dstWhite[1];
				scale[2] = srcWhite[2] / dstWhite[2];
				return scale;
			} else {
				return null;
			}
		}
	}

	public long transform(float v0, float v1, float v2, float v3) {
		ColorSpace dstCs = this.destination;
		// X sits in the high 32 bits and Y in the low 32 bits as float bit patterns; they are
		// unpacked here, and Z comes from a separate toZ call.
		long xyz = dstCs.toXyzLong(v0, v1, v2);
		float f0 = Float.intBitsToFloat((int)(xyz >> 32));
		float f1 = Float.intBitsToFloat((int)(xyz & 0xFFFFFFFFL));
		float forZ = dstCs.toZ(v0, v1, v2);
		float[] s = this.scale;
		if (s != null) {
			float scaleX = s[0];
			f0 *= scaleX;
			f1 *= s[1];
			forZ *= s[2];
		}
		// Alpha v3 passes through untouched to xyzToColor.
		return this.target.xyzToColor(f0, f1, forZ, v3, this.source);
	}
}
