package unnamed;

/**
 * The clip launcher of a project as its slots see it: the launcher slot whose clip is open for
 * editing (a slot opens its clip when it is launched or focused while selected).
 */
public class ClipLauncher {
    private SettingsPageProvider openSlot;

    /** Opens the slot's clip for editing; it replaces the clip that was open. */
    public void openClip(final SettingsPageProvider slot) {
        this.openSlot = slot;
    }

    /** The slot whose clip is open, null while none is. */
    public SettingsPageProvider getOpenSlot() {
        return openSlot;
    }
}
