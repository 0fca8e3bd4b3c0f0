package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Bounds2D;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ActionBase2;
import unnamed.ApplicationContext;
import unnamed.AutomationTarget;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.EditorEvents;
import unnamed.InputModifiers;
import unnamed.LaneEntry;
import unnamed.MouseButton;
import unnamed.TimelineModel;
import unnamed.TimelineState;
import unnamed.TrackItemRef;
import unnamed.ValueModel;
import unnamed.ViewBase;
import unnamed.WidgetSelectionKind;

/**
 * The element level of the timeline editor widgets: BaseTimelineElement and the timeline editor on
 * it are timeline widgets of the AbstractTimelineElement2 kind (its copies are timeline editors).
 * An element quantizes as its editor's markers are placed: the values it shows are pixels, the
 * values it keeps are beats, snapped to its time grid. It is the state of the timeline it shows, as
 * its renderers and undo read it.
 */
public abstract class TimelineElement extends AbstractTimelineElement2 implements ValueQuantizer, TimelineState
{
	private TimelineModel model;
	private boolean noManrope;
	private int priority;
	private long repaintInterval;
	private final List<ViewBase> listenedSources = new ArrayList<>();
	private final Map<EditorEvents, List<Runnable>> eventListeners = new EnumMap<>(EditorEvents.class);

	protected TimelineElement()
	{
	}

	/** Sets the element up for the timeline model it shows (after the model object's own set-up). */
	protected void setUp(final TimelineModel model, final boolean noManrope)
	{
		setUp();
		this.model = model;
		this.noManrope = noManrope;
	}

	// As the state of its timeline, the element renders and filters as its edit context (the
	// selection its edits work on) says.

	@Override
	public double getPixelStepSize()
	{
		return getEditContext().getPixelStepSize();
	}

	@Override
	public boolean contains(final LaneEntry laneEntry)
	{
		return getEditContext().contains(laneEntry);
	}

	@Override
	public WidgetSelectionKind getSelectionKind()
	{
		return getEditContext().getSelectionKind();
	}

	@Override
	public boolean acceptsTarget(final AutomationTarget target)
	{
		return getEditContext().acceptsTarget(target);
	}

	@Override
	public ValueModel getSelectedRef()
	{
		return getEditContext().getSelectedRef();
	}

	@Override
	public Object getScope()
	{
		return getEditContext().getScope();
	}

	@Override
	public boolean matches(final Object item)
	{
		return getEditContext().matches(item);
	}

	@Override
	public Object getViewId()
	{
		return getEditContext().getViewId();
	}

	@Override
	public ApplicationContext getApplication()
	{
		return getEditContext().getApplication();
	}

	/** The timeline model the element was set up for. */
	public TimelineModel getModel()
	{
		return model;
	}

	/** The primary item of the element's selection, as a value (what a selection change makes current). */
	@Override
	public com.drarovan.ramona.core.ObservableValue getSelectionValue()
	{
		return getEditContext().getPrimary();
	}

	/** Whether the element was set up to draw without the Manrope face. */
	public boolean isNoManrope()
	{
		return noManrope;
	}

	/** The item whose style the element is drawn in. */
	public void setItemRef(final TrackItemRef item)
	{
		setItem(item);
	}

	/** Starts listening to the source: the element keeps the sources it listens to. */
	protected void addListeners(final ViewBase source)
	{
		listenedSources.add(source);
	}

	/** Stops listening to the source. */
	protected void removeListeners(final ViewBase source)
	{
		listenedSources.remove(source);
	}

	/** Runs the listener each time the element tells of the event. */
	protected void addListener(final EditorEvents event, final Runnable listener)
	{
		eventListeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
	}

	/** Tells the listeners added for the event, in the order they were added. */
	public void fireEditorEvent(final EditorEvents event)
	{
		for (final Runnable listener : eventListeners.getOrDefault(event, Collections.emptyList()))
		{
			listener.run();
		}
	}

	/** The element's height is fixed when its minimum and maximum heights agree. */
	protected boolean isFixedHeight()
	{
		return getMinimumSize().getHeight() == getMaximumSize().getHeight();
	}

	/** An element whose height is not fixed can be resized. */
	public boolean canResize()
	{
		return !isFixedHeight();
	}

	/** The element's rank among the elements of its editor. */
	protected int getPriority()
	{
		return priority;
	}

	protected void setPriority(final int priority)
	{
		this.priority = priority;
	}

	/** The time between two repaints of the element, in milliseconds; 0 repaints on change only. */
	protected long getRepaintInterval()
	{
		return repaintInterval;
	}

	protected void setRepaintInterval(final long repaintInterval)
	{
		this.repaintInterval = repaintInterval;
	}

	/** The milliseconds one frame lasts at the given frames per second. */
	protected long frameIntervalFor(final long framesPerSecond)
	{
		return 1000L / framesPerSecond;
	}

	/** A press starts an interaction on the element while it is enabled. */
	protected boolean canStartInteraction(final double x, final double y, final MouseButton buttons, final int clickCount,
		final DragPoint dragPoint)
	{
		return isEnabled();
	}

	/** The context-menu action for a click at x, y: an element with no items under the click offers none. */
	protected ConsumerBoundAction createContextMenuItem(final double x, final double y, final DragPoint dragPoint,
		final InputModifiers modifiers)
	{
		return null;
	}

	// The element's hooks take their area as Bounds2D; the widget calls them with its own
	// rectangle, converted here, and the element's defaults hand them back to the widget's.

	private static Bounds2D toBounds2D(final LongRectangle area)
	{
		return area == null ? null : new Bounds(area.getX(), area.getY(), area.getWidth(), area.getHeight());
	}

	private static LongRectangle toLongRectangle(final Bounds2D area)
	{
		return area == null ? null : new LongRectangle((long) area.getX(), (long) area.getY(),
			(long) (area.getMaxX() - area.getX()), (long) (area.getMaxY() - area.getY()));
	}

	@Override
	protected void paintContent(final GraphicsContext graphics, final double from, final double to, final LongRectangle area)
	{
		paintContent(graphics, from, to, toBounds2D(area));
	}

	/** Paints the element's content for the times from..to in the area. */
	protected void paintContent(final GraphicsContext graphics, final double from, final double to, final Bounds2D area)
	{
		super.paintContent(graphics, from, to, toLongRectangle(area));
	}

	@Override
	protected void paintOverlay(final GraphicsContext graphics, final double from, final double to, final Bounds frame)
	{
		paintOverlay(graphics, from, to, (Bounds2D) frame);
	}

	/** Paints what lies over the element's content for the times from..to in the area. */
	protected void paintOverlay(final GraphicsContext graphics, final double from, final double to, final Bounds2D area)
	{
		super.paintOverlay(graphics, from, to, area == null ? null
			: new Bounds(area.getX(), area.getY(), area.getMaxX() - area.getX(), area.getMaxY() - area.getY()));
	}

	@Override
	protected ActionBase2 createInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
		final double from, final double to, final GraphicsContext graphics, final LongRectangle area)
	{
		return createInteraction(button, point, dragPoint, from, to, graphics, toBounds2D(area));
	}

	/** The interaction a press at the point starts on the element. */
	protected ActionBase2 createInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
		final double from, final double to, final GraphicsContext graphics, final Bounds2D area)
	{
		return super.createInteraction(button, point, dragPoint, from, to, graphics, toLongRectangle(area));
	}

	@Override
	protected ActionBase2 createDefaultInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
		final double from, final double to, final GraphicsContext graphics, final LongRectangle area)
	{
		return createDefaultInteraction(button, point, dragPoint, from, to, graphics, toBounds2D(area));
	}

	/** The interaction a press starts when no item of the element is hit. */
	protected ActionBase2 createDefaultInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
		final double from, final double to, final GraphicsContext graphics, final Bounds2D area)
	{
		return super.createDefaultInteraction(button, point, dragPoint, from, to, graphics, toLongRectangle(area));
	}

	@Override
	protected ActionBase2 createMoveInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
		final double from, final double to, final GraphicsContext graphics, final LongRectangle area)
	{
		return createMoveInteraction(button, point, dragPoint, from, to, graphics, toBounds2D(area));
	}

	/** The interaction a press starts that moves the element's items. */
	protected ActionBase2 createMoveInteraction(final MouseButton button, final DoublePoint point, final DragPoint dragPoint,
		final double from, final double to, final GraphicsContext graphics, final Bounds2D area)
	{
		return super.createMoveInteraction(button, point, dragPoint, from, to, graphics, toLongRectangle(area));
	}

	/** The area the element shows, in pixels: its own bounds. */
	protected Bounds2D getTimeBounds()
	{
		return new Bounds(0, 0, getWidth(), getHeight());
	}
}
