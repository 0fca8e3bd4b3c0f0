package unnamed;

/**
 * An object parameter declared with its value type but no reference strength (a slot's clip and
 * preview clip): the object is shared, not owned, as a resource parameter's.
 */
public class ObjectParameterDef extends ObjectParameter {
    public ObjectParameterDef(final String name, final int id, final ItemFactory owner, final ItemFactory valueType,
                              final String fieldName, final boolean nullable, final int flags) {
        super(name, id, owner, valueType, ReferenceStrength.SHARED, fieldName, nullable, flags);
    }
}
