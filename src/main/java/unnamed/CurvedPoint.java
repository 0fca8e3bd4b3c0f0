package unnamed;

public interface CurvedPoint {
    Object getCurveAmount();
}
