/*
 * Converts time values to pixels for a timeline painter. The painter, time model, zoom model,
 * marker source and snapping flag are all fixed at construction. Both toPixel overloads pass the
 * time model, the painter height and a scaled sub-beat count to TimelineUtils.timeToPixel; the
 * remaining methods are accessors.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;

import unnamed.Checks;
import unnamed.EventSource4;
import unnamed.NumericValue;
import unnamed.ParameterValue;
import unnamed.Snapper;
import unnamed.TransposeParameter;

public class CoordinateMapper {

    private EventSource4 snapper;
    private BackgroundPainter context;
    private TransposeParameter timeModel;
    private ParameterValue zoomModel;
    private boolean snapEnabled;
    
    /**
     * Null arguments are rejected only when Java assertions are enabled. timeModel must be a
     * TransposeParameter, or the cast below throws ClassCastException.
     */
    public CoordinateMapper(final BackgroundPainter context, final NumericValue timeModel, final ParameterValue zoomModel, final Snapper snapper, boolean snapEnabled) {
        assert Checks.check(context != null);
        assert Checks.check(timeModel != null);
        assert Checks.check(zoomModel != null);
        assert Checks.check(snapper != null);
        
        this.context = context;
        this.timeModel = (TransposeParameter) timeModel;
        this.snapper = snapper;
        this.snapEnabled = snapEnabled;
        this.zoomModel = zoomModel;
    }

    public double getStart() {
        return getTimeModel().getStart();
    }

    public double getEnd() {
        return getTimeModel().getEnd();
    }

    public double toPixel(double value) {
    	// The painter's scaling of 4 is truncated to an int, so a scaled value of 4.8 becomes 4.
    	int subBeatCount = (int)getContext().scale(4L);
        return TimelineUtils.timeToPixel(getTimeModel(), getContext().getHeight(), value, subBeatCount);
    }

    public double toPixel(float value) {
        // Mirrors the double overload step for step, with the same sub-beat count and painter
        // height.
        int subBeatCount = (int)getContext().scale(4L);
        return TimelineUtils.timeToPixel(getTimeModel(), getContext().getHeight(), value, subBeatCount);
    }
    
    public final EventSource4 getMarkers() {
        return snapper;
    }

    public final boolean isSnapping() {
        return snapEnabled;
    }

    public final TransposeParameter getTimeModel() {
        return timeModel;
    }
    
    public BackgroundPainter getContext() {
        return context;
    }
  
}
