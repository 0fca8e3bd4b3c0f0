/*
 * Singleton descriptor for selectable collections, registered under a fixed name with id 0; the
 * private constructor keeps INSTANCE the only instance.
 */
package unnamed;

public class SelectableCollectionKind extends ItemDescriptor implements CollectionDescriptor, ListDescriptor, ModelDescriptor, Descriptor {
    public static final SelectableCollectionKind INSTANCE = new SelectableCollectionKind("selectable_collection_kind", 0);

    private SelectableCollectionKind(final String name, final int id) {
        super(name, id);
    }

}
