package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * The part of a stop and back-to-arrangement button that shows the name of the slot it reads
 * ({@link StopAndBtaPanel#createView}); whether the overlay is shown is given with the slot.
 */
public class ClipNameSource extends Target {
    private final ClipLauncherTarget slot;
    private final boolean showOverlay;

    protected ClipNameSource(final ClipLauncherTarget slot, final boolean showOverlay) {
        this.slot = slot;
        this.showOverlay = showOverlay;
    }

    public static ClipNameSource create(final ClipLauncherTarget slot, final boolean showOverlay) {
        return new ClipNameSource(slot, showOverlay);
    }

    public ClipLauncherTarget getSlot() {
        return slot;
    }

    public boolean isShowingOverlay() {
        return showOverlay;
    }

    /** The name shown: the slot's. */
    public String getText() {
        return slot.getName();
    }
}
