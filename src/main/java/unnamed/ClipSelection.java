package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A selection of clips to copy, move or place: either the launcher slots of some bindings (indexed
 * by an {@link ItemIndex}), or the arranger clips of some tracks within a time range. A document's
 * current clip selection also collects picked items through select and takes them on commit.
 */
public class ClipSelection {

    private final AbstractIndex index;
    private final boolean hasRange;
    private final double start;
    private final double end;
    private final List<Object> pending = new ArrayList<>();
    private final List<Object> selected = new ArrayList<>();

    /**
     * The launcher slots of the given bindings.
     */
    public ClipSelection(final Collection items) {
        this.index = new ItemIndex(new ArrayList(items));
        this.hasRange = false;
        this.start = 0;
        this.end = 0;
    }

    /**
     * The arranger clips of the given tracks that lie in start .. end.
     */
    public ClipSelection(final List tracks, final double start, final double end) {
        assert AssertUtil.check(start <= end);
        this.index = new TrackIndex(tracks);
        this.hasRange = true;
        this.start = start;
        this.end = end;
    }

    public AbstractIndex getIndex() {
        return index;
    }

    public AbstractIndex getSelection() {
        return index;
    }

    public Project2 getProject() {
        return index.getProject();
    }

    public Project2 getSourceProject() {
        return index.getProject();
    }

    /**
     * The number of slot rows the selection spans, from its lowest to its highest slot.
     */
    public int getRowCount() {
        if (!(index instanceof ItemIndex)) {
            return 0;
        }
        final ItemIndex itemIndex = (ItemIndex) index;
        if (itemIndex.getMaxPriority() < itemIndex.getMinPriority()) {
            return 0;
        }
        return itemIndex.getMaxPriority() - itemIndex.getMinPriority() + 1;
    }

    /**
     * The selected slots of the track, in slot order.
     */
    public List<LengthedClipRef> getClipRefs(final AbstractTrack track) {
        if (!(index instanceof ItemIndex)) {
            return Collections.emptyList();
        }
        return (List<LengthedClipRef>) ((ItemIndex) index).getItemsFor(track);
    }

    /**
     * The track's clips in the selected time range, in time order.
     */
    public List<ClipEntry> getEntries(final ChannelTrack track) {
        if (!hasRange) {
            return Collections.emptyList();
        }
        return (List<ClipEntry>) track.getClipsBetween(start, end);
    }

    public List<ClipEntry> entriesOf(final ChannelTrack track) {
        return getEntries(track);
    }

    /**
     * Picks an item; it joins the selection on the next commit.
     */
    public void select(final Object item) {
        pending.add(item);
    }

    /**
     * Makes the items picked since the last commit the selection.
     */
    public void commit() {
        selected.clear();
        selected.addAll(pending);
        pending.clear();
    }

    public List<Object> getSelectedItems() {
        return Collections.unmodifiableList(selected);
    }

    /**
     * The index of a selection by tracks: each given track is a target of its own.
     */
    private static final class TrackIndex extends AbstractIndex {

        TrackIndex(final List tracks) {
            for (final Object track : tracks) {
                registerTarget((AbstractTrack) track);
            }
        }
    }
}
