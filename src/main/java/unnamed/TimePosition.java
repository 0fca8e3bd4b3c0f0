package unnamed;

public interface TimePosition extends CopyOptions, LauncherSettings {
    boolean isActive();

    boolean isQuantizeEnabled();

    boolean isGridSnapping();

    Triggerable getTriggerable();

    /** The value block the position lies in (a timeline element's core). */
    ValueBlock getValueBlock();

    /** {@link #getValueBlock()}, under the name the insertion points call. */
    default ValueBlock getBlock() {
        return getValueBlock();
    }

    PositionalSelector getPositionalSelector();

    /** {@link #getPositionalSelector()}, under the name the timeline widget calls. */
    default PositionalSelector getSelectorRef() {
        return getPositionalSelector();
    }

    /** The value the position's selector has selected: its target (a timeline element's clip menu reads it). */
    default com.drarovan.ramona.core.PassThroughValue selectedValue() {
        return getPositionalSelector().getTarget();
    }

    void flush();

    /** The position's time offset (named apart from a lane reference's offset lane). */
    double getTimeOffset();

    void setActive(boolean flag);

    /** The grid the position snaps to, typed as its caller reads it (a time grid, a key handle). */
    <T> T getGrid();

    com.drarovan.ramona.core.Res resolveResource(com.drarovan.ramona.core.Res res);

    /** The listeners told of changes to the position's attributes. */
    Cursor2.ChangeSupport getChangeSupport();

    /** The value giving the time the sequence starts at. */
    KeyHandle getStartEvent();

    /** The value giving the time the sequence ends at. */
    KeyHandle getEndEvent();

    /** Moves the sequence to the position at the index (a timeline's zoom steps through them). */
    void setIndex(double index);

    /**
     * Returns the sequence to its first position. Generic, as the editor contexts that are also
     * time positions give back their cleared selection from it.
     */
    <T> T resetPosition();
}
