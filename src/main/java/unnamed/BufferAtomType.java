/*
 * A single shared instance named buffer_atom_type with id 0, which is a ResType and also
 * implements five further type interfaces.
 */
package unnamed;

public class BufferAtomType extends ResType implements SortableItemType, ItemComponentType, ContainerNodeType, BaseNodeType, CoreObjectType {
    public static final BufferAtomType INSTANCE = new BufferAtomType("buffer_atom_type", 0);

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BufferAtomType(final String name, final int id) {
        super(name, id);
    }
}
