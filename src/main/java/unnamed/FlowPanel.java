package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget that lays its shown children out one after the other along a line, at the sizes they ask
 * for, with a spacing between them; a line takes as many children as its number of columns allows
 * (all of them, with none given) and a new line starts below where the next child would not fit in
 * the panel's width. A column (one child a line) places each child across the panel's width by the
 * child alignment; in a longer line the alignment places it across the line's height.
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

    /** A panel whose children follow one another along a line, as far as its width allows. */
    public static FlowPanel create() {
        return new FlowPanel(0, 0);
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

    /** The room the children ask for, laid out in lines only the number of columns breaks. */
    @Override
    protected Size getPreferredSize() {
        return flow(Long.MAX_VALUE, false);
    }

    /** The children are laid out in the panel's width before they are drawn. */
    @Override
    protected void paint(final GraphicsContext context) {
        flow(getWidth(), true);
        super.paint(context);
    }

    /** Lays the shown children out in lines of the width (placing them only with place); the room taken. */
    private Size flow(final long width, final boolean place) {
        final List<Target> line = new ArrayList<>();
        final List<Long> xs = new ArrayList<>();
        long x = 0;
        long y = 0;
        long lineHeight = 0;
        long widest = 0;
        for (int i = 0; i < getChildWidgetCount(); i++) {
            final Target child = getChildWidget(i);
            if (!child.isVisible()) {
                continue;
            }
            final Size size = child.preferredSize();
            long gap = line.isEmpty() ? 0 : spacing;
            for (final long[] fixed : gaps) {
                gap += fixed[0] == i ? fixed[1] : 0;
            }
            if (!line.isEmpty() && (line.size() == columns || x + gap + size.getWidth() > width)) {
                placeLine(line, xs, y, lineHeight, width, place);
                y += lineHeight + spacing;
                x = 0;
                gap = 0;
                lineHeight = 0;
            }
            line.add(child);
            xs.add(x + gap);
            x += gap + size.getWidth();
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, size.getHeight());
        }
        placeLine(line, xs, y, lineHeight, width, place);
        return new Size(widest, y + lineHeight);
    }

    private void placeLine(final List<Target> line, final List<Long> xs, final long y, final long height, final long width,
        final boolean place) {
        for (int i = 0; place && i < line.size(); i++) {
            final Target child = line.get(i);
            final Size size = child.preferredSize();
            if (columns == 1) {
                child.setBounds((long) ((width - size.getWidth()) * childAlignment), y, size.getWidth(), size.getHeight());
            } else {
                child.setBounds(xs.get(i), y + (long) ((height - size.getHeight()) * childAlignment), size.getWidth(), size.getHeight());
            }
        }
        line.clear();
        xs.clear();
    }
}
