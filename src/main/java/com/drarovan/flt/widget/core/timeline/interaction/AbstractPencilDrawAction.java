package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.TaskScheduler;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.NumericValue;
import unnamed.Target;

/**
 * Base of the pencil actions that draw a curve: the press starts the curve at its time, each drag
 * step adds a point (the event's time and position), the points are kept in time order and
 * previewed, and when the action finishes they are rendered into the curve. A cancel previews an
 * empty curve. Holding the modifier at the press draws into all selected curves.
 */
public abstract class AbstractPencilDrawAction extends ActionBase2 {
    private final List<CurveSegment> mSegments = new ArrayList<>();
    private double mAnchorTime;
    private boolean mAffectAll;

    @Override
    public void onPress( ActionEvent event ) {
        super.onPress( event );
        mSegments.clear();
        mAnchorTime = event.getTime();
        final DragPoint pressPoint = getPressPoint();
        mAffectAll = pressPoint != null && pressPoint.isModifierDown();
    }

    @Override
    public void onDrag( DragEvent event ) {
        super.onDrag( event );
        mSegments.add( new CurveSegment( event.getTime(), event.getPosition() ) );
        mSegments.sort( new TimeOrderComparator( this ) );
        previewSegments( getSegmentTimes(), getSegmentValues(), false, mAffectAll, mAnchorTime );
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        renderSegments( getSegmentTimes(), getSegmentValues(), true, mAffectAll, mAnchorTime );
    }

    @Override
    public void onCancel() {
        super.onCancel();
        mSegments.clear();
        previewSegments( new double[0], new double[0], false, mAffectAll, mAnchorTime );
    }

    @Override
    public NamedValue getMouseCursorStyle( double x, double y, DragPoint dragPoint ) {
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
     * The widget the action was started on.
     */
    public AbstractTimelineWidget getWidget() {
        return (AbstractTimelineWidget) getTarget();
    }

    public Target getCoreWidget() {
        return getTarget();
    }

    /**
     * The x of the press.
     */
    public double getStartX() {
        return getPressX();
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
