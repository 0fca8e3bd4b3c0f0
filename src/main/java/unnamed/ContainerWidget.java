package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row or column of widgets with the given spacing between them. Besides its children it keeps
 * the layout in the order it was built: a child, a fixed space, a gap or a stretch that takes the
 * free space.
 */
public class ContainerWidget extends Target {
    /** The layout entry of a stretch. */
    public static final Object STRETCH = new Object();

    private final boolean horizontal;
    private final int spacing;
    private final List<Object> layoutItems = new ArrayList<>();

    protected ContainerWidget(final boolean horizontal, final int spacing) {
        this.horizontal = horizontal;
        this.spacing = spacing;
    }

    /** A row with no spacing between its children. */
    public static ContainerWidget create() {
        return createHorizontal(0);
    }

    public static ContainerWidget createHorizontal(final int spacing) {
        return new ContainerWidget(true, spacing);
    }

    public static ContainerWidget createVertical(final int spacing) {
        return new ContainerWidget(false, spacing);
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public int getSpacing() {
        return spacing;
    }

    /** A fixed space or a gap of the layout, of its size. */
    public static final class Space {
        private final long size;
        private final boolean gap;

        Space(final long size, final boolean gap) {
            this.size = size;
            this.gap = gap;
        }

        public long getSize() {
            return size;
        }

        public boolean isGap() {
            return gap;
        }
    }

    /** The children, spaces and gaps (a Space) and stretches (STRETCH), in order. */
    public List<Object> getLayoutItems() {
        return Collections.unmodifiableList(layoutItems);
    }

    @Override
    public void add(final Target child) {
        super.add(child);
        layoutItems.add(child);
    }

    /** A fixed space of the given size before the next child. */
    public void addSpacing(final long value) {
        layoutItems.add(new Space(value, false));
        invalidate();
    }

    /** A gap of the given size between the children around it. */
    public void addGap(final long value) {
        layoutItems.add(new Space(value, true));
        invalidate();
    }

    /** A stretch that takes the space the children leave free. */
    public void addStretch() {
        layoutItems.add(STRETCH);
        invalidate();
    }

    public void remove(final Target target) {
        removeChildWidget(target);
        layoutItems.remove(target);
    }
}
