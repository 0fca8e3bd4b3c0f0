package unnamed;

/**
 * A node reference type; the interface declares no members of its own.
 */
public interface RamonaNodeRefType {
}
