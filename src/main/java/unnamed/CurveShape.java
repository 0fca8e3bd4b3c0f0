package unnamed;

public enum CurveShape {
}
