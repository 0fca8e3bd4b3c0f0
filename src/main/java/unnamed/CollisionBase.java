package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model object a position value is: its copies are handed back as model objects.
 */
public abstract class CollisionBase extends ModelObject {
    /** The selection behaviour the device's edit commands take at this position: none unless a subclass gives one. */
    public SelectionBehavior getBehavior(AbstractChainedDevice abstractChainedDevice, boolean flag) {
        return null;
    }

    /** Works out the position's state again; a position with no derived state has nothing to do. */
    public void recompute() {
    }

    /** The type of the position value; see {@link #copyPositionValue()}. None unless a subclass gives one. */
    public CursorPositionType getPositionType() {
        return null;
    }

    /** A copy of the position value (a deep copy of the model object). */
    public PositionValue copyPositionValue() {
        return (PositionValue) copyModelObject();
    }
}
