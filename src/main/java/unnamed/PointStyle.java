package unnamed;

public interface PointStyle {
}
