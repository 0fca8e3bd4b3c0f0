package unnamed;

/**
 * A queued launch of a clip slot of a track.
 */
public class SlotLaunch implements QueuedPlaybackState {
    private final ClipSlot slot;

    public static SlotLaunch create(final ClipSlot slot) {
        return new SlotLaunch(slot);
    }

    protected SlotLaunch(final ClipSlot slot) {
        this.slot = slot;
    }

    public ClipSlot getSlot() {
        return slot;
    }
}
