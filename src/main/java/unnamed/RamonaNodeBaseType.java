package unnamed;

/**
 * A node base type; the interface declares no members of its own.
 */
public interface RamonaNodeBaseType {
}
