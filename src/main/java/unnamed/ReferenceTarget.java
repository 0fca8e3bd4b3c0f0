package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object that a reference points at: a controller script source's references and an onset
 * event timeline's shared timeline info. Its users call no members on it.
 */
public abstract class ReferenceTarget extends ModelObject {
    protected ReferenceTarget() {
    }
}
