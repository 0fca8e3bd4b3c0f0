package unnamed;

import java.util.List;

/**
 * Chooses, for a clip reference being pasted, the clip it names among the items a drag or copy
 * started from (selected arranger clips, or the clips of a time selection); a reference to
 * anything else gets no choice, and the caller converts it itself.
 */
public final class ClipTargetChooser implements ClipChooser {
    private final List items;

    private ClipTargetChooser(final List items) {
        this.items = items;
    }

    /** Chooses among the selected arranger clips. */
    public static ClipChooser forArrangerClips(final List clips) {
        return new ClipTargetChooser(clips);
    }

    /** Chooses among the clips of a time selection. */
    public static ClipChooser forTimeSelection(final List items) {
        return new ClipTargetChooser(items);
    }

    public List getItems() {
        return items;
    }

    @Override
    public Clip3 choose(final LengthedClipRef item) {
        return item instanceof Clip3 && items.contains(item) ? (Clip3) item : null;
    }
}
