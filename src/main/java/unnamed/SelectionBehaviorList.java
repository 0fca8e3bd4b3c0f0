package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A list of selection behaviors, made by a create method as the model objects are.
 */
public abstract class SelectionBehaviorList extends ModelObject {
    /** The first step of a create method, as ModelObject's initialize. */
    protected void initializeState() {
        super.initialize();
    }

    /** The set-up step under the name the preset lists run it by (BuiltinPresetList). */
    protected void finishSetup() {
        setUp();
    }

    /** Ends the construction that a create method began, as ModelObject's finishInit. */
    public void applyDefaults() {
        finishInit();
    }

    public abstract SelectionBehavior[] getBehaviors();

    public abstract AbstractSelectionBehavior[] getSelectionBehaviors();
}
