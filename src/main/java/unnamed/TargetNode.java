package unnamed;

/**
 * The target a parameterized device drives: the node its mute and toggle parameters tell of a new
 * state ({@link #setFlag(boolean)}) and ask to commit it ({@link #commit()}); a model object, as the
 * device adopts it as its child.
 */
public abstract class TargetNode extends com.drarovan.ramona.core.ModelObject implements DoubleValueObserver {
    public abstract void setFlag(boolean flag);

    public abstract void commit();

    /** Places the node in the device under the device's field that holds it. */
    public abstract void setParent(Relationship field, com.drarovan.ramona.core.ModelObject device);
}
