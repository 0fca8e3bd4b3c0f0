package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the editors' widgets (timeline editors and their lanes).
 */
public abstract class EditorBase extends BaseItem {

    /** Checks the editor's invariants: those of the model object. */
    public void checkInvariants() throws InvariantFailedException {
        validate();
    }
}
