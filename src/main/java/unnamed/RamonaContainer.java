/*
 * An abstract parent object that is both object container and container base, adding nothing.
 */
package unnamed;

public abstract class RamonaContainer extends ParentObject implements ObjectContainer, ContainerBase {
}
