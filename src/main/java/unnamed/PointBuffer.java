package unnamed;

public abstract class PointBuffer {
}
