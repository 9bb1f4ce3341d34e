/*
 * Implements an L*a*b* space built on the D50 white from MiscHelpers.D50_XYZ, with L in 0..100 and
 * a, b in −128..128. Conversions to XYZ clamp the inputs to those ranges, then cube each channel
 * above a cutoff and use a linear segment below it. Conversions from XYZ divide by the white, take
 * cube roots above a cutoff and clamp the result. X and Y come packed in one long from toXyzLong,
 * and Z comes separately from toZ.
 */
package color;

import androidx.activity.MiscHelpers;

import kotlin.jvm.internal.Intrinsics;

import support.MathUtils;

import theme.TempThemeLoader;

public final class LabSpace extends ColorSpace {
	public LabSpace() {
		super("Generic L*a*b*", ColorModel.LAB, 0xF);
	}

	@Override
	public float getMax(int component) {
		// Component 0 (L) tops out at 100 and every other index at 128, with getMin mirroring
		// this.
		return component == 0 ? 100.0f : 128.0f;
	}

	@Override
	public float getMin(int component) {
		return component == 0 ? 0.0f : -128.0f;
	}

	@Override
	public float[] fromXyz(float[] v) {
		float[] d50 = MiscHelpers.D50_XYZ;
		float fx = v[0] / d50[0];
		float fy = v[1] / d50[1];
		float fz = v[2] / d50[2];

		// Each white-relative ratio uses a cube root above the cutoff and a straight line below
		// it; the input array is overwritten and returned.
		float fx_3 = (fx > 0.008856452f) ? (float)Math.pow(fx, 0.33333334f) : (7.787037f * fx + 0.13793103f);
		float fy_3 = (fy > 0.008856452f) ? (float)Math.pow(fy, 0.33333334f) : (7.787037f * fy + 0.13793103f);
		float fz_3 = (fz > 0.008856452f) ? (float)Math.pow(fz, 0.33333334f) : (7.787037f * fz + 0.13793103f);
		// L depends on Y alone, a on X − Y and b on Y − Z. Example: XYZ equal to the white gives
		// every ratio 1, so L=100 and a=b=0.
		v[0] = MathUtils.clamp(116.0f * fy_3 - 16.0f, 0.0f, 100.0f);
		v[1] = MathUtils.clamp(500.0f * (fx_3 - fy_3), -128.0f, 128.0f);
		v[2] = MathUtils.clamp(200.0f * (fy_3 - fz_3), -128.0f, 128.0f);
		return v;
	}

	@Override
	public long toXyzLong(float r, float g, float b) {
		// b is unused because only X and Y are packed here; Z comes from toZ.
		r = MathUtils.clamp(r, 0.0f, 100.0f);
		g = MathUtils.clamp(g, -128.0f, 128.0f);
		float y = (r + 16.0f) / 116.0f;
		float x = y + 0.002f * g;
		// Reverses the curve of fromXyz: the value is cubed above the cutoff and the line is used
		// below it.
		float x3 = x > 0.20689656f ? x * x * x : 0.12841855f * (x - 0.13793103f);
		float y3 = y > 0.20689656f ? y * y * y : 0.12841855f * (y - 0.13793103f);
		float[] d50 = MiscHelpers.D50_XYZ;
		x3 *= d50[0];
		y3 *= d50[1];
		// Packs X into the high 32 bits and Y into the low 32 bits as float bits.
		return (long)Float.floatToIntBits(x3) << 32 | Float.floatToIntBits(y3) & 0xFFFFFFFFL;
	}

	@Override
	public float[] toXyzInPlace(float[] v) {
		v[0] = MathUtils.clamp(v[0], 0.0f, 100.0f);
		v[1] = MathUtils.clamp(v[1], -128.0f, 128.0f);
		v[2] = MathUtils.clamp(v[2], -128.0f, 128.0f);
		// Works in place, clamping all three components before converting, and returns the same
		// array.
		float y = (v[0] + 16.0f) / 116.0f;
		float x = y + 0.002f * v[1];
		float z = y - 0.005f * v[2];
		x = x > 0.20689656f ? x * x * x : 0.12841855f * (x - 0.13793103f);
		y = y > 0.20689656f ? y * y * y : 0.12841855f * (y - 0.13793103f);
		z = z > 0.20689656f ? z * z * z : 0.12841855f * (z - 0.13793103f);
		float[] d50 = MiscHelpers.D50_XYZ;
		v[0] = x * d50[0];
		v[1] = y * d50[1];
		v[2] = z * d50[2];
		return v;
	}

	@Override
	public float toZ(float r, float g, float b) {
		// Z needs only L and b.
		float z = (MathUtils.clamp(r, 0.0f, 100.0f) + 16.0f) / 116.0f;
		z -= 0.005f * MathUtils.clamp(b, -128.0f, 128.0f);
		z = z > 0.20689656f ? z * z * z : 0.12841855f * (z - 0.13793103f);
		return z * MiscHelpers.D50_XYZ[2];
	}

	@Override
	public long xyzToColor(float r, float g, float b, float a, ColorSpace colorSpace) {
		// The same math as fromXyz on scalars, packed with alpha into the given space instead of
		// written to an array.
		Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
		float[] d50 = MiscHelpers.D50_XYZ;
		float fx = r / d50[0];
		float fy = g / d50[1];
		float fz = b / d50[2];
		float fx_3 = (fx > 0.008856452f) ? (float)Math.pow(fx, 0.33333334f) : (7.787037f * fx + 0.13793103f);
		float fy_3 = (fy > 0.008856452f) ? (float)Math.pow(fy, 0.33333334f) : (7.787037f * fy + 0.13793103f);
		float fz_3 = (fz > 0.008856452f) ? (float)Math.pow(fz, 0.33333334f) : (7.787037f * fz + 0.13793103f);
		float rl = MathUtils.clamp(116.0f * fy_3 - 16.0f, 0.0f, 100.0f);
		float g1 = MathUtils.clamp(500.0f * (fx_3 - fy_3), -128.0f, 128.0f);
		float b1 = MathUtils.clamp(200.0f * (fy_3 - fz_3), -128.0f, 128.0f);
		return TempThemeLoader.packColor(rl, g1, b1, a, colorSpace);
	}
}
