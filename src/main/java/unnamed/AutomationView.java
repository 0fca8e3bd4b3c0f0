package unnamed;

import java.util.Collection;
import java.util.List;

public interface AutomationView {
    Object getClipAt(double value);

    CurveRef getClipBefore(double value);

    CurveRef getClipAfter(double value);

    Object findClip(double value, double value1);

    void createClip(double value, double value1, ProjectContext projectContext);

    void drawPoint(double value, double value1, ValueFormatter valueFormatter);

    List getItems();

    default int size() {
        return getItems().size();
    }

    default Object get(final int index) {
        return getItems().get(index);
    }

    /**
     * The index where an item starting at the time stands or would be inserted.
     */
    int indexAt(double time);

    CurveRef getRefAt(double time);

    boolean isSelectable();

    void onItemInserted(AutomatedClip item, int index);

    TrackNode getTrackNode();

    /** The track the view's lanes lie in, read when asked: the channel track its node lies in. */
    default java.util.function.Supplier<Cursor2> getTrackRef() {
        return () -> getTrackNode().getContent();
    }

    boolean allowsAutomation();

    boolean isHidden();

    void moveClips(List clips, double amount);

    void stretchClips(Collection clips, double factor, double offset, StretchAnchorMode2 anchor, boolean reinsert);

    TrackViewBase getView();

    com.drarovan.ramona.core.ModelObject getModel();

    /**
     * Offers the scheduler each item of the view that lies in the window from start for the length
     * and passes the filter (where it is one) and the item filter, in the view's order (latest first
     * for a reverse-time order, sorted where the order is a comparator): each from where the window
     * meets it, its time counted from rawStart, for as long as it stays in the window.
     */
    default void paint(final double start, final double length, final double rawStart, final Object order,
            final boolean reversed, final Object filter, final EventScheduler scheduler, final Filter itemFilter) {
        final double end = start + length;
        final List<NumericSource> items = new java.util.ArrayList<>();
        for (final Object o : getItems()) {
            if (o instanceof NumericSource item && item.getEnd() > start && item.getStart() < end
                    && (!(filter instanceof Filter f) || f.accepts(item)) && itemFilter.accepts(item)) {
                items.add(item);
            }
        }
        if (order instanceof java.util.Comparator comparator) {
            items.sort(comparator);
        } else if (order == EventOrder.BY_LANES_REVERSE_TIME) {
            java.util.Collections.reverse(items);
        }
        scheduler.start(start, length);
        for (final NumericSource item : items) {
            final double from = Math.max(start, item.getStart());
            final double to = Math.min(end, item.getEnd());
            scheduler.eventWillBePlayedBack(item, from - start + rawStart, from - item.getStart(), to - from, 1.0, 0.0,
                    reversed);
        }
        scheduler.finish();
    }
}
