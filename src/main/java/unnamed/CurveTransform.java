package unnamed;

public interface CurveTransform {
    void apply(StretchableEvent stretchableEvent);
}
