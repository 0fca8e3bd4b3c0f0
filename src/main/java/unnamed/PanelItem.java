package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

/**
 * An item placed on a device panel (an image, a knob, a viewport, ...); {@link PanelItemDescriptor}
 * describes it. Its subject is the model the panel belongs to.
 */
public abstract class PanelItem extends ModelObject {

    protected PanelItem() {
    }

    /** The model that holds the panel this item is on, or null while the item is in none. */
    public ModelBase getSubject() {
        return (ModelBase) getAncestor(ModelBase.class);
    }

    /** Checks the item's invariants: those of the model object. */
    public void verifyInvariants() throws InvariantFailedException {
        validate();
    }
}
