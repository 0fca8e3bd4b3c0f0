package unnamed;

/**
 * The target a parameterized device drives: the node its mute and toggle parameters tell of a new
 * state ({@link #setFlag(boolean)}) and ask to commit it ({@link #commit()}).
 */
public interface TargetNode extends DoubleValueObserver {
    void setFlag(boolean flag);

    void commit();
}
