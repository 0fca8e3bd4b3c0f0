/*
 * Timeline widget that draws and edits the chance parameter of notes in a clip. create builds the
 * widget in a fixed order: setUp, afterInit, and the track item from the lane model's spec, then
 * finishCreation. Painting runs two handle renderers over the visible time span before the
 * supertype paints. A click hit-tests the handles of NoteHandleRenderer2 and starts a
 * NoteChanceDragAction on the clip element it finds. Drags, drag handlers and rectangle selection
 * use the same renderer or VelocityDragInteraction bound to NoteParameter.CHANCE.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LayoutHint;
import com.drarovan.flt.widget.core.timeline.interaction.NoteChanceDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.VelocityDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.ClipElementRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HitCollector;
import com.drarovan.flt.widget.core.timeline.renderer.NoteHandleRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteHandleRenderer2;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;

import java.util.Collection;
import java.util.HashSet;

import unnamed.Assertions;
import unnamed.RenderOptions;
import unnamed.ClipContent;
import unnamed.NoteParameter;
import unnamed.NoteChanceView;
import unnamed.ConsumerBoundAction;
import unnamed.ActionBase2;
import unnamed.RegionDragInteraction;
import unnamed.DragHandler;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.DragContext;
import unnamed.TrackItemRef;
import unnamed.ClipRef;
import unnamed.AcceptAllFilter2;

public class NoteChanceWidget extends NoteParameterWidgetBase implements NoteChanceView
{
    public static NoteChanceWidget create(final ClipContent clipContent, final boolean flag)
    {
        // The constructor is protected, so this factory is the intended entry point;
        // finishCreation runs only after initialize, and the assert fires only when assertions are
        // enabled.
        final NoteChanceWidget noteChanceWidget = new NoteChanceWidget();
        noteChanceWidget.initialize(clipContent, flag);
        noteChanceWidget.finishCreation();
        assert Assertions.isValid(noteChanceWidget.getState());
        return noteChanceWidget;
    }

    protected NoteChanceWidget()
    {
    }

    protected final void initialize(final ClipContent clipContent, final boolean flag)
    {
        super.setUp(clipContent, flag);
        this.afterInit();
        // Runs last, after setUp and afterInit have finished.
        this.setTrackItem(this.getLaneModel().getAbstractSpec());
    }

    @Override
    protected void paintContent(final GraphicsContext graphicsContext, final double start, final double end,
        final IntRectangle bounds, final boolean selected)
    {
        // Two passes share one mapping and bounds; the supertype paints after both, so its output
        // lands over the handles.
        final NoteHandleRenderer noteHandleRenderer = new NoteHandleRenderer(graphicsContext,
            this, this, this.getMapping(), bounds);
        noteHandleRenderer.setSelected(selected);
        this.runRenderer(noteHandleRenderer, start, end, AcceptAllFilter2.getInstance(), false, false);
        final NoteHandleRenderer2 noteHandleRenderer2 = new NoteHandleRenderer2(graphicsContext,
            this, this, this.getMapping(), bounds);
        noteHandleRenderer2.setSelected(selected);
        this.runRenderer(noteHandleRenderer2, start, end, AcceptAllFilter2.getInstance(), false, false);
        super.paintContent(graphicsContext, start, end, bounds, selected);
    }

    /**
     * No drag point is accepted here.
     */
    @Override
    protected boolean acceptsDragPoint(final DragPoint dragPoint)
    {
        return false;
    }

    /**
     * No point in this widget ever counts as empty area.
     */
    @Override
    protected boolean isInEmptyArea(final double x, final double y)
    {
        return false;
    }

    @Override
    public DragHandler createDragHandler(final double x, final double y, final DragPoint dragPoint,
        final DoubleRectangle doubleRectangle, final int index)
    {
        // The rectangle and index arguments are ignored; every handler uses the chance parameter.
        return new RegionDragInteraction(this,
            VelocityDragInteraction.forParameter(NoteParameter.CHANCE), x, y, dragPoint);
    }

    @Override
    protected ActionBase2 createClickAction(final MouseButton mouseButton, final DoublePoint doublePoint,
        final DragPoint dragPoint, final double start, final double end,
        final GraphicsContext graphicsContext, final IntRectangle bounds)
    {
        final RenderOptions mapping = this.getMapping();
        // Only NoteHandleRenderer2's handles are hit-tested, so elements drawn solely by
        // NoteHandleRenderer cannot be clicked.
        final ClipElementRenderer clipElementRenderer = new ClipElementRenderer(
            new NoteHandleRenderer2(graphicsContext, this, this, mapping, bounds), doublePoint, dragPoint);
        this.runRenderer(clipElementRenderer, start, end, AcceptAllFilter2.getInstance(), false, false);
        // The hit element is cast to ClipRef, and a null result means nothing lay under the click
        // point.
        final ClipRef clipRef = (ClipRef)clipElementRenderer.getHitElement();
        if (clipRef != null) {
            final NoteChanceDragAction noteChanceDragAction = new NoteChanceDragAction(this);
            return new TimelineDragInteraction(this, clipRef, noteChanceDragAction,
                doublePoint, mapping, false);
        }
        // A click that misses every handle falls back to the supertype's click handling.
        return super.createClickAction(mouseButton, doublePoint, dragPoint, start, end, graphicsContext, bounds);
    }

    @Override
    protected ActionBase2 createDoubleClickAction(final MouseButton mouseButton, final DoublePoint doublePoint,
        final DragPoint dragPoint, final double start, final double end,
        final GraphicsContext graphicsContext, final IntRectangle bounds)
    {
        // A double click behaves exactly like a single click.
        return this.createClickAction(mouseButton, doublePoint, dragPoint, start, end, graphicsContext, bounds);
    }

    @Override
    protected ConsumerBoundAction createConsumerAction(final double x, final double y,
        final DragPoint dragPoint, final DragContext dragContext)
    {
        // No consumer action is offered, so callers get null.
        return null;
    }

    @Override
    public boolean isSameContent(final TimelineRegion timelineRegion)
    {
        // Reference comparison, so two distinct but equal content objects do not count as the
        // same.
        return this.getContent() == timelineRegion.getContent();
    }

    @Override
    public Collection findElementsIn(final DoubleRectangle doubleRectangle)
    {
        // A HashSet drops an element collected more than once.
        final HashSet set = new HashSet();
        final IntRectangle bounds = doubleRectangle.toIntRectangle();
        // Render into a context translated to the rectangle to collect the hit elements
        final GraphicsContext graphicsContext = new TranslatedGraphics(
            this.getSurface().getGraphics(), -bounds.getX(), -bounds.getY(), true);
        // The time span comes from the rectangle's horizontal edges only; its vertical extent
        // limits hits through bounds and the HitCollector area.
        final double start = this.toTimelinePosition(doubleRectangle.getMinX());
        final double end = this.toTimelinePosition(doubleRectangle.getMaxX());
        final NoteHandleRenderer2 noteHandleRenderer = new NoteHandleRenderer2(graphicsContext,
            this, this, this.getMapping(), bounds);
        final HitCollector hitCollector = new HitCollector(noteHandleRenderer, bounds.getArea());
        this.runRenderer(hitCollector, start, end, AcceptAllFilter2.getInstance(), false, false);
        set.addAll(hitCollector.getHits());
        // The translated context is created per call, so it is disposed here once the hits are
        // copied out.
        graphicsContext.dispose();
        return set;
    }

    @Override
    protected void paintBackground(final GraphicsContext graphicsContext, final double start, final double end,
        final IntRectangle bounds)
    {
        super.paintBackground(graphicsContext, start, end, bounds);
    }

    @Override
    protected ActionBase2 createDragAction(final MouseButton mouseButton, final DoublePoint doublePoint,
        final DragPoint dragPoint, final double start, final double end,
        final GraphicsContext graphicsContext, final IntRectangle bounds)
    {
        // Every argument is ignored; each drag edits the chance parameter.
        return new VelocityDragInteraction(NoteParameter.CHANCE);
    }

    @Override
    public LayoutHint getLayoutHint()
    {
        final LayoutHint hint = super.getLayoutHint();
        // Keeps the value from the supertype's hint and replaces its second component with 65.
        return new LayoutHint(hint.getValue(), 65L);
    }
}
