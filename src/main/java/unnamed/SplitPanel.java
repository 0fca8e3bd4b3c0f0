package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A widget that shows two parts one after the other along its orientation, with a splitter
 * between them. The resize mode says which part the splitter sets (its size or its proportion);
 * the other takes what remains. The splitter can be dragged unless that is turned off, and with
 * snapping it stops at one of the split count's positions.
 */
public class SplitPanel extends BooleanTarget {
    private final Orientation orientation;
    private Object first;
    private Object second;
    private boolean draggable = true;
    private boolean snapping;
    private int splitCount;
    private int splitPosition;
    private SplitterResizeMode resizeMode = SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE;
    private double dividerPosition;
    private double proportion;
    private boolean collapsed;
    private boolean fixedSize;
    private boolean secondVisible = true;

    public static SplitPanel create(final Orientation orientation) {
        return new SplitPanel(orientation);
    }

    /** A split of the two parts. */
    public static SplitPanel create(final Orientation orientation, final Target first, final Target second) {
        final SplitPanel panel = new SplitPanel(orientation);
        panel.setFirst(first);
        panel.setSecondPart(second);
        return panel;
    }

    /** {@link #create(Orientation, Target, Target)} under the name the clip views call it by. */
    public static SplitPanel createWith(final Orientation orientation, final Target first, final Target second) {
        return create(orientation, first, second);
    }

    protected SplitPanel(final Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public Object getFirst() {
        return first;
    }

    public void setFirst(final Object value) {
        first = replacePart(first, value);
    }

    public Object getSecond() {
        return second;
    }

    public void setSecond(final SplitContent splitContent) {
        setSecondPart(splitContent);
    }

    private void setSecondPart(final Object value) {
        second = replacePart(second, value);
    }

    /** Puts the new part in the old one's place among the children; the part is kept as given. */
    private Object replacePart(final Object oldPart, final Object newPart) {
        if (oldPart instanceof Target) {
            removeChildWidget((Target) oldPart);
        }
        if (newPart instanceof Target) {
            addChildWidget((Target) newPart);
        }
        invalidateLayout();
        return newPart;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(final boolean flag) {
        draggable = flag;
    }

    public boolean isSnapping() {
        return snapping;
    }

    public void setSnapping(final boolean flag) {
        snapping = flag;
    }

    /** The number of positions a snapping splitter stops at. */
    public int getSplitCount() {
        return splitCount;
    }

    public void setSplitCount(final int count) {
        splitCount = count;
        invalidateLayout();
    }

    /** The position (of the split count's) the splitter stands at. */
    public int getSplitPosition() {
        return splitPosition;
    }

    public void setSplitPosition(final int index) {
        splitPosition = index;
        invalidateLayout();
    }

    public SplitterResizeMode getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(final SplitterResizeMode splitterResizeMode) {
        resizeMode = splitterResizeMode;
        invalidateLayout();
    }

    /** Where the splitter stands, in pixels from the start of the first part. */
    public double getDividerPosition() {
        return dividerPosition;
    }

    public void setDividerPosition(final double position) {
        dividerPosition = position;
        invalidateLayout();
        changed("divider_position");
    }

    /** The share of the space the part that the splitter sets takes. */
    public double getProportion() {
        return proportion;
    }

    public void setProportion(final double proportion) {
        this.proportion = proportion;
        invalidateLayout();
        changed("proportion");
    }

    /** Whether the second part is folded away, the first taking the whole space. */
    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(final boolean collapsed) {
        this.collapsed = collapsed;
        invalidateLayout();
        changed("collapsed");
    }

    /** Whether the part the splitter sets keeps its size when the panel is resized. */
    public boolean isFixedSize() {
        return fixedSize;
    }

    public void setFixedSize(final boolean fixedSize) {
        this.fixedSize = fixedSize;
        invalidateLayout();
        changed("fixed_size");
    }

    public boolean isSecondVisible() {
        return secondVisible;
    }

    public void setSecondVisible(final boolean visible) {
        secondVisible = visible;
        invalidateLayout();
        changed("second_visible");
    }

    /** Whether the second part is folded away, as a value that bindings can follow and set. */
    public KeyHandle getValue() {
        return new PropertyHandle("collapsed", this::isCollapsed, value -> setCollapsed((Boolean) value));
    }

    /** Whether the set part keeps its size, as a property that bindings set. */
    public KeyHandle getSizeTarget() {
        return new PropertyHandle("fixed_size", this::isFixedSize, value -> setFixedSize((Boolean) value));
    }

    /**
     * The set part's share of the space, as a property that bindings set: a number is the share, a
     * flag (a note sequence view binds its clip view's length flag) the whole space or none.
     */
    public KeyHandle getProportionTarget() {
        return new PropertyHandle("proportion", this::getProportion, value -> setProportion(value instanceof Boolean
            ? ((Boolean) value ? 1.0 : 0.0) : ((Number) value).doubleValue()));
    }

    /** Whether the second part shows, as a property that bindings set. */
    public KeyHandle getVisibilityTarget() {
        return new PropertyHandle("second_visible", this::isSecondVisible, value -> setSecondVisible((Boolean) value));
    }
}
