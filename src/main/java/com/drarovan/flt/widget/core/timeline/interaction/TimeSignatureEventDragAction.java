package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.TimeSignatureSelection;
import unnamed.TimelineState;
import unnamed.WidgetSelectionKind;

/**
 * Drag of a time signature marker along the timeline: the marker keeps its distance to the pointer
 * from the press, snapped as the drag point asks, and is moved through the editor's marker editor;
 * a cancel puts it back at the time it had at the press.
 */
public class TimeSignatureEventDragAction extends MouseDragInteraction
{
	public static final WidgetSelectionKind[] SELECTION_KINDS = new WidgetSelectionKind[] {TimeSignatureSelection.getInstance()};

	private final TimelineEditor mWidget;
	private final TimelineState mState;
	/**
	 * The marker's time at the press.
	 */
	private final double mMarkerTime;
	private final NamedValue mCursorStyle;
	private double mPressTime;
	private double mTime;

	public TimeSignatureEventDragAction( TimelineEditor widget, TimelineState state, double markerTime, NamedValue cursorStyle )
	{
		mWidget = widget;
		mState = state;
		mMarkerTime = markerTime;
		mCursorStyle = cursorStyle;
		mTime = markerTime;
	}

	public TimelineState getState()
	{
		return mState;
	}

	/**
	 * The time the marker is moved to by the drag so far.
	 */
	public double getTime()
	{
		return mTime;
	}

	@Override
	public WidgetSelectionKind[] getSelectionKinds()
	{
		return SELECTION_KINDS;
	}

	@Override
	public void beginEventEditing( PointerEvent event, Object resource, List events )
	{
		mPressTime = event.getTime();
		mTime = mMarkerTime;
	}

	@Override
	public void updateEditEvents( MouseMoveEvent event )
	{
		mTime = mWidget.snapTime( mMarkerTime + event.getTime() - mPressTime, event.getDragPoint() );
		moveMarker( mTime );
	}

	/**
	 * The marker stays at the time of the last update.
	 */
	@Override
	public void finishEventEditing()
	{
		moveMarker( mTime );
	}

	@Override
	public void cancelEventEditing()
	{
		mTime = mMarkerTime;
		moveMarker( mMarkerTime );
	}

	@Override
	public NamedValue getMouseCursorStyle()
	{
		return mCursorStyle;
	}

	private void moveMarker( double time )
	{
		mWidget.getMarkerEditor().setTime( time );
	}
}
