package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget that lays its children out one after the other, with a spacing between them and,
 * when given, a number of columns.
 */
public class FlowPanel extends Target
{
    private int columns;
    private int spacing;
    private float childAlignment;
    /** The fixed gaps: the index of the child each stands before, and its size. */
    private final List<long[]> gaps = new ArrayList<>();

    protected FlowPanel(final int columns, final int spacing) {
        this.columns = columns;
        this.spacing = spacing;
    }

    public static FlowPanel create() {
        return new FlowPanel(1, 0);
    }

    public static FlowPanel create(final int columns) {
        return new FlowPanel(columns, 0);
    }

    public static FlowPanel createWithSpacing(final int spacing) {
        return new FlowPanel(1, spacing);
    }

    /**
     * One column, its children the given spacing apart.
     */
    public static FlowPanel createColumn(final int spacing) {
        return new FlowPanel(1, spacing);
    }

    public void add(final Target child) {
        addChildWidget(child);
    }

    public int getColumns() {
        return columns;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(final int spacing) {
        this.spacing = spacing;
    }

    /** A fixed gap of the given size before the next child. */
    public void addGap(final long size) {
        gaps.add(new long[] {getChildWidgetCount(), size});
        invalidateLayout();
    }

    public List<long[]> getGaps() {
        return gaps;
    }

    /** Where the children sit across the flow (0 at the start, 0.5 centred, 1 at the end). */
    public float getChildAlignment() {
        return childAlignment;
    }

    public void setChildAlignment(final float childAlignment) {
        this.childAlignment = childAlignment;
        invalidateLayout();
    }

    /**
     * Whether the panel is shown, as a value to bind: {@link #visibleProperty()} under the name
     * the inspector rows take it by.
     */
    public KeyHandle getVisibility() {
        return visibleProperty();
    }
}
