package unnamed;

/**
 * A request to insert what the user picks in the browser into a clip launcher slot.
 */
public class SlotInsertRequest implements InsertRequest {
    private final SettingsPageProvider slot;

    public SlotInsertRequest(final SettingsPageProvider slot) {
        this.slot = slot;
    }

    public SettingsPageProvider getSlot() {
        return slot;
    }
}
