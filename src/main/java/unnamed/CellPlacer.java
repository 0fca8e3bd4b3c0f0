package unnamed;

/**
 * The cell placer type its users pass around; none of its members is called yet.
 */
public interface CellPlacer {
}
