package unnamed;

public interface PaintMode {
    boolean isCurveMode();

    boolean isPointMode();
}
