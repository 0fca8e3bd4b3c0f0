package unnamed;

public interface PointRef {
}
