package unnamed;

/**
 * A node contract type; the interface declares no members of its own.
 */
public interface RamonaNodeContract {
}
