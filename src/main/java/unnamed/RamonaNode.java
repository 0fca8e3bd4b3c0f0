/*
 * An abstract node that is a node reference, item access and core callback.
 */
package unnamed;

public abstract class RamonaNode extends AbstractRamonaNode implements RamonaNodeRef, ItemAccess, com.drarovan.ramona.core.Callback {
}
