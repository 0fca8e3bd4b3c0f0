package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A column of widgets and cells in a table of rows (AudioBusEditor's bus and role columns): its
 * members, which each sit in a row of their own, all take the width the column is given. A list
 * bound to items (TimelineHeaderWidget2's sections) makes one member per item through its factory,
 * the members a gap apart and stretched to the list's width when asked.
 */
public class SectionList extends Target {
    private final List<Object> members = new ArrayList<>();

    private TimeSource size;

    private int gap;

    private boolean stretch;

    private Function<Object, Target> factory;

    /** The members the factory made for the bound items. */
    private final List<Target> itemWidgets = new ArrayList<>();

    public static SectionList create() {
        return new SectionList();
    }

    /** The space between two members. */
    public void setGap(final int gap) {
        this.gap = gap;
        invalidateLayout();
    }

    public int getGap() {
        return gap;
    }

    /** Whether the members stretch to the list's width. */
    public void setStretch(final boolean stretch) {
        this.stretch = stretch;
        invalidateLayout();
    }

    public boolean isStretch() {
        return stretch;
    }

    /** Makes the member for each bound item. */
    public void setFactory(final Function<Object, Target> factory) {
        this.factory = factory;
    }

    /** Replaces the members made for items by the factory's widget for each of the items. */
    public void bindItems(final Iterable<?> items) {
        for (final Target widget : itemWidgets) {
            members.remove(widget);
            removeChildWidget(widget);
        }
        itemWidgets.clear();
        if (factory != null) {
            for (final Object item : items) {
                final Target widget = factory.apply(item);
                if (widget != null) {
                    itemWidgets.add(widget);
                    addChildWidget(widget);
                    addMember(widget);
                }
            }
        }
        invalidateLayout();
    }

    /** Adds a widget or a cell to the column; it takes the column's width from now on. */
    public void addMember(final Object member) {
        members.add(member);
        if (size != null) {
            applySize(member);
        }
    }

    /** Gives the column, and so each of its members, the width. */
    public void setSize(final TimeSource size) {
        this.size = size;
        for (final Object member : members) {
            applySize(member);
        }
    }

    private void applySize(final Object member) {
        if (member instanceof Target) {
            ((Target) member).setWidthPolicy(size);
        } else if (member instanceof Cell && size instanceof FixedSize) {
            ((Cell) member).setPreferredWidth((FixedSize) size);
        }
    }
}
