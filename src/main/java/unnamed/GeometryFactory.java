package unnamed;

public interface GeometryFactory {
}
