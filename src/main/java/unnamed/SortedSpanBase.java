package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class SortedSpanBase extends SpanCollection implements Provider, EditorTarget {
    /** Member ids of the note editor layer state this class also holds (see NoteEditorLayer). */
    private static final int LOCKED_ID = 4380;
    private static final int SHOWN_NOTE_LANES_ID = 4693;

    boolean locked;
    private ParameterValue lockedBinding;
    List shownNoteLanes = new ArrayList();
    private final List<ActionRef> shownNoteLanesRefs = new ArrayList<ActionRef>();
    private final IndexedCollection shownNoteLanesView = new ShownNoteLanes();
    private Object clip;
    private Object layerKind;
    private boolean instrumentLayer;
    private boolean audioLayer;

    protected SortedSpanBase() {
    }

    /** A shown note lane: the lane of one key on one channel. */
    public static class ShownNoteLane extends ModelObject implements NoteLaneEntry, NoteLaneValue {
        private final int channel;
        private final int key;

        public ShownNoteLane(final int channel, final int key) {
            this.channel = channel;
            this.key = key;
        }

        public int getChannel() {
            return channel;
        }

        public int getKey() {
            return key;
        }
    }

    /** The shown note lanes as a list that can be watched. */
    private final class ShownNoteLanes implements IndexedCollection {
        @Override
        public int size() {
            return shownNoteLanes.size();
        }

        @Override
        public Object get(final int index) {
            return shownNoteLanes.get(index);
        }

        @Override
        public int indexOf(final Object item) {
            return shownNoteLanes.indexOf(item);
        }

        @Override
        public Object getValue() {
            return shownNoteLanes;
        }

        @Override
        public boolean isFixedSize() {
            return false;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return false;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            getValueListeners(SHOWN_NOTE_LANES_ID).add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            getValueListeners(SHOWN_NOTE_LANES_ID).remove(listener);
        }

        @Override
        public void addListener2(final ActionRef listener) {
            addShownNoteLanesRef(listener);
        }

        @Override
        public void removeListener2(final ActionRef listener) {
            removeShownNoteLanesRef(listener);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /** Stores the locked flag, recorded in the open change of the tree, and tells its listeners. */
    public void setLocked(final boolean locked) {
        recordBooleanChange(LOCKED_ID, this, locked);
        updateLocked(locked);
    }

    /** Stores the locked flag and tells its listeners, without recording a change. */
    public void updateLocked(final boolean locked) {
        this.locked = locked;
        for (final ParameterValue listener : getValueListeners(LOCKED_ID)) {
            listener.eventOccurred(locked);
        }
    }

    /** The value holder the locked flag is bound to: the flag takes the values it gives. */
    public void setLockedValue(final ParameterValue value) {
        this.lockedBinding = value;
    }

    public ParameterValue getLockedValue() {
        return lockedBinding;
    }

    /** The value holder is told each change of the locked flag. */
    public void bindLockedValue(final ParameterValue value) {
        getValueListeners(LOCKED_ID).add(value);
    }

    public List getShownNoteLanes() {
        return shownNoteLanes;
    }

    public int getShownNoteLaneCount() {
        return shownNoteLanes.size();
    }

    public ModelObject getShownNoteLane(final int index) {
        return (ModelObject) shownNoteLanes.get(index);
    }

    public int indexOfShownNoteLane(final NoteLaneValue lane) {
        return shownNoteLanes.indexOf(lane);
    }

    public void setShownNoteLane(final NoteLaneEntry lane, final int index) {
        recordValueChange(SHOWN_NOTE_LANES_ID, this, lane);
        for (final ActionRef ref : shownNoteLanesRefs) {
            ref.aboutToChangeItems(shownNoteLanesView, index, 1);
        }
        shownNoteLanes.set(index, lane);
        for (final ActionRef ref : shownNoteLanesRefs) {
            ref.changedItems(shownNoteLanesView, index, 1);
        }
    }

    /** Inserts the lane at the index; the flag tells whether it goes in even when already shown. */
    public void insertShownNoteLane(final NoteLaneEntry lane, final int index, final boolean allowDuplicate) {
        if (!allowDuplicate && shownNoteLanes.contains(lane)) {
            return;
        }
        recordValueChange(SHOWN_NOTE_LANES_ID, this, lane);
        shownNoteLanes.add(index, lane);
        for (final ActionRef ref : shownNoteLanesRefs) {
            ref.insertedItems(shownNoteLanesView, index, 1);
        }
    }

    public void clearShownNoteLanes() {
        recordValueChange(SHOWN_NOTE_LANES_ID, this, null);
        for (final ActionRef ref : shownNoteLanesRefs) {
            ref.aboutToRemoveItems(shownNoteLanesView, 0, shownNoteLanes.size());
        }
        shownNoteLanes.clear();
    }

    public void addShownNoteLanesRef(final ActionRef ref) {
        shownNoteLanesRefs.add(ref);
    }

    public void removeShownNoteLanesRef(final ActionRef ref) {
        shownNoteLanesRefs.remove(ref);
    }

    /** Shows the lane of the key on the channel, unless it is shown already. */
    public void addShownNoteLane(final int channel, final int key) {
        if (findShownNoteLane(channel, key) < 0) {
            insertShownNoteLane(new ShownNoteLane(channel, key), shownNoteLanes.size(), false);
        }
    }

    /** Hides the lane of the key on the channel, if it is shown. */
    public void removeShownNoteLane(final int channel, final int key) {
        final int index = findShownNoteLane(channel, key);
        if (index >= 0) {
            recordValueChange(SHOWN_NOTE_LANES_ID, this, null);
            for (final ActionRef ref : shownNoteLanesRefs) {
                ref.aboutToRemoveItems(shownNoteLanesView, index, 1);
            }
            shownNoteLanes.remove(index);
        }
    }

    private int findShownNoteLane(final int channel, final int key) {
        for (int i = 0; i < shownNoteLanes.size(); i++) {
            final Object lane = shownNoteLanes.get(i);
            if (lane instanceof ShownNoteLane && ((ShownNoteLane) lane).getChannel() == channel && ((ShownNoteLane) lane).getKey() == key) {
                return i;
            }
        }
        return -1;
    }

    /** The clip the layer edits. */
    public Object getClip() {
        return clip;
    }

    public void setClip(final Object clip) {
        this.clip = clip;
    }

    public Object getLayerKind() {
        return layerKind;
    }

    /** Sets the kind of the layer and whether it is an instrument layer or an audio layer. */
    public void setLayerKind(final Object layerKind, final boolean instrumentLayer, final boolean audioLayer) {
        this.layerKind = layerKind;
        this.instrumentLayer = instrumentLayer;
        this.audioLayer = audioLayer;
    }

    public boolean isInstrumentLayer() {
        return instrumentLayer;
    }

    public boolean isAudioLayer() {
        return audioLayer;
    }

    protected final void attach(AbstractCompingTrack abstractCompingTrack) {
        super.attach(abstractCompingTrack);
        this.onAttached();
    }

    @Override
    protected void onActiveChanged(boolean bl) {
        super.onActiveChanged(bl);
        // Any change of active state asks the owning track to refresh.
        this.getOwner().scheduleRefresh();
    }

    public AbstractCompingTrack getOwner() {
        // Assumes the owner is always an AbstractCompingTrack.
        return (AbstractCompingTrack) owner;
    }

    @Override
    protected void insertRange(int start, int end) {
        Span span = Span.of(start, end);
        // The lookup only works while spans stay in comparator order, which validateOrder checks.
        int n = Collections.binarySearch(this.getSpans(), span, SpanOrder.COMPARATOR);
        // a negative result encodes the insertion point of a span not yet present
        if (n < 0) {
            this.insertAt(span, -(n + 1));
        }

    }

    @Override
    protected void removeRange(int start, int end) {
        // A span not found is ignored; one found is marked inactive rather than removed.
        int n = Collections.binarySearch(this.getSpans(), Span.of(start, end), SpanOrder.COMPARATOR);
        if (n >= 0) {
            this.setActive(this.getAt(n), false);
        }

    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        this.validateOrder();
    }

    // spans must be sorted by start, and by strictly increasing end within the same start
    private void validateOrder() {
        // Start at -1 so the first span, whose start is at least 0, begins a new group.
        int k = -1;
        int l = -1;
        Iterator iterator = this.getSpans().iterator();

        while (iterator.hasNext()) {
            Span span = (Span) iterator.next();
            assert AssertUtil.checkCondition(span.start() >= k);

            if (span.start() != k) {
                // A new start sets the end bound to this span's end, so ends are compared only
                // among spans that share a start.
                l = span.end();
            } else {
                assert AssertUtil.checkCondition(span.end() > l);
                l = span.end();
            }

            k = span.start();
        }

    }
}
