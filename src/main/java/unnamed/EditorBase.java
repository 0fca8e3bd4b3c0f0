package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the editors' model objects (timeline editors and their lanes).
 */
public abstract class EditorBase extends ModelObject {

    /** Checks the editor's invariants: those of the model object. */
    public void checkInvariants() throws InvariantFailedException {
        validate();
    }
}
