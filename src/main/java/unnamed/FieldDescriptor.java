package unnamed;

/**
 * A property declared by an item descriptor that refers to one object of a given type: the
 * object parameter under the name the descriptors give it (ResourceParameter is one).
 */
public class FieldDescriptor extends ObjectParameter {
    public FieldDescriptor(final String name, final int id, final ItemFactory owner, final ItemFactory valueType, final ReferenceStrength strength, final String fieldName, final boolean nullable, final int flags) {
        super(name, id, owner, valueType, strength, fieldName, nullable, flags);
    }
}
