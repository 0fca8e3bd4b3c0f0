package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The action context of a named edit in a project, on devices or on clips: the clipboard
 * operations work on the context's selection, copies are held by the context.
 */
public class EditActionContext extends ActionContext {
    private final String actionName;
    private final boolean deviceContext;
    private final List<ModelObject> copies = new ArrayList<>();
    private final Map<AbstractEventLane, ObjectTarget> targets = new HashMap<>();
    private AbstractSelectionTool noteSelection;

    public EditActionContext(final Project2 project, final String actionName, final boolean deviceContext) {
        this.actionName = actionName;
        this.deviceContext = deviceContext;
        setProject(project);
    }

    /** The name of the edit (its transaction's name). */
    public String getActionName() {
        return actionName;
    }

    /** Whether the edit works on devices rather than on clips. */
    public boolean isDeviceContext() {
        return deviceContext;
    }

    /** The selected model objects, in selection order; none without a selection. */
    private List<ModelObject> selectedObjects() {
        final List<ModelObject> result = new ArrayList<>();
        if (getSelection() != null) {
            for (final Object item : getSelection().getItems()) {
                if (item instanceof ModelObject) {
                    result.add((ModelObject) item);
                }
            }
        }
        return result;
    }

    /** An item is drawn in the layer of the object that holds it. */
    @Override
    public Object getLayerForItem(final Object item) {
        return item instanceof ModelObject ? ((ModelObject) item).getParent() : null;
    }

    @Override
    public void cut() {
        copy();
        delete();
    }

    /** Deletes the selected objects and clears the selection. */
    @Override
    public void delete() {
        for (final ModelObject object : selectedObjects()) {
            object.delete();
        }
        if (getSelection() != null) {
            getSelection().reset();
        }
    }

    /** Copies the selected objects and adds the copies to the selection. */
    @Override
    public void duplicate() {
        copy();
        for (final ModelObject object : copies) {
            getSelection().add(object);
        }
    }

    /** Holds a copy of each selected object and gives the copies. */
    @Override
    public Object copy() {
        copies.clear();
        for (final ModelObject object : selectedObjects()) {
            copies.add(object.duplicateModelObject());
        }
        return new ArrayList<>(copies);
    }

    /** Pastes the held copies over the selected objects, pairwise in order. */
    @Override
    public void paste() {
        final List<ModelObject> selected = selectedObjects();
        for (int i = 0; i < selected.size() && i < copies.size(); i++) {
            selected.get(i).copyFrom(copies.get(i));
        }
    }

    /** The object target registered for the lane, or null. */
    @Override
    public ObjectTarget lookupTarget(final AbstractEventLane lane) {
        return targets.get(lane);
    }

    public void setTarget(final AbstractEventLane lane, final ObjectTarget target) {
        targets.put(lane, target);
    }

    @Override
    public AbstractSelectionTool getNoteSelection() {
        return noteSelection;
    }

    public void setNoteSelection(final AbstractSelectionTool noteSelection) {
        this.noteSelection = noteSelection;
    }
}
