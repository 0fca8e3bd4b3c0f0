package unnamed;

public interface CurveRef {
}
