package unnamed;

public interface SurfaceParent {
}
