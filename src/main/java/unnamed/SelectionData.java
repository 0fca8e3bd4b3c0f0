package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The selection of a clip's note editor layers, the model object that
 * {@link ClipNoteEditorLayerSelection} describes (its editor selection, selected items, visible and
 * editable layers are members of that descriptor).
 */
public class SelectionData extends ModelObject {
}
