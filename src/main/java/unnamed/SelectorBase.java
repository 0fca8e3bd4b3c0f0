package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the selector models: those that move a binding from one binder to the next, and the
 * tool settings models.
 */
public abstract class SelectorBase extends ModelObject {
    /** The item the selector was last asked to show. */
    private Res visibleItem;

    protected abstract void selectNext(ButtonBinding source);

    /** The members start from their defaults: none keeps a value of its own. */
    protected final void initDefaults() {
        clearState();
    }

    /** The last step of a create method: the selector counts as made. */
    protected final void setupDefaults() {
        finishInit();
    }

    /** Takes the item as the one the selector shows. */
    public void makeItemVisible(final Res res) {
        this.visibleItem = res;
    }

    public Res getVisibleItem() {
        return visibleItem;
    }
}
