package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import java.util.Collection;
import java.util.Collections;

import unnamed.SelectionState;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;

/**
 * An item shown on a timeline: it can be hit and hovered within its bounds, is selected or not,
 * and can show a marker at a position (while a take is being picked by dragging, for example).
 */
public abstract class TimelineItem extends AbstractTimelineBase implements unnamed.IWidget {
    private SelectionState selectionState = SelectionState.NOT_SELECTED;
    private double markerPosition = Double.NaN;

    protected TimelineItem() {
    }

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public TimelineItem copyTimelineItem() {
        return (TimelineItem) copyModelObject();
    }

    /** What selecting this item selects: its resource, or nothing when it has none. */
    public Collection getSelection() {
        final Res resource = getResource();
        if (resource != null) {
            return Collections.singletonList(resource);
        }
        return Collections.EMPTY_LIST;
    }

    public SelectionState createSelectionShape() {
        return selectionState;
    }

    public void setSelectionState(final SelectionState selectionState) {
        this.selectionState = selectionState;
        repaint();
    }

    /** Whether the point, in this item's coordinates, lies on the item. */
    public boolean acceptsPoint(final double x, final double y) {
        return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
    }

    /** Whether hovering the point, in this item's coordinates, hovers the item. */
    public boolean acceptsHover(final double x, final double y) {
        return acceptsPoint(x, y);
    }

    public boolean hasMarkerPosition() {
        return !Double.isNaN(markerPosition);
    }

    public double getMarkerPosition() {
        return markerPosition;
    }

    public void setMarkerPosition(final double markerPosition) {
        this.markerPosition = markerPosition;
        repaint();
    }

    public void clearMarkerPosition() {
        this.markerPosition = Double.NaN;
        repaint();
    }

    /** Lays the item out again: it is redrawn at its new bounds. */
    public void invalidateLayout() {
        invalidate();
    }

    public abstract TimelineItemDescriptor getTimelineItemDescriptor();

    public abstract TimelineElementDescriptor getElementDescriptor();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyBaseItem();

    public abstract CellWidgetBase getCellWidgetDescriptor();
}
