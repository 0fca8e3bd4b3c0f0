/*
 * Describes a selection layer type as a single shared instance whose nodes are preset lists. Its
 * field descriptions, cursor and selected_items, are built on first request, cached in static
 * fields and marked not_engine like the type itself. getModel hands out the shared default list,
 * while createNode builds a fresh one through newSelectionModel.
 */
package unnamed;

import java.util.List;

public class ZoneGroupSelection extends NoteEditorLayerBase {

    /**
     * The private constructor makes this the only instance, and the lazy field specs name it as
     * their owner.
     */
    public static final ZoneGroupSelection INSTANCE = new ZoneGroupSelection();
    private static ObjectParameter cursorSpec = null;
    private static ListSetting selectedItemsSpec = null;

    static final boolean assertionsDisabled = !ZoneGroupSelection.class.desiredAssertionStatus();

    private ZoneGroupSelection() {
        super("zone_group_selection", 3322);
    }

    @Override
    public void populateDefaults() {
        populateFields(NoteEditorLayerBase.DEFAULT_FIELDS);
    }

    @Override
    protected void populateFields(List ordinal) {
        super.populateFields(ordinal);
        // Applied after the base fields are added, so the layer carries the not_engine attribute
        // whichever field list is used.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetFields() {
        super.resetFields();
    }

    @Override
    public Class getTargetClass() {
        return BuiltinPresetList.class;
    }

    protected BuiltinPresetList newSelectionModel() {
        return new BuiltinPresetList();
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Returns the shared default list rather than a new one; getModel relies on this, while
     * createNode builds a fresh list.
     */
    public BuiltinPresetList createSelectionHandler() {
        return BuiltinPresetList.getDefault();
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "selection";
    }

    @Override
    public ObjectParameter getCursor() {
        // Created on the first call and reused on every later call.
        if (cursorSpec == null) {
            cursorSpec = new ObjectParameter("cursor", 602, INSTANCE, FieldFlags.DEFAULT, ReferenceStrength.SHARED, "cursor", true, 391);
            cursorSpec.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(cursorSpec != null)) {
            throw new AssertionError();
        }
        return cursorSpec;
    }

    @Override
    public ListSetting getSelectedItems() {
        // Built the same way as the cursor spec, as a list field with a not_engine attribute.
        if (selectedItemsSpec == null) {
            selectedItemsSpec = new ListSetting("selected_items", 603, INSTANCE, FieldFlags.DEFAULT, ReferenceStrength.SHARED, "selected_item", 0, null, 392);
            selectedItemsSpec.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(selectedItemsSpec != null)) {
            throw new AssertionError();
        }
        return selectedItemsSpec;
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModel() {
        return createSelectionHandler();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createNode() {
        return newSelectionModel();
    }
}
