package unnamed;

/**
 * The target a parameterized device drives: the node its mute and toggle parameters tell of a new
 * state ({@link #setFlag(boolean)}) and ask to commit it ({@link #commit()}).
 */
public interface TargetNode extends DoubleValueObserver {
    void setFlag(boolean flag);

    void commit();

    /** Places the node in the device under the device's field that holds it. */
    void setParent(Relationship field, com.drarovan.ramona.core.ModelObject device);
}
