/*
 * Implements the Oklab space, with L in 0..1 and a, b in −0.5..0.5. The static matrices are built
 * once at class load: XYZ_TO_LMS combines a fixed matrix with a Bradford adaptation between two
 * white points, and the two reverse matrices are inverses of the forward ones. The forward
 * direction applies a matrix, takes a signed cube root and applies a second matrix. The reverse
 * direction clamps, applies the inverse matrices and cubes in between.
 */
package color;

import kotlin.jvm.internal.Intrinsics;

import support.MathUtils;

import theme.TempThemeLoader;

public final class OklabSpace extends ColorSpace {
	public static final float[] XYZ_TO_LMS;
	public static final float[] LMS_TO_OKLAB;
	public static final float[] LMS_TO_XYZ;
	public static final float[] OKLAB_TO_LMS;
	static {
		float[] srcXyz = new float[]{ 0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f };
		ChromaticAdaptation award = ChromaticAdaptation.BRADFORD;
		float[] srcWp = new float[] { 0.964212f, 1.0f, 0.8251883f };
		float[] dstWp = new float[] { 0.95042855f, 1.0f, 1.0889004f };
		// The adaptation between the two white points is folded into the fixed matrix, and that
		// product becomes XYZ_TO_LMS.
		float[] adaptMat = ColorMath.adaptationMatrix(award.matrix, srcWp, dstWp);
		float[] converted = ColorMath.multiply(srcXyz, adaptMat);
		XYZ_TO_LMS = converted;
		float[] lms2lab = new float[]{ 0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f };
		LMS_TO_OKLAB = lms2lab;
		// The inverses are derived here, so any change to the forward matrices carries over to the
		// reverse path.
		LMS_TO_XYZ = ColorMath.invert(converted);
		OKLAB_TO_LMS = ColorMath.invert(lms2lab);
	}
	public OklabSpace() {
		super("Oklab", ColorModel.LAB, 17);
	}

	@Override
	public float getMax(int index) {
		return index == 0 ? 1.0f : 0.5f;
	}

	@Override
	public float getMin(int index) {
		return index == 0 ? 0.0f : -0.5f;
	}

	@Override
	public float[] fromXyz(float[] v) {
		ColorMath.multiplyInPlace(XYZ_TO_LMS, v);
		// A signed cube root keeps the sign and roots the magnitude, so negative LMS values stay
		// negative instead of turning into NaN from Math.pow.
		float l = (float)(Math.signum(v[0]) * Math.pow(Math.abs(v[0]), 0.33333334f));
		float m = (float)(Math.signum(v[1]) * Math.pow(Math.abs(v[1]), 0.33333334f));
		float s = (float)(Math.signum(v[2]) * Math.pow(Math.abs(v[2]), 0.33333334f));
		v[0] = l;
		v[1] = m;
		v[2] = s;
		ColorMath.multiplyInPlace(LMS_TO_OKLAB, v);
		return v;
	}

	@Override
	public long toXyzLong(float r, float g, float b) {
		// Clamped to the ranges reported by getMin and getMax before conversion.
		r = MathUtils.clamp(r, 0.0f, 1.0f);
		g = MathUtils.clamp(g, -0.5f, 0.5f);
		b = MathUtils.clamp(b, -0.5f, 0.5f);
		float[] m = OKLAB_TO_LMS;
		float x0 = ColorMath.row0Dot(m, r, g, b);
		float x1 = ColorMath.row1Dot(m, r, g, b);
		float x2 = ColorMath.row2Dot(m, r, g, b);
		// Cubing reverses the cube root taken in fromXyz.
		r = x0 * x0 * x0;
		g = x1 * x1 * x1;
		b = x2 * x2 * x2;
		float[] m2 = LMS_TO_XYZ;
		float x = ColorMath.row0Dot(m2, r, g, b);
		float y = ColorMath.row1Dot(m2, r, g, b);
		// Only X and Y are packed, X in the high 32 bits and Y in the low 32 bits; Z comes from
		// toZ.
		return ((long)Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
	}

	@Override
	public float[] toXyzInPlace(float[] v) {
		v[0] = MathUtils.clamp(v[0], 0.0f, 1.0f);
		v[1] = MathUtils.clamp(v[1], -0.5f, 0.5f);
		v[2] = MathUtils.clamp(v[2], -0.5f, 0.5f);
		// Works in place on v and returns the same array.
		ColorMath.multiplyInPlace(OKLAB_TO_LMS, v);
		v[0] = v[0] * v[0] * v[0];
		v[1] = v[1] * v[1] * v[1];
		v[2] = v[2] * v[2] * v[2];
		ColorMath.multiplyInPlace(LMS_TO_XYZ, v);
		return v;
	}

	@Override
	public float toZ(float l, float a, float b) {
		l = MathUtils.clamp(l, 0.0f, 1.0f);
		a = MathUtils.clamp(a, -0.5f, 0.5f);
		b = MathUtils.clamp(b, -0.5f, 0.5f);
		float[] m = OKLAB_TO_LMS;
		float x0 = ColorMath.row0Dot(m, l, a, b);
		float x1 = ColorMath.row1Dot(m, l, a, b);
		float x2 = ColorMath.row2Dot(m, l, a, b);
		l = x0 * x0 * x0;
		a = x1 * x1 * x1;
		b = x2 * x2 * x2;
		// Only the third row of LMS_TO_XYZ is needed to get Z.
		return ColorMath.row2Dot(LMS_TO_XYZ, l, a, b);
	}

	@Override
	public long xyzToColor(float l, float a, float b, float alpha, ColorSpace colorSpace) {
		// The scalar form of fromXyz, packed with alpha into the given space; the XYZ input is not
		// clamped here.
		Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
		float[] v = XYZ_TO_LMS;
		float r = ColorMath.row0Dot(v, l, a, b);
		float g = ColorMath.row1Dot(v, l, a, b);
		float b_ = ColorMath.row2Dot(v, l, a, b);
		r = Math.signum(r) * (float)Math.pow(Math.abs(r), 0.33333334f);
		g = Math.signum(g) * (float)Math.pow(Math.abs(g), 0.33333334f);
		b_ = Math.signum(b_) * (float)Math.pow(Math.abs(b_), 0.33333334f);
		
		v = LMS_TO_OKLAB;
		float x = ColorMath.row0Dot(v, r, g, b_);
		float y = ColorMath.row1Dot(v, r, g, b_);
		float z = ColorMath.row2Dot(v, r, g, b_);
		return TempThemeLoader.packColor(x, y, z, alpha, colorSpace);
	}
}
