package unnamed;

import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * The automation timelines a channel track holds, as {@link ChannelTrack#getTimelines()} hands them
 * out: the automation refs of the track's clip timeline. As the track's timeline selection it is a
 * cursor over them: the timeline selected, moved to the next, previous, first or last one.
 */
public class TrackTimelines implements ItemCursor {
    private final ChannelTrack track;
    private final ObjectValue cursorItem = new ObjectValue(null);
    private final ObjectValue hasNext = new ObjectValue(Boolean.FALSE);
    private final ObjectValue hasPrevious = new ObjectValue(Boolean.FALSE);
    private final ObjectValue pinned = new ObjectValue(Boolean.FALSE);
    private final List<CursorItemListener> listeners = new ArrayList<>();

    public TrackTimelines(final ChannelTrack track) {
        this.track = track;
    }

    /** Holds the timeline on the track from now on. */
    public void add(final TimelineRefA timeline) {
        track.addRef(timeline);
    }

    /** The timeline the track plays its clips on: its arrangement's clip timeline. */
    public AbstractTimeline2 getActiveTimeline() {
        return track.getArrangement().getClipTimeline();
    }

    /** The timelines the track holds, in the order they were added. */
    public List<? extends TimelineRefF> getEntries() {
        return track.getAutomationItems();
    }

    @Override
    public void addCursorListener(final CursorItemListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeCursorListener(final CursorItemListener listener) {
        listeners.remove(listener);
    }

    @Override
    public KeyHandle getCursorItem() {
        return cursorItem;
    }

    @Override
    public KeyHandle getHasNext() {
        return hasNext;
    }

    @Override
    public KeyHandle getHasPrevious() {
        return hasPrevious;
    }

    @Override
    public KeyHandle getIsPinned() {
        return pinned;
    }

    /** Selects the timeline, one of the track's or another; the listeners are told. */
    @Override
    public void select(final Res item) {
        moveTo(item);
    }

    @Override
    public void selectNext() {
        moveBy(1);
    }

    @Override
    public void selectPrevious() {
        moveBy(-1);
    }

    @Override
    public void selectFirst() {
        if (!getEntries().isEmpty()) {
            moveTo(getEntries().get(0));
        }
    }

    @Override
    public void selectLast() {
        if (!getEntries().isEmpty()) {
            moveTo(getEntries().get(getEntries().size() - 1));
        }
    }

    /** Moves from the selected timeline by the step among the track's; nothing past either end. */
    private void moveBy(final int step) {
        final int index = getEntries().indexOf(cursorItem.getValue()) + step;
        if (index >= 0 && index < getEntries().size()) {
            moveTo(getEntries().get(index));
        }
    }

    private void moveTo(final Object item) {
        final int index = getEntries().indexOf(item);
        cursorItem.setValue(item);
        hasNext.setValue(index >= 0 && index < getEntries().size() - 1);
        hasPrevious.setValue(index > 0);
        for (final CursorItemListener listener : new ArrayList<>(listeners)) {
            listener.cursorMovedToItem(item);
        }
    }
}
