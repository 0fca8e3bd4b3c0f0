package unnamed;

public abstract class ModulationBase {
    protected abstract void apply(ModulationSink modulationSink, CurveRef curveRef);
}
