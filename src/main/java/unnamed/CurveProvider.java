package unnamed;

public interface CurveProvider extends CurveProviderBase {
    PointFactory getCurve();
}
