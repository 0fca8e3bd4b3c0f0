package unnamed;

/**
 * A property declared by a widget or view descriptor that refers to a document resource of the
 * named type.
 */
public class ResourceParameter extends Component2 {
    private final String resourceType;
    private final String fieldName;
    private final boolean nullable;

    public ResourceParameter(final String name, final int id, final ItemFactory owner, final String resourceType,
                             final String fieldName, final boolean nullable, final int flags) {
        super(name, flags, owner, id);
        this.resourceType = resourceType;
        this.fieldName = fieldName;
        this.nullable = nullable;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isNullable() {
        return nullable;
    }
}
