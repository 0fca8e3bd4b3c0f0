/*
 * Joins CurveProviderBase and ClipProvider into one type that also hands out a PointFactory.
 */
package unnamed;

public interface CurveProvider extends CurveProviderBase, ClipProvider {
    PointFactory getCurve();
}
