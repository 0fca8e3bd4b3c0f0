package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the model objects that widgets, panel items and devices are made of. A subclass narrows
 * the type and duplicate accessors to its own kind.
 */
public abstract class ModelBase extends ModelObject {

    protected ModelBase() {
    }

    /** The type of model objects (ModelType.INSTANCE is what they answer). */
    @SuppressWarnings("unchecked")
    public <T> T getModelType() {
        return (T) ModelType.INSTANCE;
    }

    /** A copy of this object, made in a duplication session of its own. */
    @SuppressWarnings("unchecked")
    public <T> T duplicateModel() {
        return (T) new DuplicationSession().duplicate(this);
    }

    /** This object as its model base. */
    public ModelBase asBase() {
        return this;
    }
}
