package unnamed;

public abstract class ParameterizedOperation {
    protected abstract void apply(CurveWriter writer, CurveRef curveRef);
}
