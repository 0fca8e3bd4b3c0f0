package unnamed;

/**
 * The point a selection target's curve is built from (PointCurveBuilder): its value, null where
 * it has none, and its curvature, itself such a point.
 */
public interface SelectedCurvePoint {
   Object getValue();

   SelectedCurvePoint getCurvature();
}
