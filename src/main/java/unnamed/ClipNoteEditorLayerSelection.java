/*
 * Singleton note-editor layer selection type whose nodes are SelectionData objects; it rejects an
 * empty selection and carries a true "not_engine" property. Its four member settings are the
 * editor selection and the selected, visible and editable item lists. Each is built lazily by its
 * getter, stored in a static field, reused afterwards and owned by INSTANCE. The editor selection
 * holds its object weakly, while the three lists hold shared references.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ClipNoteEditorLayerSelection extends NoteEditorLayerSelection {
    public static final ClipNoteEditorLayerSelection INSTANCE;
    private static ObjectParameter editorSelection;
    private static ListSetting selectedItems;
    private static ListSetting visibleLayers;
    private static ListSetting editableLayers;

    private ClipNoteEditorLayerSelection() {
        super("clip_note_editor_layer_selection", 908);
    }

    @Override
    public void populateDefaults() {
        this.addDefaultProperties(NoteEditorLayerSelection.INSTANCE);
    }

    @Override
    public void addDefaultProperties(List list) {
        super.addDefaultProperties(list);
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getTargetClass() {
        return SelectionData.class;
    }

    protected SelectionData createData() {
        return new SelectionData();
    }

    @Override
    public boolean allowsEmpty() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "selection";
    }

    @Override
    public ObjectParameter getEditorSelection() {
        // Built on the first call and returned from then on. The constructor receives INSTANCE as
        // owner, so a call made before the static block assigns INSTANCE would pass null.
        if (editorSelection == null) {
            editorSelection = new ObjectParameter("editor_selection", 4439, INSTANCE, ObjectType.INSTANCE, ReferenceStrength.WEAK, "editor_selection", true, 387);
            editorSelection.setProperty("not_engine", Boolean.TRUE);
        }

        // This check runs only when Java assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(editorSelection != null);
        return editorSelection;
    }

    @Override
    public ListSetting getSelectedItems() {
        if (selectedItems == null) {
            // Same lazy pattern as the editor selection, but with a shared reference strength
            // instead of a weak one.
            selectedItems = new ListSetting("selected_items", 603, INSTANCE, ListItemType.INSTANCE, ReferenceStrength.SHARED, "selected_item", 0, null, 389);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(selectedItems != null);
        return selectedItems;
    }

    @Override
    public ListSetting getVisibleLayers() {
        if (visibleLayers == null) {
            visibleLayers = new ListSetting("visible_layers", 4376, INSTANCE, ListItemType.INSTANCE, ReferenceStrength.SHARED, "visible_layer", 0, null, 389);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(visibleLayers != null);
        return visibleLayers;
    }

    @Override
    public ListSetting getEditableLayers() {
        if (editableLayers == null) {
            editableLayers = new ListSetting("editable_layers", 4377, INSTANCE, ListItemType.INSTANCE, ReferenceStrength.SHARED, "editable_layer", 0, null, 389);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(editableLayers != null);
        return editableLayers;
    }

    @Override
    protected ModelObject createNode() {
        return this.createData();
    }

    static {
        // INSTANCE is assigned first, and the null assignments that follow clear any setting a
        // getter created while the constructor was running, so the next getter call builds a fresh
        // one.
        INSTANCE = new ClipNoteEditorLayerSelection();
        editorSelection = null;
        selectedItems = null;
        visibleLayers = null;
        editableLayers = null;
    }
}
