package unnamed;

/**
 * A property declared by a widget or view descriptor that refers to a document resource of the
 * named type; the resource is shared, not owned.
 */
public class ResourceParameter extends FieldDescriptor {
    private final String resourceType;

    public ResourceParameter(final String name, final int id, final ItemFactory owner, final String resourceType,
                             final String fieldName, final boolean nullable, final int flags) {
        super(name, id, owner, null, ReferenceStrength.SHARED, fieldName, nullable, flags);
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }
}
