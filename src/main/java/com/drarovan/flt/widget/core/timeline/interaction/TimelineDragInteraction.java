/*
 * Runs a timeline drag on top of the base selection-drag machinery, handing the real editing to an
 * optional inner MouseDragInteraction. A selection-button press records the event, its time and
 * the toggle and additive flags. The first drag past the inner action's threshold selects the
 * pressed item if needed, then starts the inner edit on the current selection. Later drags forward
 * updates only while the selection still holds the same elements. Release commits and cancel
 * cancels. Without an inner action the base default drag runs, and cursor, tooltip and paint fall
 * back to the base. mIsDragging gates every forwarded call.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;
import com.drarovan.windowing_system.NamedValue;

import java.io.File;
import java.util.List;

import unnamed.AbstractEditorItem;
import unnamed.AbstractSelectionDragInteraction;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.ClipboardPayload;
import unnamed.DragPoint;
import unnamed.EditorSelection;
import unnamed.ListFilters;
import unnamed.ModifierToggles;
import unnamed.MouseButton;
import unnamed.PluginSlot;
import unnamed.PointerDragEvent;
import unnamed.PointerEvent;
import unnamed.PointerReleaseEvent;
import unnamed.SelectionHandler;
import unnamed.Target;
import unnamed.WidgetSelectionKind;

public class TimelineDragInteraction extends AbstractSelectionDragInteraction
{

	/**
	 * May be null. Every forward checks for null, and null is what enables the base default drag.
	 */
	private final MouseDragInteraction mDragAction;
	/**
	 * Set to true only where mDragAction is non-null, so a true value implies an inner action
	 * exists. It is cleared on release, cancel, or a selection change mid-drag.
	 */
	private boolean mIsDragging;
	/**
	 * Widget time of the selection-button press; fillPayload uses it to resolve the plugin slot.
	 */
	private double mSelectionTime;
	private ActionEvent mSelectionEvent;
	private Res mResource;
	private DoublePoint mPressPoint;
	private List mEditEvents;
	/**
	 * Holds the press event's toggle-selection flag.
	 */
	private boolean mWasSelected;
	private boolean mAdditiveSelect;
	/**
	 * When true, a toggle press still commits normally instead of calling commitToggle.
	 */
	private final boolean mKeepSelection;
	/**
	 * Set only after willStartOnLeftPress was sent, so willNoLongerStartOnLeftPress is sent only
	 * as its counterpart.
	 */
	private boolean mStartedOnLeftPress;

	public TimelineDragInteraction( AbstractTimelineWidget timeline, Res res, MouseDragInteraction inner, DoublePoint pressPoint, Object selection, boolean mouseMoveConstraintActive )
	{
		// Delegates with keepSelectionOnToggle false.
		this( timeline, res, inner, pressPoint, selection, mouseMoveConstraintActive, false );
	}

	public TimelineDragInteraction( AbstractTimelineWidget timeline, Res res, MouseDragInteraction inner, DoublePoint pressPoint, Object selection, boolean mouseMoveConstraintActive, boolean keepSelectionOnToggle )
	{
		super( selection, mouseMoveConstraintActive );

		assert Checks.precondition( timeline != null );
		assert Checks.precondition( res != null );
		assert Checks.precondition( pressPoint != null );
		assert Checks.precondition( selection != null );

		mDragAction = inner;
		mResource = res;
		mPressPoint = pressPoint;
		mKeepSelection = keepSelectionOnToggle;
	}

	@Override
	public void init( Target model, MouseButton button, double x, double y, DragPoint dragPoint )
	{
		super.init( model, button, x, y, dragPoint );

		if( mDragAction != null )
		{
			// The inner action receives the same model, button, press position and drag point as
			// the base.
			mDragAction.init( model, button, x, y, dragPoint );
		}
	}

	@Override
	protected void onWillStartOnLeftPress( DragPoint dragPoint )
	{
		super.onWillStartOnLeftPress( dragPoint );

		if( mDragAction != null )
		{
			AbstractEditorItem selection = getSelection();
			WidgetSelectionKind currentSelectionKind = selection.getSelectionView();
			// Forwarded only when the selection's kind is supported and the selection holds at
			// least one item.
			if( (currentSelectionKind != null) && mDragAction.supportsSelectionKind( currentSelectionKind ) )
			{
				List events = (List) selection.getSelectedItems().getValue();
				if( !events.isEmpty() )
				{
					mDragAction.willStartOnLeftPress( getPressX(), getPressY(), dragPoint, events );
					mStartedOnLeftPress = true;
				}
			}
		}
	}

	@Override
	protected void onWillNoLongerStartOnLeftPress()
	{
		super.onWillNoLongerStartOnLeftPress();

		if( (mDragAction != null) && mStartedOnLeftPress )
		{
			mDragAction.willNoLongerStartOnLeftPress();
		}
	}

	protected Res getResourceAt( double x, double y )
	{
		// Same integer pixel as the press returns the resource captured at press, avoiding
		// a new hit test while the pointer has barely moved.
		if( (long) x == (long) mPressPoint.getX() && (long) y == (long) mPressPoint.getY() )
		{
			return mResource;
		}

		// On any other pixel a fresh hit test runs; a non-Res result throws ClassCastException.
		return (Res) getTimeline().findItemAt( x, y );
	}

	@Override
	protected boolean isWindowActive()
	{
		return getTimeline().getWindow().isActive();
	}

	@Override
	public boolean wantsExclusiveDrag()
	{
		return true;
	}

	@Override
	public void dispose()
	{
		super.dispose();
	}

	@Override
	protected boolean shouldAdjustMouseMoveSpeed()
	{
		// These three hooks consult the inner action only while dragging; since mIsDragging
		// implies a non-null action, no null check is needed.
		return mIsDragging && mDragAction.wantsToAdjustMouseMoveSpeed();
	}

	@Override
	protected boolean shouldKeepCursorStillHorizontally()
	{
		return mIsDragging && mDragAction.wantsToKeepMouseCursorStillWhenMovingHorizontally();
	}

	@Override
	protected boolean shouldKeepCursorStillVertically()
	{
		return mIsDragging && mDragAction.wantsToKeepMouseCursorStillWhenMovingVertically();
	}

	@Override
	protected double calculateMouseMoveDeltaX( PointerDragEvent dragEvent )
	{
		// Holds because mIsDragging is only ever set together with a non-null mDragAction.
		assert Checks.invariant( mIsDragging );
		assert Checks.invariant( mDragAction != null );
		return mDragAction.calculateMouseMoveDeltaX( dragEvent );
	}

	@Override
	protected double calculateMouseMoveDeltaY( PointerDragEvent dragEvent )
	{
		assert Checks.invariant( mIsDragging );
		assert Checks.invariant( mDragAction != null );
		return mDragAction.calculateMouseMoveDeltaY( dragEvent );
	}

	@Override
	protected double validateMouseMoveX( double currentMouseX )
	{
		assert Checks.invariant( mIsDragging );
		assert Checks.invariant( mDragAction != null );
		// The inner action validates first, then the base adjusts its result.
		return super.validateMouseMoveX( mDragAction.validateMouseMoveX( currentMouseX ) );
	}

	@Override
	protected double validateMouseMoveY( double currentMouseY )
	{
		assert Checks.invariant( mIsDragging );
		assert Checks.invariant( mDragAction != null );
		return super.validateMouseMoveY( mDragAction.validateMouseMoveY( currentMouseY ) );
	}

	@Override
	public void onMousePress( ActionEvent pressEvent )
	{
		super.onMousePress( pressEvent );

		// Only the selection button records press state; other buttons leave earlier values in
		// place.
		if( pressEvent.getButton().equals( MouseButton.SELECTION ) )
		{
			mSelectionEvent = pressEvent;
			mSelectionTime = getTimeline().xToTime( pressEvent.getX() );
			mIsDragging = false;
			// The hover indicator is hidden from the press onward.
			getTimeline().getEditorPanel().getHoverIndicator().setVisible( false );
			mWasSelected = pressEvent.isToggleSelection();
			mAdditiveSelect = pressEvent.isAdditiveSelection();
		}
	}

	@Override
	public void onMouseDrag( PointerDragEvent dragEvent )
	{
		super.onMouseDrag( dragEvent );

		Res res = (Res) getPressedItem();
		AbstractEditorItem selection = getSelection();
		if( (res != null) && (mDragAction != null) && (selection != null) )
		{

			AbstractTimelineWidget timeline = getTimeline();

			// The threshold test runs only until editing starts.
			if( !mIsDragging && mDragAction.shouldStartDragAction( mPressEvent.getPoint(), dragEvent.getDragDistance(), timeline ) )
			{
				// An unselected pressed item is added first. An additive press extends the
				// selection to the drag position. Otherwise the item is selected and committed, or
				// committed as a toggle when the press toggled and mKeepSelection is false.
				if( !selection.isSelected( res ) )
				{
					if( mAdditiveSelect )
					{
						selection.extendTo( dragEvent.getPosition() );
					}
					else
					{
						selection.select( res );
						if( !mWasSelected || mKeepSelection )
						{
							selection.commit();
						}
						else
						{
							selection.commitToggle();
						}
					}
					mSelectionChanged = true;
					timeline.repaint();
				}

				// Read after any selection change above, so the kind check sees the updated
				// selection.
				WidgetSelectionKind kind = selection.getSelectionView();
				if( kind != null && mDragAction.supportsSelectionKind( kind ) )
				{
					List events = (List) selection.getSelectedItems().getValue();
					if( !events.isEmpty() )
					{
						// Passes the stored press event, not this drag event, so the inner action
						// measures from the press position.
						mDragAction.beginEventEditing( (PointerEvent) mSelectionEvent, res, events );
						// Snapshot that later drags compare the live selection against.
						mEditEvents = events;
						mIsDragging = true;
					}
				}
			}

			if( mIsDragging )
			{
				// If the selection changed during the drag, the edit is committed rather than
				// cancelled, and the drag is reset.
				if( ListFilters.sameElements( mEditEvents, (List) selection.getSelectedItems().getValue() ) )
				{
					mDragAction.updateEditEvents( dragEvent );
				}
				else
				{
					mDragAction.finishEventEditing();
					mIsDragging = false;
					resetDrag();
				}
				timeline.repaint();
			}
		}
	}

	public void onClick( double x, double y, DragPoint dragPoint )
	{
		// Click selection is skipped during an inner drag and when the widget disables it.
		if( !mIsDragging && getTimeline().isSelectOnClickEnabled() )
		{
			Res res = getResourceAt( x, y );
			if( res != null )
			{
				getSelection().selectOnly( res );
				getSelection().notifyChanged();
				resetDrag();
			}
		}
	}

	@Override
	public void onMouseRelease( PointerReleaseEvent releaseEvent )
	{
		// The inner edit is committed before the base release runs; resetting the drag comes after
		// it.
		if( mIsDragging && mDragAction != null )
		{
			mDragAction.finishEventEditing();
		}

		super.onMouseRelease( releaseEvent );

		if( mIsDragging )
		{
			resetDrag();
			mIsDragging = false;
		}
	}

	@Override
	protected boolean isDragActive()
	{
		return mDragAction != null && mIsDragging;
	}

	protected boolean acceptsItem( Res res )
	{
		if( mIsDragging )
		{
			// No item is accepted while the inner action is editing.
			return false;
		}
		return super.acceptsItem( res );
	}

	@Override
	protected boolean shouldStartDefaultDrag( PointerDragEvent dragEvent )
	{
		// The default drag starts only with no inner action and a press on an item.
		return mDragAction == null && getPressedItem() != null && super.shouldStartDefaultDrag( dragEvent );
	}

	@Override
	protected void onStateChanged()
	{
		super.onStateChanged();
		getTimeline().repaint();
	}

	@Override
	public void cancel()
	{
		// The base cancel runs first, then the inner edit is cancelled.
		super.cancel();

		if( mIsDragging && mDragAction != null )
		{
			mDragAction.cancelEventEditing();
			mIsDragging = false;
		}

		getTimeline().repaint();
	}

	@Override
	protected void fillPayload( ClipboardPayload payload )
	{
		Res res = (Res) getPressedItem();
		assert Checks.invariant( res != null );
		assert Checks.invariant( mPressEvent != null );

		// Builds without assertions return here with an empty payload.
		if( res == null )
		{
			return;
		}

		// The pressed item joins the selection and is committed before the payload is filled.
		addToSelection( res, getSelection() );

		AbstractTimelineWidget widget = getTimeline();
		PluginSlot slotId = widget.resolvePluginSlot( res, mSelectionTime );
		// A file is added only when a plugin slot was found for the item at the press time.
		if( slotId != null )
		{
			payload.addSlot( slotId );

			File dir = widget.resolveFile( res );
			if( dir != null )
			{
				payload.addFile( dir );
			}
		}
	}

	protected void addToSelection( Res res, AbstractEditorItem selection )
	{
		if( !selection.contains( res ) )
		{
			selection.add( res );
			selection.commit();
		}
	}

	@Override
	public NamedValue getMouseCursorStyle( double x, double y, DragPoint dragPoint )
	{
		if( mDragAction != null )
		{
			// The inner cursor is used whenever an inner action exists, even before dragging; the
			// drag cursor below needs an active drag.
			return mDragAction.getMouseCursorStyle();
		}

		return super.getMouseCursorStyle( x, y, dragPoint );
	}

	@Override
	public NamedValue getMouseDragCursorStyle( double x, double y, DragPoint dragPoint )
	{
		if( mDragAction != null && mIsDragging )
		{
			return mDragAction.getMouseDragCursorStyle();
		}

		return super.getMouseDragCursorStyle( x, y, dragPoint );
	}

	@Override
	public boolean wantsToPaint()
	{
		return super.wantsToPaint() || (mDragAction != null && mDragAction.wantsToPaint());
	}

	@Override
	protected void paint( GraphicsContext gc )
	{
		super.paint( gc );

		if( mDragAction != null )
		{
			// mIsDragging is passed as dragActive so the inner action knows whether editing has
			// begun.
			mDragAction.paint( gc, mIsDragging );
		}
	}

	@Override
	public boolean wantsToPaintPreview()
	{
		return super.wantsToPaintPreview() || (mDragAction != null && mDragAction.wantsToPaintPreview());
	}

	@Override
	protected void paintPreview( GraphicsContext gc )
	{
		super.paintPreview( gc );

		if( mDragAction != null )
		{
			mDragAction.paintPreview( gc );
		}
	}

	@Override
	protected void schedulePreviewPaintUpdate( long timeOffsetMillis, double elapsedSeconds )
	{
		super.schedulePreviewPaintUpdate( timeOffsetMillis, elapsedSeconds );

		if( mDragAction != null )
		{
			mDragAction.schedulePreviewPaintUpdate( timeOffsetMillis, elapsedSeconds );
		}
	}

	@Override
	protected String getTooltip( DragPoint dragPoint )
	{
		if( mDragAction != null )
		{
			return mDragAction.getTooltip( dragPoint );
		}

		return super.getTooltip( dragPoint );
	}

	@Override
	protected String getDragTooltip( PointerDragEvent dragEvent )
	{
		if( mDragAction != null )
		{
			return mDragAction.getDragTooltip( dragEvent.getDragPoint() );
		}

		return super.getDragTooltip( dragEvent );
	}

	@Override
	public String getDragDescription( double x, double y, DragPoint dragPoint )
	{
		if( mDragAction != null )
		{
			return mDragAction.getDragDescription();
		}

		return super.getDragDescription( x, y, dragPoint );
	}

	@Override
	public void collectDragModifierToggles( ModifierToggles modifiers )
	{
		// Only the inner action contributes toggles; the base is never consulted here.
		if( mDragAction != null )
		{
			mDragAction.collectDragModifierToggles( modifiers );
		}
	}

	public AbstractEditorItem getSelection()
	{
		// The cast throws ClassCastException if the base handler is not an AbstractEditorItem.
		return (AbstractEditorItem) super.getSelectionHandler();
	}

	public AbstractTimelineWidget getTimeline()
	{
		return (AbstractTimelineWidget) super.getTarget();
	}

	@Override
	public AbstractEditorItem getSelectionHandler()
	{
		return getSelection();
	}

	@Override
	protected Object findItemAt( double x, double y )
	{
		return getResourceAt( x, y );
	}

	@Override
	protected boolean acceptsItem( Object item )
	{
		// Routes to the Res overload, which holds the dragging check.
		return acceptsItem( (Res) item );
	}

	@Override
	public Target getTarget()
	{
		return getTimeline();
	}
}
