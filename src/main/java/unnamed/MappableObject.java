/*
 * Abstract class with no body; it only joins the mappable base with three interfaces.
 */
package unnamed;

public abstract class MappableObject extends AbstractMappableBase implements ElementBase, com.drarovan.ramona.core.Callback, MappableElement {
}
