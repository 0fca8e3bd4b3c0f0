package unnamed;

/**
 * An attribute of a model object that a change request can be applied to; each change request
 * casts it to the parameter kind it changes.
 */
public interface AttributeDescriptor {
}
