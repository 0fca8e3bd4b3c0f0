package unnamed;

/**
 * What an output belongs to: the holder of the value curve that a parameter made for the output
 * reads instead of storing one (ShapedWarpCurve).
 */
public interface CurveOwner {
    ValueCurve getValueCurve();
}
