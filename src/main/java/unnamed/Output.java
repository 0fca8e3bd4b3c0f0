package unnamed;

/**
 * Output a curve segment renderer or builder writes into, and a value curve parameter is made for:
 * the segments written into it end at its end (LaneSegmentBuilder).
 */
public interface Output {
    /** The time the output ends at; no segment written into it runs past it. */
    double getEnd();

    /** What the output belongs to; a parameter made for the output may read its curve there (ShapedWarpCurve). */
    CurveOwner getOwner();
}
