package unnamed;

/**
 * A container of devices; the tool switches made with a key while it is the target's container are
 * recorded as its undo entries.
 */
public interface DeviceContainer extends ContainerBase {
    /** Records the tool switch as this container's latest undo entry. */
    default void submit(final com.drarovan.flt.widget.core.timeline.ToolSwitchUndo undo) {
        com.drarovan.flt.widget.core.timeline.ToolSwitchUndo.record(this, undo);
    }
}
