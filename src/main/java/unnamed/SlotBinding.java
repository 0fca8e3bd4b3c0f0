package unnamed;

/**
 * A binding of a note clip to one slot and target type, collected by ChannelRoutingContext; the
 * handles given out for it are counted.
 */
public class SlotBinding {

    private final NoteClip2 clip;
    private final ClipSlot2 slot;
    private final TargetType type;
    private final boolean active;
    private int handleCount;

    public SlotBinding(final NoteClip2 clip, final ClipSlot2 slot, final TargetType type, final boolean active) {
        this.clip = clip;
        this.slot = slot;
        this.type = type;
        this.active = active;
    }

    public ClipSlot2 getSlot() {
        return slot;
    }

    public TargetType getType() {
        return type;
    }

    /** Counts one more handle given out for the binding. */
    public void acquire() {
        handleCount++;
    }

    /** Counts one handle less; the binding stays in use while a handle is held. */
    public void release() {
        assert AssertUtil.isTrue(handleCount > 0);
        handleCount--;
    }
}
