/*
 * Paints the time-signature markers of a timeline model and lets the user edit them. Several
 * operations run the same range walk, forEachEventInRange, each with a different renderer as its
 * listener. Painting uses LabelRenderer2. Rectangle hit-testing uses CollectingRenderer. Picking
 * the marker under the pointer, both for a drag and for the context menu, uses
 * PointMarkerRenderer. Editing requires a model that exists and is not locked; without that there
 * are no interactions, no menu entries and no found items. Selecting a TimeSignatureEvent opens
 * its editor through ItemLink.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds2D;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.interaction.TimeSignatureDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimeSignatureEventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.CollectingRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.LabelRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.PointMarkerRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Consumer;

import com.drarovan.flt.document.core.iface.SelectionListener;
import unnamed.Assertions;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.Display2;
import unnamed.MathUtil;
import unnamed.ActionEvent;
import unnamed.EditorEvents;
import unnamed.EventListUtils;
import unnamed.ItemLink;
import unnamed.MathUtil2;
import unnamed.MouseButton;
import unnamed.ScalarParameter;
import unnamed.SegmentedCurveListener;
import unnamed.TimelineModel;
import unnamed.TimelineState;
import unnamed.TimeSignatureEvent;
import unnamed.TrackItemRef;
import unnamed.ViewBase;
import unnamed.ActionBase2;
import unnamed.InputModifiers;

public class TimelineEditor
    extends BaseTimelineElement implements unnamed.TimelineWidgetBase3Spec, unnamed.ItemAccess
{

    public static TimelineEditor create(TimelineModel baseSource, boolean noManrope)
    {
        // The order matters: initialize sets up the source and listeners, onAttach runs after
        // that, and only then is validity checked.
        TimelineEditor editor = new TimelineEditor();
        editor.initialize(baseSource, noManrope);
        editor.onAttach();
        assert Assertions.verify(editor.isValid());
        return editor;
    }

    protected TimelineEditor()
    {
    }

    protected final void initialize(TimelineModel baseSource, boolean noManrope)
    {
        // The base setup must run before the theme style is read, since getThemeStyle goes through
        // getEditor().
        super.setUp(baseSource, noManrope);
        afterInit();
        setItemRef((TrackItemRef) getThemeStyle().getItemRef());
        // The look and feel starts as the application's own, and setLookAndFeel can replace it
        // later.
        setLookAndFeel(com.drarovan.flt.app.AppInstance.get().getLookAndFeel());
        addListener(EditorEvents.SELECTION_CHANGED, this::onSelectionChanged);
    }

    @Override
    public final com.drarovan.flt.widget.theme.ThemeStyle getThemeStyle()
    {
        return getEditor().getLayout().getStyle();
    }

    /** The height of a time-signature label: the editor's own height, as labels run from its top. */
    public double getLabelHeight()
    {
        return getHeight();
    }

    @Override
    public boolean canResize()
    {
        return false;
    }

    @Override
    protected void addListeners(ViewBase baseSource)
    {
        // The selection handler is added after the base class's listeners, and removeListeners
        // removes it first, reversing that order.
        super.addListeners(baseSource);
        ((TimelineModel) baseSource).getSelection().addListener(interactionHandler2);
    }

    @Override
    protected void removeListeners(ViewBase baseSource)
    {
        ((TimelineModel) baseSource).getSelection().removeListener(interactionHandler2);
        super.removeListeners(baseSource);
    }

    /**
     * The handler is created with the field, during construction, so it is ready before setUp
     * registers listeners.
     */
    private final SelectionListener interactionHandler2 = new SelectionHandler(this);

    private unnamed.MarkerEditor markerEditor;

    /** The editor that moves the marker a pencil drag places (TimeSignatureDragAction). */
    public unnamed.MarkerEditor getMarkerEditor()
    {
        return markerEditor;
    }

    public void setMarkerEditor(unnamed.MarkerEditor markerEditor)
    {
        this.markerEditor = markerEditor;
    }

    private com.drarovan.flt.widget.theme.LookAndFeel lookAndFeel;

    /** The colours and fonts the editor's labels are drawn in (LabelRenderer2). */
    public com.drarovan.flt.widget.theme.LookAndFeel getLookAndFeel()
    {
        return lookAndFeel;
    }

    public void setLookAndFeel(com.drarovan.flt.widget.theme.LookAndFeel lookAndFeel)
    {
        this.lookAndFeel = lookAndFeel;
    }

    /** The graphics backend the editor measures and draws text with: its graphics factory's. */
    public com.drarovan.flt.widget.core.timeline.renderer.RenderSystem getRenderSystem()
    {
        // A new RenderSystem wraps the current graphics factory on every call.
        return new com.drarovan.flt.widget.core.timeline.renderer.RenderSystem(getGraphicsFactory());
    }

    protected void forEachEventInRange(SegmentedCurveListener pcListener, double from, double to)
    {
        TimelineModel clip = getModel();
        // For an empty model, the listener receives nothing, not even addPoint or updatePoint.
        if (clip.getCount() == 0) {
            return;
        }

        // The listener always gets addPoint before any events and updatePoint after them, even
        // when it cancels partway through.
        pcListener.addPoint(from, to, clip);

        int typeStart = EventListUtils.binarySearchTime(clip.getEvents(), from);
        int typeEnd = EventListUtils.binarySearchTime(clip.getEvents(), to);
        // Negative results encode the insertion point; the start also takes the event before it.
        if (typeStart < 0)
        {
            // Take events at times 0, 4 and 8, a count of 3. A search for 5 returns -3, meaning
            // insertion point 2. That gives 3 - 2 = 1, the event at 4, which is the last one
            // before 5. A search for a time before 0 returns -1, giving -1, which is clamped to 0.
            typeStart = MathUtil2.clamp(-typeStart - 2, 0, clip.getCount() - 1);
        }
        if (typeEnd < 0)
        {
            // With the same events, a search for 6 returns -3, giving 2, the event at 8, which is
            // the first one after 6. A search for a time past 8 returns -4, giving 3, which is
            // clamped to 2.
            typeEnd = MathUtil2.clamp(-typeEnd - 1, 0, clip.getCount() - 1);
        }

        for (int i = typeStart; i <= typeEnd; i++) {
            TimeSignatureEvent ev = (TimeSignatureEvent) clip.getEntryAt(i);
            // Cancellation is checked before each event is handed over, so a cancelling listener
            // stops the walk early.
            if (pcListener.isCancelled()) break;
            pcListener.addEvent(ev);
        }
        pcListener.updatePoint(from, to, clip);
    }

    @Override
    protected boolean isFixedHeight()
    {
        return false;
    }

    @Override
    protected boolean shouldDrawBackground()
    {
        return false;
    }

    @Override
    protected void paintContent(GraphicsContext graphics, double width, double height, Bounds2D bounds)
    {
        // Both edges of the painted bounds are quantized, so the walk can take in markers just
        // outside the strip being repainted.
        final TimelineState state = getState();
        // The painted bounds, quantized, give the from/to range of forEachEventInRange.
        forEachEventInRange(new LabelRenderer2(graphics, this, this, state, bounds, isEditingEnabled()),
            quantizeValue(bounds.getX()), quantizeValue(bounds.getMaxX()));
    }

    @Override
    protected void paintOverlay(GraphicsContext graphics, double width, double height, Bounds2D bounds)
    {
        super.paintOverlay(graphics, width, height, bounds);
    }

    @Override
    protected int getPriority()
    {
        return 0;
    }

    @Override
    public Collection findItemsInRect(DoubleRectangle rect)
    {
        // A locked or missing model yields no items, so rectangle selection finds nothing.
        if (!isEditingEnabled()) {
            return Collections.emptyList();
        }
        final Bounds2D context = rect.toBounds();
        // The graphics are shifted by the negative origin of the rectangle, so the renderer
        // measures relative to it. They are flushed after the walk.
        final GraphicsContext graphics = new TranslatedGraphics(getContext().getGraphics(), -context.getX(), -context.getY(), true);

        final double quantizedX = quantizeValue(rect.getX());
        final double quantizedX2 = quantizeValue(rect.getMaxX());

        final TimelineState state = getState();

        final LabelRenderer2 r = new LabelRenderer2(graphics, this, this, state, context, isEditingEnabled());
        final CollectingRenderer result = new CollectingRenderer(r, rect);
        forEachEventInRange(result, quantizedX, quantizedX2);
        graphics.flush();
        return result.getResults();
    }

    @Override
    protected ActionBase2 createInteraction(
            MouseButton buttons, DoublePoint pt, DragPoint dragPoint, double start, double width, GraphicsContext graphics,
            Bounds2D context)
    {
        // Returning null here means no interaction starts while the model is locked or missing.
        if (!isEditingEnabled()) {
            return null;
        }
        return super.createInteraction(buttons, pt, dragPoint, start, width, graphics, context);
    }

    @Override
    protected ActionBase2 createDefaultInteraction(
            MouseButton button, DoublePoint pt, DragPoint dragPoint, double start, double width, GraphicsContext graphics,
            Bounds2D context)
    {
        final TimelineState state = getState();
        // Only the selection button looks for a marker. It walks the range from start to width and
        // lets the renderer pick the event at the point.
        if (button == MouseButton.SELECTION)
        {
            final LabelRenderer2 r = new LabelRenderer2(graphics, this, this, state, context, isEditingEnabled());
            final PointMarkerRenderer result = new PointMarkerRenderer(r, pt, dragPoint);
            forEachEventInRange(result, start, width);

            TimeSignatureEvent marker = (TimeSignatureEvent) result.getValue();
            // If a marker was hit, the drag moves that marker at the zoom the renderer reports.
            // Otherwise the base class handles the press.
            if (marker != null)
            {
                double zoom = result.getZoom();
                final TimeSignatureEventDragAction dragAction = new TimeSignatureEventDragAction(this, state, zoom, Display2.DRAG_HINT);
                return new TimelineDragInteraction(this, marker, dragAction, pt, state, false);
            }
        }
        return super.createDefaultInteraction(button, pt, dragPoint, start, width, graphics, context);
    }

    @Override
    protected ActionBase2 createMoveInteraction(
            MouseButton button, DoublePoint pt, DragPoint dragPoint, double start, double width, GraphicsContext graphics,
            Bounds2D context)
    {
        // The pointer x is snapped to the grid and then quantized for the drag point, and the drag
        // action starts from that position.
        final double grid = quantizeForDrag(snapToGrid(pt.getX()), dragPoint);
        return new TimeSignatureDragAction(grid);
    }

    @Override
    protected boolean canStartInteraction(double x, double y, MouseButton buttons, int clickCount, DragPoint dragPoint)
    {
        // All interactions are gated on the same editing check used by createInteraction.
        return isEditingEnabled();
    }

    @Override
    protected ConsumerBoundAction createContextMenuItem(double x, double y, DragPoint dragPoint, InputModifiers event)
    {
        if (!isEditingEnabled()) {
            return null;
        }
        // The walk covers the whole visible time range, so a marker anywhere under the click can
        // be found.
        final Bounds2D bounds = getTimeBounds();
        final GraphicsContext graphics = new TranslatedGraphics(getContext().getGraphics(), -bounds.getX(), -bounds.getY(), true);

        final double quantizedX = quantizeValue(bounds.getX());
        final double quantizedX2 = quantizeValue(bounds.getMaxX());

        final DoublePoint pt = new DoublePoint(x, y);
        final TimelineState state = getState();

        final Bounds2D context = graphics.getBounds();
        final double gridX = quantizeForDrag(snapToGrid(x), dragPoint);

        final LabelRenderer2 r = new LabelRenderer2(graphics, this, this, state, context, isEditingEnabled());
        final PointMarkerRenderer result = new PointMarkerRenderer(r, pt, dragPoint);
        forEachEventInRange(result, quantizedX, quantizedX2);

        TimeSignatureEvent marker = (TimeSignatureEvent) result.getValue();
        Consumer<ActionEvent> consumer = null;
        String label = null;
        // A hit marker takes precedence and offers its editor. Launching is offered only when no
        // marker is under the click.
        if (marker != null)
        {
            label = Display2.translate("mouse.time_signature_marker.edit.desc");
            consumer = actionEvent -> showTimeSignatureEditor(marker);
        }
        else if (canLaunch())
        {
            final ScalarParameter param = getClipSource().getAutomation();
            // The snapped grid position is quantized once more before playback is launched from
            // it.
            final double position = MathUtil.quantize(gridX);
            label = Display2.translate("mouse.ruler.launch.desc");
            consumer = actionEvent -> param.launchFrom(position, true, true);
        }

        // The graphics are flushed on every path, including when no menu entry results.
        graphics.flush();

        if (consumer != null && label != null)
        {
            return new ConsumerBoundAction(label, consumer);
        }
        // No entry is returned when there is neither a marker nor a parameter to launch.
        return null;
    }

    private void onSelectionChanged()
    {
        // The selection value is cast to Res. Only a TimeSignatureEvent opens an editor, and any
        // other selection is ignored.
        com.drarovan.ramona.core.Res r = (com.drarovan.ramona.core.Res) this.<TimelineState>getState().getSelectionValue().getValue();
        if (r instanceof TimeSignatureEvent)
        {
            showTimeSignatureEditor((TimeSignatureEvent) r);
        }
    }

    private void showTimeSignatureEditor(TimeSignatureEvent event)
    {
        ItemLink.perform(new TimeSignatureEditorAction(this, event));
    }

    /** The timeline widget whose clip slot and parameter the editor shows. */
    public AbstractTimelineWidget2 getClipSource()
    {
        return getTimelineWidget();
    }

    /** Whether a click may launch playback from there: the timeline has a parameter to launch. */
    private boolean canLaunch()
    {
        // Launching is offered only when the timeline exposes a scalar parameter.
        return getScalarParameter() != null;
    }

    private boolean isEditingEnabled()
    {
        final TimelineModel model = getModel();
        // A missing model counts as not editable, the same as a locked one.
        return model != null ? !model.isLocked()  : false;
    }

    @Override
    protected long getRepaintInterval()
    {
        return frameIntervalFor(14L);
    }
}
