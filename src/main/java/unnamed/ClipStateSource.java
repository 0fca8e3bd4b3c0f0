package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * The part of a stop and back-to-arrangement button that shows the play state of the slot it
 * reads ({@link StopAndBtaPanel#createView}); whether the overlay is shown is given with the slot.
 */
public class ClipStateSource extends Target {
    private final ClipLauncherTarget slot;
    private final boolean showOverlay;

    protected ClipStateSource(final ClipLauncherTarget slot, final boolean showOverlay) {
        this.slot = slot;
        this.showOverlay = showOverlay;
    }

    public static ClipStateSource create(final ClipLauncherTarget slot, final boolean showOverlay) {
        return new ClipStateSource(slot, showOverlay);
    }

    public ClipLauncherTarget getSlot() {
        return slot;
    }

    public boolean isShowingOverlay() {
        return showOverlay;
    }

    /** Whether the slot plays, the state shown. */
    public boolean isPlaying() {
        return slot.isPlaying();
    }
}
