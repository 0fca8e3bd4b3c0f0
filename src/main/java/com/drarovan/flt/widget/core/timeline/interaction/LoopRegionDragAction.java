/*
 * Moves a loop region horizontally by drag. At press it records the region's start, duration and
 * timeline, stores the quantized press position, selects and commits just that region, and begins
 * an editor edit over the given events. Each drag computes an offset from the press, snaps the
 * resulting position to the grid, and passes the offset to the editor's moveBy. Release and cancel
 * commit or cancel through the same editor. The action applies to the three loop-region selection
 * kinds in SELECTION_KINDS.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.ArrangerClipLoopRegionSelection;
import unnamed.ArrangerLoopRegionSelection;
import unnamed.Display2;
import unnamed.EventTimeline;
import unnamed.LoopRegionEditSelection;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.RangeParams;
import unnamed.TimelineLoopRegionSelection;
import unnamed.Coordinates;
import unnamed.WidgetSelectionKind;

public class LoopRegionDragAction extends MouseDragInteraction
{
	/**
	 * The three loop-region kinds reported by getSelectionKinds.
	 */
	public static final WidgetSelectionKind[] SELECTION_KINDS = new WidgetSelectionKind[] {ArrangerLoopRegionSelection.getInstance(), ArrangerClipLoopRegionSelection.getInstance(), TimelineLoopRegionSelection.getInstance()
	};
	private final TimelineView mWidget;
	private final LoopRegionEditSelection mSelection;
	private final ValueQuantizer mTimelineCoordConverter;
	public RangeParams mLoopRegion;
	public double mOriginalEventTime;
	public double mOriginalEventDuration;
	public double mMouseDownTime;
	/**
	 * The reference time that updateEditEvents measures drag offsets against; it is fixed at
	 * construction.
	 */
	private final double mEffectiveTimeOfFoundEvent;
	public EventTimeline mTimeline;
	public List mEvents;

	public LoopRegionDragAction( TimelineView widget, LoopRegionEditSelection selection, ValueQuantizer timelineCoordConverter, double effectiveTimeOfFoundEvent )
	{
		mWidget = widget;
		mSelection = selection;
		mTimelineCoordConverter = timelineCoordConverter;
		mEffectiveTimeOfFoundEvent = effectiveTimeOfFoundEvent;
	}

	@Override
	public WidgetSelectionKind[] getSelectionKinds()
	{
		return SELECTION_KINDS;
	}

	/**
	 * Computes how far the item should move. The quantized pointer position minus the press value
	 * is added to etOriginal, that position is optionally snapped, and etOriginal is subtracted
	 * again. Snapping the absolute position rather than the raw offset keeps the result on the
	 * grid. Example: press 100, pointer 130, original 50 gives 80; if that snaps to 76, the result
	 * is 26.
	 */
	protected double calculateEventDragTimeDistance( PointerEvent dragEvent, double tMouseDown, double etOriginal, boolean performGridSnap )
	{
		double x = Coordinates.toLocalX( dragEvent.getComponent(), dragEvent.getX(), mWidget );
		x = mTimelineCoordConverter.quantizeValue( x );
		double time = x - tMouseDown;
		time += etOriginal;
		if( performGridSnap )
		{
			time = mWidget.snapTime( time, dragEvent.getDragPoint() );
		}
		return time - etOriginal;
	}

	public void beginEventEditing( PointerEvent dragEvent, RangeParams loopRegion, List events )
	{
		mEvents = events;
		mLoopRegion = loopRegion;
		mOriginalEventTime = loopRegion.getStart();
		mOriginalEventDuration = mLoopRegion.getDuration();
		mTimeline = loopRegion.getTimeline();

		double x = Coordinates.toLocalX( dragEvent.getComponent(), dragEvent.getX(), mWidget );
		// Quantized the same way as each drag position, so a drag with no net movement yields an
		// offset of zero before snapping.
		mMouseDownTime = mTimelineCoordConverter.quantizeValue( x );
		// The region is selected and committed before beginEdit receives the event list.
		mSelection.select( loopRegion );
		mSelection.commit();
		mSelection.getEditor().beginEdit( events );
	}

	@Override
	public void finishEventEditing()
	{
		mSelection.getEditor().commitEdit();
	}

	@Override
	public void cancelEventEditing()
	{
		mSelection.getEditor().cancelEdit();
	}

	@Override
	public void updateEditEvents( MouseMoveEvent dragEvent )
	{
		// The offset is measured against mEffectiveTimeOfFoundEvent, not mOriginalEventTime, and
		// grid snapping is always on.
		double dt = calculateEventDragTimeDistance( dragEvent, mMouseDownTime, mEffectiveTimeOfFoundEvent, true );
		mSelection.getEditor().moveBy( dt );
	}

	@Override
	public NamedValue getMouseCursorStyle()
	{
		return Display2.MOVE_HORIZONTAL;
	}

	@Override
	public void beginEventEditing( PointerEvent dragEvent, Object event, List events )
	{
		// A non-RangeParams event throws ClassCastException.
		beginEventEditing( dragEvent, (RangeParams) event, events );
	}
}
