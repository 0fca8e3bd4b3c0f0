/*
 * An abstract node that implements both ResourceRef interfaces and NodeProperties, adding nothing.
 */
package unnamed;

public abstract class RamonaCopy extends AbstractRamonaNode2 implements ResourceRef, com.drarovan.ramona.core.ResourceRef, NodeProperties {
}
