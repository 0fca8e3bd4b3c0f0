package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.graphics.GraphicsContext;
import java.util.Collection;
import unnamed.ActionBase2;
import unnamed.ClipContent;
import unnamed.ConsumerBoundAction;
import unnamed.DragContext;
import unnamed.DragHandler;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.RenderOptions;

/**
 * The base of NoteChanceWidget (its only subclass): the hooks that NoteChanceWidget gives, declared here.
 * A note timeline widget: the note handle renderers take the lane as one.
 */
public abstract class NoteParameterWidgetBase extends AbstractNoteTimelineWidget {
    /** The clip content whose notes' parameter the lane shows and edits. */
    private ClipContent clipContent;
    private boolean flag;

    /**
     * Sets the lane up for the clip content, attached to it as the note lane attaches its content
     * (the flag is the type dependency it is attached with, and is held as given). The lane is drawn again.
     */
    protected void setUp(final ClipContent clipContent, final boolean flag) {
        this.clipContent = clipContent;
        this.flag = flag;
        attachContent(clipContent, flag);
        invalidate();
    }

    /** The lane's renderers run over the clip content it was set up for. */
    @Override
    protected ClipContent getRenderContent() {
        return clipContent;
    }

    /** The options the lane's renderers and drags take: its edit context, its times counted from the lane's start time. */
    public RenderOptions getMapping() {
        return new LaneRenderOptions(getEditContext(), this::getStartTime);
    }

    /** What the lane's style is read from: the widget's theme, whose abstract spec is the lane's track item. */
    protected com.drarovan.flt.widget.theme.WidgetTheme getLaneModel() {
        return getTheme();
    }

    /** The step after set-up: marks the lane as set up. */
    protected void afterInit() {
        initComponent();
    }

    protected abstract boolean acceptsDragPoint(final DragPoint dragPoint);

    protected abstract boolean isInEmptyArea(final double x, final double y);

    public abstract DragHandler createDragHandler(final double x, final double y, final DragPoint dragPoint, final DoubleRectangle doubleRectangle, final int index);

    protected abstract ActionBase2 createDoubleClickAction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double start, final double end, final GraphicsContext graphicsContext, final IntRectangle bounds);

    protected abstract ConsumerBoundAction createConsumerAction(final double x, final double y, final DragPoint dragPoint, final DragContext dragContext);

    public abstract boolean isSameContent(final TimelineRegion timelineRegion);

    public abstract Collection findElementsIn(final DoubleRectangle doubleRectangle);

    /** The items in the rectangle, under the name the lane's drags ask by: {@link #findElementsIn}. */
    @Override
    public Collection findItemsIn(final DoubleRectangle rectangle) {
        return findElementsIn(rectangle);
    }

    protected abstract ActionBase2 createDragAction(final MouseButton mouseButton, final DoublePoint doublePoint, final DragPoint dragPoint, final double start, final double end, final GraphicsContext graphicsContext, final IntRectangle bounds);

    /**
     * Paints what lies between the two times within the bounds, selected or not: the lane's own pass of
     * the note lanes (a looped clip view).
     */
    protected void paintContent(final GraphicsContext graphicsContext, final double start, final double end, final IntRectangle bounds, final boolean selected) {
        super.paintContent(graphicsContext, start, end, new com.drarovan.base.geom.Rectangle(bounds.getX(), bounds.getY(),
            bounds.getWidth(), bounds.getHeight()), selected);
    }

    /** The lane's paint pass over the bounds (AbstractNoteTimelineWidget.paintPass): the content over them, in the form above. */
    @Override
    protected void paintContent(final GraphicsContext graphicsContext, final double start, final double end,
        final com.drarovan.base.geom.Rectangle bounds, final boolean selected) {
        paintContent(graphicsContext, start, end, new IntRectangle((int) bounds.getX(), (int) bounds.getY(),
            (int) bounds.getWidth(), (int) bounds.getHeight()), selected);
    }

    /** Fills the bounds with the background over the time from start to end, as the widget fills its background. */
    protected void paintBackground(final GraphicsContext graphicsContext, final double start, final double end, final IntRectangle bounds) {
        paintBackground(graphicsContext, start, end, toArea(bounds));
    }

    private static LongRectangle toArea(final IntRectangle bounds) {
        return new LongRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }
}
