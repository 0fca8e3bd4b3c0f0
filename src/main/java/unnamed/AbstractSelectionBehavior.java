package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.Collection;

/**
 * Base of the ways an editor's selection reacts to clicks and keys.
 */
public abstract class AbstractSelectionBehavior {
    private AutomationLaneBase lane;

    public abstract boolean matchesChange(ModelChange modelChange, ModelObject modelObject);

    public AutomationLaneBase getLane() {
        return lane;
    }

    public void setLane(final AutomationLaneBase lane) {
        this.lane = lane;
    }

    /**
     * An item is selected when the selection holds it; subclasses add implicit selection.
     */
    public SelectionState getSelectionState(final Collection selected, final ModelObject item) {
        return selected.contains(item) ? SelectionState.SELECTED : SelectionState.NOT_SELECTED;
    }
}
