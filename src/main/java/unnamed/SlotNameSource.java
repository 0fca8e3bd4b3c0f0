package unnamed;

/**
 * The name of a clip launcher slot, as the slot's name label shows it.
 */
public class SlotNameSource {
    private final SettingsPageProvider slot;

    public SlotNameSource(final SettingsPageProvider slot) {
        this.slot = slot;
    }

    public SettingsPageProvider getSlot() {
        return slot;
    }

    public String getName() {
        return slot.getName();
    }
}
