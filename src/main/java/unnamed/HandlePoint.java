package unnamed;

/**
 * A breakpoint rebuilt from its handle (Breakpoint.createFromHandle): the automation target and
 * slot it belongs to, its index there, whether it stands as a hint, and the time and value of the
 * point it was rebuilt from. Timelines hand it on as a direct resource.
 */
public class HandlePoint implements DirectResource {
    private final NoteHandle handle;
    private final AutomationTarget target;
    private final int slot;
    private final int index;
    private final boolean hint;
    private final double time;
    private final double value;

    public HandlePoint(final NoteHandle handle, final AutomationTarget target, final int slot, final int index,
        final boolean hint, final double time, final double value) {
        this.handle = handle;
        this.target = target;
        this.slot = slot;
        this.index = index;
        this.hint = hint;
        this.time = time;
        this.value = value;
    }

    public NoteHandle getHandle() {
        return handle;
    }

    public AutomationTarget getTarget() {
        return target;
    }

    public int getSlot() {
        return slot;
    }

    public int getIndex() {
        return index;
    }

    public boolean isHint() {
        return hint;
    }

    public double getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }
}
