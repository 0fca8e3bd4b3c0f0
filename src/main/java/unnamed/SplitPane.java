package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * Two widgets side by side (horizontal) or one above the other (vertical), with a divider between
 * them that the user drags. How the divider's position is kept when the pane is resized is the
 * resize mode; a collapsible pane lets either side be dragged shut.
 */
public class SplitPane extends Widget {
    private final Orientation orientation;
    private Target first;
    private Target second;
    private int dividerSize = 4;
    private int minimumSize;
    private boolean collapsible;
    private SplitterResizeMode resizeMode = SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE;
    private final SettableDouble dividerPosition = new SettableDouble();

    protected SplitPane(final Orientation orientation) {
        this.orientation = orientation;
    }

    public static SplitPane create(final Orientation orientation) {
        return new SplitPane(orientation);
    }

    public static SplitPane create(final Orientation orientation, final Target first, final Target second) {
        final SplitPane pane = new SplitPane(orientation);
        pane.setFirst(first);
        pane.setSecond(second);
        return pane;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public Target getFirst() {
        return first;
    }

    public void setFirst(final Target first) {
        if (this.first != null) {
            removeChildWidget(this.first);
        }
        this.first = first;
        addChildWidgetAt(first, 0);
        invalidateLayout();
    }

    public Target getSecond() {
        return second;
    }

    public void setSecond(final Target second) {
        if (this.second != null) {
            removeChildWidget(this.second);
        }
        this.second = second;
        add(second);
        invalidateLayout();
    }

    /**
     * The second widget given as an item reference, which must be a widget.
     */
    public void setSecond(final ItemRef second) {
        setSecond((Target) second);
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public void setDividerSize(final int dividerSize) {
        this.dividerSize = dividerSize;
        invalidateLayout();
    }


    /**
     * The least size along the axis that either side keeps while the divider is dragged.
     */
    public void setMinimumSize(final int minimumSize) {
        this.minimumSize = minimumSize;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(final boolean collapsible) {
        this.collapsible = collapsible;
    }

    public SplitterResizeMode getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(final SplitterResizeMode resizeMode) {
        this.resizeMode = resizeMode;
    }

    /**
     * The divider's position along the axis, in pixels from the start, as a property.
     */
    public KeyHandle getDividerPosition() {
        return dividerPosition;
    }

    /**
     * Links the divider position to the state that keeps it: the divider takes the state's position
     * and each follows the other from then on.
     */
    public static void bindPosition(final KeyHandle dividerPosition, final DividerState state) {
        Bindings.link(dividerPosition, state);
    }

    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    @Override
    protected Size getPreferredSize() {
        final Size a = first != null ? first.preferredSize() : new Size(0, 0);
        final Size b = second != null ? second.preferredSize() : new Size(0, 0);
        return orientation.isHorizontal()
                ? new Size(a.getWidth() + dividerSize + b.getWidth(), Math.max(a.getHeight(), b.getHeight()))
                : new Size(Math.max(a.getWidth(), b.getWidth()), a.getHeight() + dividerSize + b.getHeight());
    }

    /** Lays the two sides out on either side of the divider. */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        super.setBounds(x, y, width, height);
        final int length = orientation.isHorizontal() ? width : height;
        final int firstLength = (int) Math.max(collapsible ? 0 : minimumSize,
                Math.min(length - dividerSize - (collapsible ? 0 : minimumSize), dividerPosition.get()));
        final int secondStart = firstLength + dividerSize;
        if (orientation.isHorizontal()) {
            if (first != null) {
                first.setBounds(0, 0, firstLength, height);
            }
            if (second != null) {
                second.setBounds(secondStart, 0, Math.max(0, width - secondStart), height);
            }
        } else {
            if (first != null) {
                first.setBounds(0, 0, width, firstLength);
            }
            if (second != null) {
                second.setBounds(0, secondStart, width, Math.max(0, height - secondStart));
            }
        }
    }

    /**
     * The divider position: a double value that tells its listeners of each change.
     */
    private final class SettableDouble implements KeyHandle {
        private double value;
        private final java.util.List<ParameterValue> listeners = new java.util.ArrayList<>();

        double get() {
            return value;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            listeners.remove(listener);
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void setValue(final Object newValue) {
            final double v = ((Number) newValue).doubleValue();
            if (v != value) {
                value = v;
                for (final ParameterValue listener : new java.util.ArrayList<>(listeners)) {
                    listener.eventOccurred(SplitPane.this);
                }
                invalidateLayout();
            }
        }
    }
}
