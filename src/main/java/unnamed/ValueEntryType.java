/*
 * Descriptor of value entries, registered under one fixed name with id 0.
 */
package unnamed;

public class ValueEntryType extends ItemDescriptor implements ValueNodeType, SourceType, SpecType, IdType, ListType {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ValueEntryType INSTANCE = new ValueEntryType("value_entry_type", 0);

    private ValueEntryType(final String name, final int id) {
        super(name, id);
    }

}
