package unnamed;

/**
 * StructuralMarker: the type its users hold, pass and cast to.
 */
public interface StructuralMarker {
}
