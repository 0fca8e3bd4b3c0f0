package unnamed;

/**
 * Descriptor of plain items: the elements of a zone group's "items" list
 * (MultisampleZoneGroupProperties) and the default type of a chained item. Name and id are made
 * here.
 */
public class PlainItemType extends NoteEditorLayerBase implements ItemType {
    public static final PlainItemType INSTANCE = new PlainItemType();

    private PlainItemType() {
        super("item", 25311);
    }

    private ObjectParameter cursor;
    private ListSetting selectedItems;

    @Override
    public Class getTargetClass() {
        return getInstanceClass();
    }

    @Override
    public void populateDefaults() {
        populateFields(NoteEditorLayerBase.DEFAULT_FIELDS);
    }

    /** The item at the cursor, under the id the selection descriptors give it. */
    @Override
    public ObjectParameter getCursor() {
        if (cursor == null) {
            cursor = new ObjectParameter("cursor", 602, this, this, ReferenceStrength.SHARED, "cursor", true, 391);
        }
        return cursor;
    }

    @Override
    public ListSetting getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ListSetting("selected_items", 603, this, this, ReferenceStrength.SHARED, "selected_item", 0, null, 392);
        }
        return selectedItems;
    }
}
