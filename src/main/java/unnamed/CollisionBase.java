package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model object a position value is: its copies are handed back as model objects.
 */
public abstract class CollisionBase extends ModelObject {
    public abstract SelectionBehavior getBehavior(AbstractChainedDevice abstractChainedDevice, boolean flag);

    public abstract void recompute();

    /** The type of the position value; see {@link #copyPositionValue()}. */
    public abstract CursorPositionType getPositionType();

    /** A copy of the position value. */
    public abstract PositionValue copyPositionValue();
}
