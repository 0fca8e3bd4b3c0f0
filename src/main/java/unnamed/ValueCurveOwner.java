package unnamed;

/**
 * What owns an output that parameters are made for and holds the value curve they follow
 * (ShapedWarpCurve takes its curve from it).
 */
public interface ValueCurveOwner {
    ValueCurve getValueCurve();
}
