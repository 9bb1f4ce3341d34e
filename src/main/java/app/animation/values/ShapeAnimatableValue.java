/*
 * Normalises shape keyframes before storing them in the base class, so that within each keyframe
 * the start and end ShapeData have point arrays of equal length; createAnimatable then builds a
 * ShapeAnimation from the stored list. The constructor runs resampleKeyframes, which edits the
 * caller's ArrayList in place and returns that same list.
 */
package app.animation.values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import content.ShapeData;
import keyframe.BaseAnimation;
import keyframe.ShapeAnimation;
import value.Keyframe;

public final class ShapeAnimatableValue extends BaseKeyframeAnimatableValue {
    public ShapeAnimatableValue(ArrayList arrayList) {
        super(1,resampleKeyframes(arrayList));
    }

    // Where start and end differ in point count, both are resampled on the
    // sorted, de-duplicated union of their points.
    private static ArrayList resampleKeyframes(ArrayList arrayList) {
        Keyframe keyframe;
        for (int i = 0; i < arrayList.size(); i++) {
            keyframe = (Keyframe) arrayList.get(i);
            ShapeData startShape = (ShapeData) keyframe.startValue;
            ShapeData endShape = (ShapeData) keyframe.endValue;
            // A keyframe with a null side or equal lengths is kept as it is; for example, start
            // {0, 0.5, 1} and end {0, 1} merge to {0, 0.5, 1, 0, 1}, sort to {0, 0, 0.5, 1, 1} and
            // collapse to {0, 0.5, 1}.
            if (!(startShape == null || endShape == null || startShape.points.length == endShape.points.length)) {
                float[] startPoints = startShape.points;
                float[] endPoints = endShape.points;
                float[] merged = new float[(startPoints.length + endPoints.length)];
                System.arraycopy(startPoints, 0, merged, 0, startPoints.length);
                System.arraycopy(endPoints, 0, merged, startPoints.length, endPoints.length);
                Arrays.sort(merged);
                // NaN is unequal to every float, so the first element is always kept; sorting puts
                // equal values next to each other, so one pass compacts the duplicates to the
                // front.
                float previous = Float.NaN;
                int count = 0;
                for (int j = 0; j < merged.length; j++) {
                    float current = merged[j];
                    if (current != previous) {
                        merged[count] = current;
                        count++;
                        previous = merged[j];
                    }
                }
                float[] uniquePoints = Arrays.copyOfRange(merged, 0, count);
                // The replacement keyframe is built only from the two resampled shapes.
                keyframe = new Keyframe<>(startShape.resample(uniquePoints), endShape.resample(uniquePoints));
            }
            // The keyframe is written back at the same index, so a keyframe that was not resampled
            // is set to itself.
            arrayList.set(i, keyframe);
        }
        return arrayList;
    }

    @Override
    public final BaseAnimation<ShapeData, ShapeData> createAnimatable() {
        return new ShapeAnimation((List) this.keyframeList);
    }
}
