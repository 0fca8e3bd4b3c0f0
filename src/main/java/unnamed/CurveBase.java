package unnamed;

public abstract class CurveBase {
    public abstract void finish();

    public abstract boolean isInitialized();

    public abstract void setup(CurvePoint curvePoint, String text);
}
