/*
 * Declares one method, which gives the implementer's model object type.
 */
package unnamed;

public interface NamedElement {
    ModelObjectType getModelObjectType();
}
