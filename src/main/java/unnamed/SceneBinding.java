package unnamed;

/**
 * Ties a scene to the slot of a track it plays; the binding is the track's item in that slot,
 * or null while no slot is set.
 */
public class SceneBinding {
    private SlotHandle slot;

    public SlotHandle getSlot() {
        return slot;
    }

    public void setSlot(final SlotHandle slot) {
        this.slot = slot;
    }

    public Binding2 getBinding() {
        return slot instanceof Binding2 ? (Binding2) slot : null;
    }
}
