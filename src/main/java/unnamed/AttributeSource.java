package unnamed;

/**
 * Marker interface that adds no members to ModelObject.
 */
public interface AttributeSource extends ModelObject {
}
