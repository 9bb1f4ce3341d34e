package approvals;

/**
 * Told when the points entered for one nominee of an approval change.
 */
public interface PointEditListener {
    /** points: the new value; index: the nominee's position in the approval's nominee list. */
    void onPointsChanged(int points, int index);
}
