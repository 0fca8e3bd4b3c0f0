package unnamed;

import com.drarovan.ramona.core.ModelObject;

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
}
