/*
 * An abstract class with no members of its own; it only joins its base class to two interfaces.
 */
package unnamed;

public abstract class ArrangerBeatMarker extends AbstractRamonaObject implements EditableObject, com.drarovan.ramona.core.Callback {
}
