package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.TaskScheduler;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.MouseMoveEvent;
import unnamed.NumericValue;
import unnamed.PointerEvent;
import unnamed.Target;
import unnamed.WidgetSelectionKind;

/**
 * Base of the pencil drags that draw a curve: each pointer move adds a point (the event's time
 * and position), the points are kept in time order and previewed, and on release they are
 * rendered into the curve. A cancel previews an empty curve. The curve is drawn relative to the
 * time of the press, and affects all selected events when more than one is selected.
 */
public abstract class AbstractPencilDrawAction extends MouseDragInteraction {
    private final List<CurveSegment> mSegments = new ArrayList<>();
    private Target mTarget;
    private double mStartX;
    private double mAnchorTime;
    private boolean mAffectAll;

    @Override
    public void init( Target target, MouseButton button, double x, double y, DragPoint dragPoint ) {
        super.init( target, button, x, y, dragPoint );
        mTarget = target;
        mStartX = x;
    }

    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return AbstractAutomationDragAction.SELECTION_KINDS;
    }

    @Override
    public void beginEventEditing( PointerEvent event, Object resource, List events ) {
        mSegments.clear();
        mAnchorTime = event.getTime();
        mAffectAll = events.size() > 1;
    }

    @Override
    public void updateEditEvents( MouseMoveEvent event ) {
        mSegments.add( new CurveSegment( event.getTime(), event.getPosition() ) );
        mSegments.sort( new TimeOrderComparator( this ) );
        previewSegments( getSegmentTimes(), getSegmentValues(), false, mAffectAll, mAnchorTime );
    }

    @Override
    public void finishEventEditing() {
        renderSegments( getSegmentTimes(), getSegmentValues(), true, mAffectAll, mAnchorTime );
    }

    @Override
    public void cancelEventEditing() {
        mSegments.clear();
        previewSegments( new double[0], new double[0], false, mAffectAll, mAnchorTime );
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return TaskScheduler.DRAW_CURSOR;
    }

    /**
     * Commits the drawn points.
     */
    protected abstract void renderSegments( double[] times, double[] values, boolean render, boolean affectAll,
        double anchorTime );

    /**
     * Shows the drawn points without committing them.
     */
    protected abstract void previewSegments( double[] times, double[] values, boolean render, boolean affectAll,
        double anchorTime );

    /**
     * The type of the curve drawn into.
     */
    public abstract NumericValue getCurveType();

    /**
     * The widget the drag was started on.
     */
    public TimelineWidget getWidget() {
        return (TimelineWidget) mTarget;
    }

    public Target getCoreWidget() {
        return mTarget;
    }

    public Target getTarget() {
        return mTarget;
    }

    /**
     * The x of the press.
     */
    public double getStartX() {
        return mStartX;
    }

    private double[] getSegmentTimes() {
        final double[] times = new double[mSegments.size()];
        for ( int i = 0; i < times.length; i++ ) {
            times[i] = mSegments.get( i ).time;
        }
        return times;
    }

    private double[] getSegmentValues() {
        final double[] values = new double[mSegments.size()];
        for ( int i = 0; i < values.length; i++ ) {
            values[i] = mSegments.get( i ).value;
        }
        return values;
    }
}
