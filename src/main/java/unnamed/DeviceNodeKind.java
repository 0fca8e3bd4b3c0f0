package unnamed;

/**
 * The kind of a device chain's node (DeviceNodeBase): the selection type of the devices in the
 * chain, with a cursor and the selected items as its members.
 */
public class DeviceNodeKind extends NoteEditorLayerBase {

    public static final DeviceNodeKind DEFAULT = new DeviceNodeKind();
    private static ObjectParameter cursor = null;
    private static ListSetting selectedItems = null;

    private DeviceNodeKind() {
        super("device_node_kind", 10994);
    }

    @Override
    public void populateDefaults() {
        populateFields(NoteEditorLayerBase.DEFAULT_FIELDS);
    }

    @Override
    public Class getTargetClass() {
        return DeviceNodeBase.class;
    }

    @Override
    public ObjectParameter getCursor() {
        if (cursor == null) {
            cursor = new ObjectParameter("cursor", 602, DEFAULT, null, ReferenceStrength.SHARED, "cursor", true, 391);
        }
        return cursor;
    }

    @Override
    public ListSetting getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ListSetting("selected_items", 603, DEFAULT, null, ReferenceStrength.SHARED, "selected_item", 0, null, 389);
        }
        return selectedItems;
    }
}
