package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.interaction.AdjustNoteVelocityDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.DragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteSelectInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteStartDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteToggleSelectInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchEventEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchEventStartDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.AreaCollector;
import com.drarovan.flt.widget.core.timeline.renderer.HitResult;
import com.drarovan.flt.widget.core.timeline.renderer.LaneHint;
import unnamed.LaneItem;
import com.drarovan.flt.widget.core.timeline.renderer.LoopedClipRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteHitResult;
import com.drarovan.flt.widget.core.timeline.renderer.NoteHitTester;
import com.drarovan.flt.widget.core.timeline.renderer.NoteLaneHint;
import com.drarovan.flt.widget.core.timeline.renderer.NoteLaneItem;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderContext;
import com.drarovan.flt.widget.core.timeline.renderer.RectangleHitCollector;
import com.drarovan.flt.widget.core.timeline.renderer.RenderContext;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import unnamed.TimelineEvent;
import unnamed.TimePosition;
import unnamed.CurveRef;
import unnamed.Cursor2;
import unnamed.RoutingParameters;
import unnamed.LaneView;
import unnamed.Breakpoint;
import unnamed.Filter;
import unnamed.TimelineEntry;
import unnamed.ViewBase;
import unnamed.NoteExpressions;
import unnamed.InteractionContext;
import unnamed.AbstractCompositeView;
import unnamed.LoopedClipView;
import unnamed.ClipSlotRef;
import unnamed.NoteSelectionActions;
import unnamed.TimeSelection;
import unnamed.AbstractTrackController;
import unnamed.TimelineLayer;
import unnamed.ClipContent;
import unnamed.TimelineSource;
import unnamed.ActionBase2;
import unnamed.InsertionHint;
import unnamed.DragEvent;
import unnamed.MenuBuilder;
import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.AutomationView;
import unnamed.NumericValue;
import unnamed.ClipRef;
import unnamed.NoteHandle;
import unnamed.ModelSource;
import unnamed.LayerSource;
import unnamed.DirectResource;
import unnamed.TimelinePainter;
import unnamed.Envelope5;
import unnamed.AutomationTarget;
import unnamed.ColorScheme;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

/**
 * Base for timeline widgets that show note content; most hooks here return neutral defaults (empty
 * title, lane -1, no velocity editing) that subclasses override.
 */
public abstract class AbstractNoteTimelineWidget
	extends BaseTimelineWidget
	implements TimelineSource, TimelineRegion, ClipSource
{

	public static int defaultSize = 16;

	/** Whether the widget shows a clip's content rather than the clips of an arrangement. */
	private boolean clipContentMode;

	/** Where the value bars start across a note and how wide they are, in pixels. */
	private double barOffset;
	private double barSize;

	/** The key of the lane the widget shows. */
	private int laneKey;

	protected AbstractNoteTimelineWidget()
	{
		super();
	}

	public int getLaneKey()
	{
		return laneKey;
	}

	public void setLaneKey(final int laneKey)
	{
		this.laneKey = laneKey;
	}

	/** The key at a height in the widget: the widget shows one lane, so the key of that lane. */
	public int yToKey(final double y)
	{
		return getLaneKey();
	}

	public double getBarOffset()
	{
		return barOffset;
	}

	public void setBarOffset(final double barOffset)
	{
		this.barOffset = barOffset;
		repaint();
	}

	public double getBarSize()
	{
		return barSize;
	}

	public void setBarSize(final double barSize)
	{
		this.barSize = barSize;
		repaint();
	}

	/**
	 * The last step of a lane's create method, after its content is attached: completeInit under
	 * the name the lane views' create methods call it by.
	 */
	protected void build()
	{
		completeInit();
	}

	/** The height a lane's renderers are given to place a value in, 0 at the bottom to 1 at the top within their margins: the usable height. */
	public double getCellWidth()
	{
		return getUsableHeight();
	}

	/** The height the lane's value bars can use: the lane's whole height. */
	public double getUsableHeight()
	{
		return getHeight();
	}

	public boolean isClipContentMode()
	{
		return clipContentMode;
	}

	public void setClipContentMode(final boolean clipContentMode)
	{
		this.clipContentMode = clipContentMode;
		repaint();
	}

	/**
	 * Content must be non-null; the layout is refreshed only after attach so it is computed from
	 * the new content.
	 */
	protected final void attachContent(final ClipContent content, final boolean typeDependency)
	{
		assert Checks.require(content != null);
		super.attach(null, content, typeDependency);
		refreshLayout();
	}

	/**
	 * The region is the widget's own area, in its own coordinates (a selection rectangle is clipped
	 * to it).
	 */
	@Override
	public DoubleRectangle getRegionBounds()
	{
		return new DoubleRectangle(0.0, 0.0, getWidth(), getHeight());
	}

	/**
	 * Two regions intersect only when they share the very same time selection object, compared by
	 * reference rather than by range.
	 */
	@Override
	public boolean intersects(final TimelineRegion tr)
	{
		return getTimeSelection() == tr.getTimeSelection();
	}

	public RoutingParameters getTrack()
	{
		return (RoutingParameters) super.getTimePosition();
	}

	public WidgetTheme getTheme()
	{
		return getThemeContext().getStyles().getTheme();
	}

	/**
	 * Without attached content the widget falls back to the base class colours.
	 */
	@Override
	public ColorScheme getColors(final boolean selected, final boolean muted)
	{
		final ClipContent content = getContent();
		if (content != null) {
			return content.getColors(selected, muted);
		}
		else {
			return super.getColors(selected, muted);
		}
	}

	@Override
	protected void addLayer(final LayerSource layer, final double y, final double height)
	{
		final TimelineLayer timelineLayer = createLayer(layer);
		runRenderer(timelineLayer, y, height, getFilter(), false, false);
	}

	protected TimelineLayer createLayer(final LayerSource layer)
	{
		return new TimelineLayer(layer, getTitle(), isSnapping(), isVelocityEditable(), isOverlapAllowed());
	}

	@Override
	protected LaneItem createLaneItem(final DoublePoint p, final DragPoint numkey, final LaneHint hint)
	{
		return new NoteLaneItem((NoteLaneHint) hint, p, numkey);
	}

	protected boolean isVelocityEditable()
	{
		return false;
	}

	protected boolean isOverlapAllowed()
	{
		return false;
	}

	protected boolean supportsVelocity()
	{
		return true;
	}

	@Override
	protected void paintEntry(final TimelineEntry entry, final double o, final double width, final boolean selected)
	{
		paintEntry((TimelineEvent) entry, getTitle(), o, width, false, getFilter());
	}

	@Override
	public ViewBase getViewFor(final Envelope5 e)
	{
		if (isSnapping()) {
			return e.getDescriptor().getHintView();
		}
		return e.getDescriptor().getLane().getView();
	}

	@Override
	public NumericValue getNumericValue()
	{
		return getExpression(getTitle());
	}

	/** The parameter the widget edits: its expression. */
	public NumericValue getParameter()
	{
		return getNumericValue();
	}

	/** The length the widget shows, in pixels: its width. */
	public int getDisplayLength()
	{
		return getWidth();
	}

	@Override
	public double getDefaultNormalized()
	{
		final NumericValue numericValue = getNumericValue();
		return NoteExpressions.defaultNormalized(numericValue);
	}

	public AbstractCompositeView getClip()
	{
		return (AbstractCompositeView) super.getClipSlotRef();
	}

	/**
	 * The model the widget's value drags edit: its clip where the clip is one (as the note
	 * renderers take the clip for their model source), else none.
	 */
	public ModelSource getModelSource()
	{
		final AbstractCompositeView clip = getClip();
		return clip instanceof ModelSource ? (ModelSource) clip : null;
	}

	/**
	 * The hint's x becomes a time and its y a lane index; the default lane is passed as well
	 * because getLaneIndex returns -1 unless a subclass maps positions to lanes.
	 */
	@Override
	public InsertionPoint2 createInsertionPoint(final PluginSlot slot, final InsertionHint hint)
	{
		final double location = hint.getX();
		final double position = hint.getY();

		final double lengthValue = toTime(location);
		final int targetFitColor = getLaneIndex(position);
		final int fallbackColor = getDefaultLane();

		final ColorScheme color = getColorFor(hint.getKind());

		final Map map = getClip().buildNoteMap();

		return getContent().createNoteWidget(slot, lengthValue, targetFitColor, fallbackColor, hint.getOrigin(), hint.getKind(), color,
			getContentSettings(), map);
	}

	@Override
	public boolean isSupported()
	{
		return true;
	}

	public double getTimeOffset(final double view)
	{
		return 0.0d;
	}

	/**
	 * Returns -1 here, meaning no lane; subclasses with lanes override it.
	 */
	public int getLaneIndex(final double view)
	{
		return -1;
	}

	public int getDefaultLane()
	{
		return -1;
	}

	/**
	 * The base selection is tried first when enabled; only if it yields nothing and the selection
	 * button was used does a note hit test run, producing a curve updater for the hit clip.
	 */
	@Override
	protected ActionBase2 createSelectAction(final MouseButton button, final DoublePoint viewPos, final DragPoint numkey,
		final double offset, final double width, final GraphicsContext gc, final Rectangle bounds)
	{
		ActionBase2 select = null;
		if (isDefaultEnabled()) {
			select = super.createSelectAction(button, viewPos, numkey, offset, width, gc, bounds);
		}

		if (select == null && button.equals(MouseButton.SELECTION)) {
			final RenderContext renderContext = createRenderContext(gc, bounds);

			final NoteHitTester hitTester = new NoteHitTester(renderContext, viewPos, numkey);
			// Running the hit tester as a painter over the visible range is what fills in its hit
			// item, so it must run before getHitItem is read.
			runRenderer(hitTester, offset, width, getDrawTarget(), false, false);

			final ClipRef rclip = (ClipRef) hitTester.getHitItem();
			if (rclip != null) {
				final double coord = toTime(viewPos.getX());
				return new CurveValueUpdater(this, coord, rclip);
			}
		}
		return select;
	}

	protected RenderContext createRenderContext(final GraphicsContext gc, final Rectangle bounds)
	{
		final InteractionContext interactionContext = getInteractionContext();
		return new NoteRenderContext(gc, this, this, interactionContext, bounds.getWidth());
	}

	/** The context over bounds given in whole pixels: the same context over those bounds. */
	protected RenderContext createRenderContext(final GraphicsContext gc, final com.drarovan.base.geom.IntRectangle bounds)
	{
		return createRenderContext(gc, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
	}

	/**
	 * A press on the lane starts the lane's own drag there, over its render bounds (the velocity lane's default
	 * interaction, the chance lane's chance drag); else the action of the lane's hit target there (an expression
	 * lane's); else, where a drag may start on the lane ({@link #canStartDrag}: never on an expression lane), the
	 * drag of the widget it lies in.
	 */
	@Override
	protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y, final DragPoint dragPoint,
		final int modifiersEx)
	{
		final com.drarovan.base.geom.LongRectangle area = getRenderBounds();
		ActionBase2 action = createDragAction(button, new DoublePoint(x, y), dragPoint, toTime(area.getX()), toTime(area.getMaxX()),
			null, new com.drarovan.base.geom.IntRectangle((int) area.getX(), (int) area.getY(), (int) area.getWidth(), (int) area.getHeight()));
		if (action == null && findHitTarget(x, y, dragPoint, getRegionBounds(), 1) instanceof unnamed.HitTargetImpl hit) {
			action = hit.getAction();
		}
		return action != null || !canStartDrag(x, y) ? action : super.createDragAction(button, x, y, dragPoint, modifiersEx);
	}

	/**
	 * A selection press the lane starts nothing else for: on a point of a note's lane of the widget's expression
	 * (the item the lane finds there), the drag of the point's value in that lane, by the pixels one unit of the
	 * expression spans where the lane's note renderer draws the points: the cell width less its note margins (4 pixels
	 * at the window's zoom, rounded up); elsewhere the lane's value edit at the press's time.
	 */
	@Override
	protected ActionBase2 createAction(final MouseButton button, final double x, final double y, final DragPoint dragPoint, final int count)
	{
		final ActionBase2 action = super.createAction(button, x, y, dragPoint, count);
		if (action != null || !button.equals(MouseButton.SELECTION)) {
			return action;
		}
		if (isExpressionEditable() && findItemAt(x, y) instanceof unnamed.BreakpointHit hit && hit.getBreakpoint() instanceof unnamed.EvaluatorMarkerF point) {
			final unnamed.TransposeParameter expression = (unnamed.TransposeParameter) getParameter();
			return createEnvelopeInteraction((Envelope5) hit.getTarget().getLanes().getLane(getTitle(), false), point, List.of(),
				new DoublePoint(x, y), TimelineUtils.availableSpan((long) getCellWidth(), (int) Math.ceil(4 * ((unnamed.TopLevelWidgetState)
					getParent(unnamed.TopLevelWidgetState.class)).getZoom())) / (expression.getMax() - expression.getMin()));
		}
		return createValueInteraction(toTime(x));
	}

	public Cursor2 getPlaybackRange()
	{
		return getClip().getController().getPlaybackRange();
	}

	@Override
	public TimelineEditor getEditor()
	{
		return getContent().getSession().getEditor();
	}

	@Override
	protected void applyEvent(final double position, final double value, final DragEvent event, final Envelope5 env,
		final ModelSource res, final NumericValue source)
	{
		if (res != null) {
			getContent().setEnvelopeValue(env, res, source, position, value, -1);
		}
	}

	@Override
	protected void paintBackground(final GraphicsContext gc, final double offset, final double visibility,
		final Rectangle bounds)
	{
		super.paintBackground(gc, offset, visibility, bounds);
	}

	/**
	 * Painting order matters: the background pass, then the selection highlight, then the overlay
	 * pass, so the overlay stays above selected items.
	 */
	@Override
	protected final void paint(final GraphicsContext gc, final double offset, final double width, final Rectangle bounds)
	{
		paintPass(gc, offset, width, bounds, false);

		final AbstractCompositeView clip = getClip();

		final AbstractTrackController track = clip.getController();
		if (track != null) {
			final List selected = track.getSelectedEvents();
			if (selected != null) {
				paintSelectedItems(gc, offset, width, bounds, selected);
			}
		}

		paintPass(gc, offset, width, bounds, true);
	}

	/** The content between the two times, as the widget's overlay pass asks for it: {@link #paint} over the area. */
	@Override
	protected void paintContent(final GraphicsContext gc, final double start, final double end,
		final com.drarovan.base.geom.LongRectangle area)
	{
		paint(gc, start, end, new Rectangle(area.getX(), area.getY(), area.getWidth(), area.getHeight()));
	}

	protected void paintPass(final GraphicsContext gc, final double offset, final double width, final Rectangle bounds,
		final boolean overlay)
	{
		paintContent(gc, offset, width, bounds, overlay);
	}

	/** The pass over the lane's pixel bounds: the same pass over those bounds. */
	protected void paintPass(final GraphicsContext gc, final double offset, final double width,
		final com.drarovan.base.geom.PixelBounds bounds, final boolean overlay)
	{
		paintPass(gc, offset, width, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), overlay);
	}

	/** The background over the lane's pixel bounds: the same background over those bounds. */
	protected void paintBackground(final GraphicsContext gc, final double offset, final double visibility,
		final com.drarovan.base.geom.PixelBounds bounds)
	{
		paintBackground(gc, offset, visibility, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
	}

	/** The interaction a press starts over the lane's pixel bounds: the one it starts over those bounds. */
	protected unnamed.MouseInteraction createNoteInteraction(final MouseButton button, final DoublePoint pos, final DragPoint dpnt,
		final double o, final double w, final GraphicsContext gc, final com.drarovan.base.geom.PixelBounds bounds)
	{
		return createNoteInteraction(button, pos, dpnt, o, w, gc, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
	}

	/**
	 * Only looped clip views draw anything here; other clip types leave this pass empty.
	 */
	protected void paintContent(final GraphicsContext gc, final double offset, final double width, final Rectangle bounds,
		final boolean isForeground)
	{
		final ClipSlotRef clip = getClip();
		if (clip instanceof LoopedClipView) {
			final InteractionContext interactionContext = getInteractionContext();
			final LoopedClipRenderer renderer = new LoopedClipRenderer(gc, this, this, interactionContext, bounds);
			renderer.setFlag(isForeground);
			runRenderer(renderer, offset, width);

		}
	}

	@Override
	protected boolean hitTestRegion(final double time, final double value)
	{
		return true;
	}

	/**
	 * A stretch drag spans from the hit time to hit time plus the item's duration; otherwise the
	 * plain note-start drag accepts the same modifiers as isNoteDrag. No action is returned when
	 * nothing was hit.
	 */
	@Override
	protected DragAction createStartDragAction(final DoublePoint pos, final DragPoint mod, final TimelineRenderer widget)
	{
		final NoteHitTester renderer = (NoteHitTester) widget;
		final double time = renderer.getTime();
		final AutomationTarget item = renderer.getItem();
		final InteractionContext interactionContext = getInteractionContext();
		if (item != null) {
			if (isStretchDrag(mod)) {
				final double start = time;
				final double end = time + item.getDuration();
				return new StretchEventStartDragAction(this, interactionContext, start, end);
			}
			else if (mod.equals(DragPoint.PRIMARY) || mod.isShift() || mod.isControl() || mod.equals(DragPoint.SECONDARY)) {
				return new NoteStartDragAction(this, interactionContext, time, getClip());
			}
		}
		return null;
	}

	@Override
	protected DragAction createEndDragAction(final DoublePoint pos, final DragPoint mod, final TimelineRenderer widget)
	{
		final NoteHitTester renderer = (NoteHitTester) widget;
		final double time = renderer.getTime();
		final AutomationTarget item = renderer.getItem();
		final InteractionContext interactionContext = getInteractionContext();
		if (item != null) {
			// For an end stretch the bounds are swapped so the end edge is the one that moves,
			// e.g. hit time 4 with duration 2 gives start 6 and end 4.
			if (isStretchDrag(mod)) {
				final double start = time + item.getDuration();
				final double end = time;
				return new StretchEventEndDragAction(this, interactionContext, start, end);
			}
			else if (mod.equals(DragPoint.PRIMARY) || mod.isShift() || mod.isControl() || mod.equals(DragPoint.SECONDARY)) {
				final double end = time + item.getDuration();
				return new NoteEndDragAction(this, interactionContext, end, getClip());
			}
		}
		return null;
	}

	/**
	 * Events at the time are added to the selection only when moving forward and the editor option
	 * is active; the result reports whether anything changed.
	 */
	@Override
	public boolean applyResources(final double time, final Res hint1, final Res hint2,
		final boolean forward)
	{
		boolean change = super.applyResources(time, hint1, hint2, forward);

		if (forward && getEditor().getOptions().isActive()) {
			change |= collectEventsAt(time);
		}
		return change;
	}

	/**
	 * Returns true only when at least one event was found and added to the selection.
	 */
	protected boolean collectEventsAt(final double time)
	{
		final List<AutomationTarget> events = getClip().gatherPairedItems(time);
		for (final AutomationTarget event : events) {
			getInteractionContext().getSelection().add(event.createRef(0, getFlags()));
		}
		return !events.isEmpty();
	}

	/**
	 * Alt together with the configured drag mode switches to velocity adjustment, but only when
	 * the widget both allows velocity editing and supports velocity.
	 */
	protected ActionBase2 createDragInteraction(final DoublePoint pos, final DragPoint numkey,
		final InteractionContext interactionContext, final TimelineRenderer clip, final ClipRef cref,
		final GraphicsContext ctx, final Rectangle target, final double time, final double val)
	{
		final DragPoint dragMode = getInteractionSettings().getDefaults().getDragSettings().getMode();
		if (numkey.isAlt()) {
			final boolean contains = numkey.matches(dragMode);
			if (contains && isVelocityEditable() && supportsVelocity()) {
				final AdjustNoteVelocityDragAction velocityAction = new AdjustNoteVelocityDragAction(this);
				if (velocityAction != null) {
					return new TimelineDragInteraction(this, cref, velocityAction, pos, interactionContext, true);
				}
			}
		}
		final ActionBase2 dragAction = createDragInteraction(pos, numkey, clip, target);
		// When no specific drag applies, a drag interaction with no action is still returned so
		// the gesture is consumed.
		if (dragAction == null) {
			return new TimelineDragInteraction(this, cref, null, pos, interactionContext, true);
		}
		return dragAction;
	}

	/**
	 * The offset a time taken at the pointer is moved by under the drag's modifiers: onto the grid,
	 * as {@link #snapTime} snaps it.
	 */
	protected Function<Double, Double> getValueOffset(final DragPoint point)
	{
		return time -> snapTime(time, point);
	}

	@Override
	protected ActionBase2 createNoteInteraction(final MouseButton button, final DoublePoint pos, final DragPoint dpnt,
		final double o, final double w, final GraphicsContext gc, final Rectangle bounds)
	{
		if (button.equals(MouseButton.SELECTION)) {
			final RenderContext renderContext = createRenderContext(gc, bounds);
			final double checkX = pos.getX();
			final double checkY = pos.getY();
			// A 1x1 area centred on the pointer is used, so hits are collected at the exact pixel
			// under it.
			final DoubleRectangle area = new DoubleRectangle(checkX - 0.5, checkY - 0.5, 1.0, 1.0);
			final AreaCollector answerLocalClip = new RectangleHitCollector(renderContext, area);

			final double coord = toTime(checkX);

			// Alt takes the raw time; otherwise the offset function is applied, and negative
			// infinity from it means no offset, so the raw time is used.
			double value;
			if (dpnt.isAlt()) {
				value = coord;
			}
			else {
				value = getValueOffset(dpnt).apply(coord);
				if (value == Double.NEGATIVE_INFINITY) {
					value = coord;
				}
			}

			runRenderer((TimelinePainter) answerLocalClip, o, w, getDrawTarget(), false, false);

			final List answer = answerLocalClip.getHits();

			final ClipContent obj = getContent();
			AbstractTrackController track;

			// content is either a composite clip view or the track controller itself
			if (obj instanceof AbstractCompositeView) {
				final AbstractCompositeView clip = (AbstractCompositeView) obj;
				track = clip.getController();
			}
			else {
				track = (AbstractTrackController) obj;

			}

			// Selection interactions are created only on a writable track; Meta toggles the hits
			// instead of replacing the selection.
			if (track != null && !track.isReadOnly()) {

				if (dpnt.isMeta()) {
					return new NoteToggleSelectInteraction(track, value, -1, -1, answer);
				}

				return new NoteSelectInteraction(track, value, -1, -1, answer);
			}
		}

		// Other buttons, or read-only or missing tracks, go to the base handling.
		return super.createNoteInteraction(button, pos, dpnt, o, w, gc, bounds);

	}

	protected Filter getDrawTarget()
	{
		return getFilter();
	}

	@Override
	protected boolean isNoteDrag(final DragPoint dpnt)
	{
		return dpnt.equals(DragPoint.PRIMARY) || dpnt.isShift() || dpnt.isControl() || dpnt.equals(DragPoint.SECONDARY);
	}

	protected boolean isShowsClipName()
	{
		return false;
	}

	/**
	 * The extra menu item appears only when the subclass shows clip names and the clip has a
	 * non-empty display text.
	 */
	@Override
	public void fillContextMenu(final MenuBuilder menu, final double time, final double value, final DragPoint numkey)
	{
		super.fillContextMenu(menu, time, value, numkey);
		if (isShowsClipName()) {
			final AbstractCompositeView clip = getClip();
			if (clip != null) {
				final String name = clip.getDisplayText();
				if (name != null && !name.isEmpty()) {
					menu.addItem(this, NoteSelectionActions.clearSelectedNoteExpressions);
				}
			}
		}
	}

	@Override
	protected CurveRef asClipModel(final Object context)
	{
		final ClipRef ref = (ClipRef) context;
		return ref.getCurve();
	}

	@Override
	protected final LaneView getLaneView()
	{
		return (LaneView) getLaneBase();
	}

	/** The lane the widget shows: its model, as ArrangerClipTimeline reads its lane view. */
	protected Object getLaneBase()
	{
		return getModel();
	}

	/**
	 * Attaching a view detaches its automation and detaching re-attaches it, in mirrored order, so
	 * both stay paired.
	 */
	@Override
	protected void attachView(final AutomationView view)
	{
		super.attachView(view);
		detachAutomation(view);
	}

	@Override
	protected void detachView(final AutomationView view)
	{
		attachAutomation(view);
		super.detachView(view);
	}

	/**
	 * All four listeners added here must be removed in detachClipRef, which removes them before
	 * the base detach, reversing the order of attach.
	 */
	@Override
	protected void attachClipRef(final ClipSlotRef clipslotRef)
	{
		super.attachClipRef(clipslotRef);
		final RoutingParameters track = (RoutingParameters) clipslotRef.getParameters();
		track.getGain().getPrimary().addListener(changeListener);
		track.getDualPan().getPrimary().addListener(changeListener);
		track.getGain().getSecondary().addListener(changeListener);
		track.getDualPan().getSecondary().addListener(changeListener);

	}

	@Override
	protected void detachClipRef(final ClipSlotRef clipslotRef)
	{
		final RoutingParameters track = (RoutingParameters) clipslotRef.getParameters();
		track.getGain().getPrimary().removeListener(changeListener);
		track.getDualPan().getPrimary().removeListener(changeListener);
		track.getGain().getSecondary().removeListener(changeListener);
		track.getDualPan().getSecondary().removeListener(changeListener);
		super.detachClipRef(clipslotRef);
	}

	@Override
	public double getEnvelopeValue(final Envelope5 laneId, final double time, final boolean c)
	{
		return getContent().getEnvelopeValue(laneId, time, c);
	}

	@Override
	public void setEnvelopeValue(final Envelope5 laneId, final ModelSource res, final NumericValue number, final double time,
		final double value,
		final int state)
	{
		getContent().setEnvelopeValue(laneId, res, number, time, value, state);
	}

	@Override
	public void setEnvelopeValue(final Envelope5 laneId, final ModelSource res, final NumericValue number, final double time,
		final double value)
	{
		getContent().setEnvelopeValue(laneId, res, number, time, value);
	}

	/**
	 * Name must be non-null and non-empty; the default empty getTitle fails this when assertions
	 * are on.
	 */
	public final NumericValue getExpression(final String name)
	{
		assert Checks.ensure(name != null);
		assert Checks.ensure(!name.isEmpty());
		return NoteExpressions.expressionByName(name);
	}

	protected String getTitle()
	{
		return "";
	}

	/**
	 * These accessors return null when no content is attached.
	 */
	@Override
	public TimeSelection getTimeSelection()
	{
		final ClipContent content = getContent();
		return content != null ? content.getTimeSelection() : null;
	}

	@Override
	public Collection getSelection()
	{
		final ClipContent content = getContent();
		return content != null ? content.getSelectedEvents() : null;
	}

	@Override
	public Res getResource()
	{
		final ClipContent content = getContent();
		return content != null ? content.getResource() : null;
	}

	/** The item the widget stands for on the timeline: its content's resource. */
	@Override
	public Res getItem()
	{
		return getResource();
	}

	/** What a drag of the region carries: the content's resource, as {@link #getResource()}. */
	@Override
	public Res getRegionData()
	{
		return getResource();
	}

	/** The content the region's data comes from. */
	@Override
	public ClipContent getRegionSource()
	{
		return getContent();
	}

	/** The time selection of the content, as the interactable's node factory. */
	@Override
	public TimeSelection getNodeFactory()
	{
		return getTimeSelection();
	}

	/** Selection shapes are made by the widget's clip edit widget. */
	@Override
	public unnamed.ClipEditWidget getGeometryFactory()
	{
		return getClipEditWidget();
	}

	public long getOffsetTicks()
	{
		return 0;
	}

	/** Where the drawn content starts on the timeline, as the renderers read it: {@link #getOffsetTicks()}. */
	@Override
	public double getOffset()
	{
		return getOffsetTicks();
	}

	/** The value holding the content the renderers draw: the attached clip content. */
	@Override
	public <V> V getSourceValue()
	{
		return (V) getContent();
	}

	/**
	 * Truncates the length value toward zero, e.g. 3.9 gives 3.
	 */
	public int getLength()
	{
		return (int) getLengthValue();
	}

	/** The length of the next note the widget enters, in beats: its note defaults' length. */
	public double getLengthValue()
	{
		return getNoteDefaults().getLength();
	}

	/**
	 * Direct resources pass unchanged; anything else must be a Breakpoint and is rebuilt from its
	 * handle, as a hint when snapping.
	 */
	@Override
	public List filterResources(final List items)
	{
		final boolean asHint = isSnapping();

		final List res = new ArrayList(items.size());
		for (final Res o : (List<Res>) items) {
			if (o instanceof DirectResource) {
				res.add((DirectResource) o);
			}
			else {
				final Breakpoint item = (Breakpoint) o;
				final NoteHandle handle = item.getHandle();
				final AutomationTarget target = handle.getTarget();
				res.add(item.createFromHandle(handle, target, target.getSlot(), 0, asHint));
			}
		}
		return res;
	}

	@Override
	protected HitResult createHit(final DoublePoint pos, final double tolerance, final TimelineWidget context)
	{
		return new NoteHitResult(pos, tolerance, context, getLengthValue(), isSnapping(), getHitScale());
	}

	/** The scale a hit's tolerance is given in: the display's scale factor. */
	protected double getHitScale()
	{
		return getScaleFactor();
	}

	@Override
	public ClipSlotRef getClipSlotRef()
	{
		return getClip();
	}

	@Override
	public ThemeStyle getThemeStyle()
	{
		return getTheme();
	}

	/** The style the widget's markers and previews are painted in: its theme style. */
	public ThemeStyle getPaintStyle()
	{
		return getThemeStyle();
	}

	/** The project's tempo map, which takes the widget's beat times to seconds. */
	public unnamed.TimeMap getTimeMap()
	{
		return getEditor().getProject().getTimeline().getTimeMap();
	}

	@Override
	public TimePosition getTimePosition()
	{
		return getTrack();
	}

	/** The velocity edit of the widget's notes that a velocity drag works through. */
	private final com.drarovan.flt.widget.core.timeline.interaction.NoteVelocityEdit noteVelocityEdit =
		new com.drarovan.flt.widget.core.timeline.interaction.NoteVelocityEdit();

	public com.drarovan.flt.widget.core.timeline.interaction.NoteVelocityEdit getNoteSequence()
	{
		return noteVelocityEdit;
	}
}
