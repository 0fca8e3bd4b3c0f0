package unnamed;

public interface PointFactory {
}
