/*
 * A singleton module descriptor whose data is a ModuleListPanel, reporting itself as always
 * visible, not editable and of type name "selection". Its cursor (id 602) and selected-items list
 * (id 603) both refer to the device type and are built once in static fields by their getters.
 * getSelectionData goes through ModuleListPanel.create(), while createDefaultData constructs a
 * panel directly.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceTypes;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ModuleSelection extends AbstractModuleDescriptor {
    public static final ModuleSelection INSTANCE = new ModuleSelection();

    private static ObjectParameter cursor = null;
    private static ListSetting selectedItems = null;

    private ModuleSelection() {
        super("module_selection", 1909);
    }

    @Override
    public void loadDefaults() {
        // Fields are gathered into the shared default field list of the abstract superclass, not
        // into a schema-specific list.
        collectFields(AbstractModuleDescriptor.DEFAULT_FIELDS);
    }

    @Override
    protected void collectFields(final List fields) {
        super.collectFields(fields);
        // No fields of its own are added here; after the superclass collects, the descriptor only
        // marks itself with the not_engine property.
        this.setProperty("not_engine", Boolean.valueOf(true));
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getDataClass() {
        return ModuleListPanel.class;
    }

    protected ModuleListPanel createData() {
        return new ModuleListPanel();
    }

    @Override
    public boolean isAlwaysVisible() {
        return true;
    }

    public ModuleListPanel getSelection() {
        return ModuleListPanel.create();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "selection";
    }

    @Override
    public ObjectParameter getCursor() {
        if (cursor == null) {
            // Unlike the list below, the cursor is a single object reference, created on first
            // call and reused afterwards.
            cursor = new ObjectParameter("cursor", 602, INSTANCE, DeviceTypes.DEVICE_TYPE,
                                         ReferenceStrength.SHARED, "cursor", true, 391);
        }
        assert AssertionSupport.check(cursor != null);
        return cursor;
    }

    @Override
    public ListSetting getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ListSetting("selected_items", 603, INSTANCE, DeviceTypes.DEVICE_TYPE,
                                            ReferenceStrength.SHARED, "selected_item", 0, null, 392);
        }
        assert AssertionSupport.check(selectedItems != null);
        return selectedItems;
    }

    @Override
    public ModelObject getSelectionData() {
        return this.getSelection();
    }

    @Override
    protected ModelObject createDefaultData() {
        return this.createData();
    }
}
