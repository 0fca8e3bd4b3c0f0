package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the selector models: those that move a binding from one binder to the next, and the
 * tool settings models.
 */
public abstract class SelectorBase extends ModelObject {
    protected abstract void selectNext(ButtonBinding source);
}
