/*
 * Maps animation progress through a cubic Bezier curve that runs from (0,0) to (1,1) with two
 * control points given by the caller. getInterpolation first uses Newton steps to find the curve
 * parameter whose x equals the input, then returns the curve's y at that parameter. Two shared
 * preset instances are created on first request and reused afterwards.
 */
package interpolator;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {

    public static BezierInterpolator ease;
    public static BezierInterpolator overshoot;

    public static BezierInterpolator getEaseInterpolator() {
        if (ease == null) {
            ease = new BezierInterpolator(0.25, 1.0, 0.25, 1.0);
        }

        return ease;
    }

    /**
     * The y control values above 1 let the output pass 1 before it settles; at parameter 0.8 this
     * curve gives a y of about 1.02.
     */
    public static BezierInterpolator getOvershootInterpolator() {
        if (overshoot == null) {
            overshoot = new BezierInterpolator(0.205, 1.145, 0.35, 1.04);
        }

        return overshoot;
    }

    public final PointF controlPoint1;
    public final PointF controlPoint2;

    /**
     * Scratch fields rewritten on every getInterpolation call, holding the polynomial form ((C t +
     * B) t + A) t of the curve for x and for y.
     */
    public final PointF coefficientC = new PointF();
    public final PointF coefficientB = new PointF();
    public final PointF coefficientA = new PointF();

    public BezierInterpolator(double controlPoint1X, double controlPoint1Y, double controlPoint2X, double controlPoint2Y) {
        final PointF start = new PointF((float) controlPoint1X, (float) controlPoint1Y);
        final PointF end = new PointF((float) controlPoint2X, (float) controlPoint2Y);

        // Only x is checked, because y may leave [0, 1] to produce overshoot.
        if (start.x < 0 || start.x > 1) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (end.x < 0 || end.x > 1) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }

        controlPoint1 = start;
        controlPoint2 = end;
    }

    @Override
    public float getInterpolation(float input) {
        float currentBezierValueX = input;

        // Newton's method: find the curve parameter whose x matches the input
        for (int i = 1; i < 14; i++) {
            // A = 3 p1, B = 3 (p2 - p1) - A, C = 1 - A - B; for the ease curve this gives A =
            // 0.75, B = -0.75 and C = 1 on x.
            coefficientA.x = 3.0f * controlPoint1.x;
            coefficientB.x = 3.0f * (controlPoint2.x - controlPoint1.x) - coefficientA.x;
            coefficientC.x = 1.0f - coefficientA.x - coefficientB.x;
            float diff = ((coefficientC.x * currentBezierValueX + coefficientB.x) * currentBezierValueX + coefficientA.x)
                    * currentBezierValueX - input;
            // Stops early once x is within 0.001 of the input; otherwise at most 13 steps run and
            // the last estimate is used.
            if (Math.abs(diff) < 0.001) {
                break;
            }
            // Divides the error by the slope 3C t^2 + 2B t + A; for ease at input 0.5, t = 0.5
            // gives x = 0.3125 and a slope of 0.75, so t moves to 0.75.
            currentBezierValueX -= diff / ((coefficientC.x * 3.0f * currentBezierValueX + coefficientB.x * 2.0f)
                    * currentBezierValueX + coefficientA.x);
        }

        coefficientA.y = 3.0f * controlPoint1.y;
        coefficientB.y = 3.0f * (controlPoint2.y - controlPoint1.y) - coefficientA.y;
        coefficientC.y = 1.0f - coefficientA.y - coefficientB.y;
        return ((coefficientC.y * currentBezierValueX + coefficientB.y) * currentBezierValueX + coefficientA.y)
                * currentBezierValueX;
    }
}
