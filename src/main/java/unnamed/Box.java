package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * A row or a column of widgets. The children follow one another along the box's axis, with the
 * item spacing between two neighbours, the fixed gaps added between them (addGap, addSpacing) and
 * the stretches (addStretch, addGlue) that share the room left over with the children that have a
 * weight. Across the axis a child takes its preferred size, placed by its alignment, or the whole
 * box when the box fills the cross axis. A column runs top to bottom, a row left to right.
 */
public class Box extends Widget {
    private final Orientation orientation;
    private long itemSpacing;
    private boolean fillCrossAxis;
    private Float crossAlignment;
    private float widthFraction = 1f;
    /** Fixed space and stretches, each before the child at its index (the end after the last). */
    private final List<long[]> gaps = new ArrayList<>();
    private boolean dimmed;

    protected Box(final Orientation orientation, final long itemSpacing) {
        this.orientation = orientation;
        this.itemSpacing = itemSpacing;
    }

    public static Box row(final int spacing) {
        return new Box(Orientation.HORIZONTAL, spacing);
    }

    public static Box row() {
        return row(0);
    }

    public static Box rowOf(final int spacing, final Target[] cells) {
        return withChildren(row(spacing), cells);
    }

    public static Box column(final int spacing) {
        return new Box(Orientation.VERTICAL, spacing);
    }

    public static Box column() {
        return column(0);
    }

    public static Box column(final int spacing, final Target[] children) {
        return withChildren(column(spacing), children);
    }

    /**
     * The children over one another, the last in front, as a {@link LayeredBox} shows them; the
     * spacing of the siblings' form plays no part where the children overlap.
     */
    public static LayeredBox overlay(final int spacing, final Target[] children) {
        return LayeredBox.of(children);
    }

    public static Box horizontal() {
        return row(0);
    }

    public static Box horizontal(final int spacing, final Target[] children) {
        return rowOf(spacing, children);
    }

    public static Box vertical() {
        return column(0);
    }

    public static Box vertical(final int spacing, final Target[] children) {
        return column(spacing, children);
    }

    /** A column of the two children, the gap between them (a header above its content). */
    public static Box createWithGap(final int gap, final Target first, final Target second) {
        return column(gap, new Target[]{first, second});
    }

    /** A row, the default orientation of a box. */
    public static Box create() {
        return row(0);
    }

    public static Box create(final Orientation orientation) {
        return new Box(orientation, 0);
    }

    /** A box along the orientation of the given index (0 a row, 1 a column). */
    public static Box create(final int orientation) {
        return create(Orientation.values()[orientation]);
    }

    /** A box laid out along the orientation of the size class. */
    public static Box createFor(final com.drarovan.base.geom.SizeClass size) {
        return create(size.getOrientation());
    }

    private static Box withChildren(final Box box, final Target[] children) {
        for (final Target child : children) {
            box.add(child);
        }
        return box;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void append(final Target child) {
        add(child);
    }

    public void addGap(final long size) {
        gaps.add(new long[] {getChildWidgetCount(), size, 0});
        invalidateLayout();
    }

    public void addSpacing(final long size) {
        addGap(size);
    }

    public void addStretch() {
        gaps.add(new long[] {getChildWidgetCount(), 0, 1});
        invalidateLayout();
    }

    public void addGlue() {
        addStretch();
    }

    public long getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(final long spacing) {
        this.itemSpacing = spacing;
        invalidateLayout();
    }

    public void setGap(final int spacing) {
        setItemSpacing(spacing);
    }

    /** The share of the width it is given that the box lays its children out in (1: all of it). */
    public void setWidthFraction(final float fraction) {
        this.widthFraction = fraction;
        invalidateLayout();
    }

    public void setFillCrossAxis(final boolean fill) {
        this.fillCrossAxis = fill;
        invalidateLayout();
    }

    /**
     * Where a child thinner than the box sits across its direction, for every child: 0 at the start,
     * 0.5 centred, 1 at the end (as AbstractLayout's alignment). Until it is set, each child's own
     * alignment places it.
     */
    public void setAlignment(final float alignment) {
        this.crossAlignment = alignment;
        invalidateLayout();
    }

    /** The alignment across the box's direction, as setAlignment sets it. */
    public void setCrossAlignment(final float alignment) {
        setAlignment(alignment);
    }

    /** Whether the box is shown dimmed, as a card whose content is not to be used now. */
    public boolean isDimmed() {
        return dimmed;
    }

    public void setDimmed(final boolean dimmed) {
        this.dimmed = dimmed;
    }

    public long getPreferredHeight() {
        return preferredSize().getHeight();
    }

    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    @Override
    protected Size getPreferredSize() {
        final List<Target> children = getChildren();
        long along = fixedSpace(children.size());
        long across = 0;
        for (final Target child : children) {
            final Size size = child.preferredSize();
            along += alongOf(size);
            across = Math.max(across, acrossOf(size));
        }
        return sized(along, across);
    }

    /** Lays the children out in the new bounds. */
    @Override
    public void setBounds(final int x, final int y, final int givenWidth, final int height) {
        final int width = (int) (givenWidth * widthFraction);
        super.setBounds(x, y, width, height);
        placeChildren(x, y, width, height);
    }

    /** Lays the children out again in the bounds the box has. */
    @Override
    protected void layoutChildren() {
        placeChildren(getX(), getY(), getWidth(), getHeight());
    }

    private void placeChildren(final int x, final int y, final int width, final int height) {
        final List<Target> children = getChildren();
        final long length = orientation.isHorizontal() ? width : height;
        final long depth = orientation.isHorizontal() ? height : width;
        long natural = fixedSpace(children.size());
        double weights = 0;
        for (final Target child : children) {
            natural += alongOf(child.preferredSize());
            weights += Math.max(0f, child.getWeight());
        }
        for (final long[] gap : gaps) {
            weights += gap[2];
        }
        final double spare = Math.max(0, length - natural);
        double position = 0;
        for (int i = 0; i < children.size(); i++) {
            position += spaceBefore(i, spare, weights);
            if (i > 0) {
                position += itemSpacing;
            }
            final Target child = children.get(i);
            final Size size = child.preferredSize();
            double extent = alongOf(size);
            if (weights > 0) {
                extent += spare * Math.max(0f, child.getWeight()) / weights;
            }
            final long cross = fillCrossAxis ? depth : Math.min(depth, acrossOf(size));
            final float alignment = crossAlignment != null ? crossAlignment
                    : orientation.isHorizontal() ? child.getVerticalAlignment() : child.getHorizontalAlignment();
            final int offset = (int) ((depth - cross) * alignment);
            if (orientation.isHorizontal()) {
                child.setBounds((int) position, offset, (int) extent, (int) cross);
            } else {
                child.setBounds(offset, (int) position, (int) cross, (int) extent);
            }
            position += extent;
        }
    }

    /** The spacing between the children and the fixed gaps, without the stretches. */
    private long fixedSpace(final int childCount) {
        long space = childCount > 1 ? itemSpacing * (childCount - 1) : 0;
        for (final long[] gap : gaps) {
            space += gap[1];
        }
        return space;
    }

    private double spaceBefore(final int index, final double spare, final double weights) {
        double space = 0;
        for (final long[] gap : gaps) {
            if (gap[0] == index) {
                space += gap[1];
                if (gap[2] > 0 && weights > 0) {
                    space += spare * gap[2] / weights;
                }
            }
        }
        return space;
    }

    private long alongOf(final Size size) {
        return orientation.isHorizontal() ? size.getWidth() : size.getHeight();
    }

    private long acrossOf(final Size size) {
        return orientation.isHorizontal() ? size.getHeight() : size.getWidth();
    }

    private Size sized(final long along, final long across) {
        return orientation.isHorizontal() ? new Size(along, across) : new Size(across, along);
    }
}
