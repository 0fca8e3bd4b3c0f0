/*
 * Declares what a note timeline's pitch axis view offers: hit-testing and colouring notes,
 * converting between pixels, beats, pitches and lane values, quantizing, zooming, inserting notes
 * and creating its AxisController.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.DoubleRectangle;
import java.util.Collection;
import unnamed.AxisController;
import unnamed.Color2;
import unnamed.DragPoint;
import unnamed.Envelope5;
import unnamed.ModelSource;
import unnamed.NumericValue;
import unnamed.TimeSource;
import unnamed.TopLevelWidgetState;

/**
 * The pitch axis view type its users pass around; none of its members is called yet.
 */
public interface PitchAxisView {
    boolean acceptsDrops();

    void requestRepaint(DoubleRange rct, boolean flat);

    void moveCursor(double time, double pitch, double velocity);

    /**
     * The insertion comes back as a Runnable built for the point, so the caller decides when it
     * runs.
     */
    Runnable createNoteInsertion(double x, double y, DragPoint iMod);

    void showExpression(Envelope5 g2d, ModelSource r, NumericValue aa, double vpWidth, double vpHeight);

    Color2 getNoteColor(boolean selected);

    Color2 getDefaultNoteColor();

    boolean matchesTrack(TimelineRegion part);

    Collection findNotesIn(DoubleRectangle rect);

    NumericValue getBounds();

    AxisController createController();

    double quantize(double value);

    /**
     * positionToValue and valueToPosition take the same envelope, source and numeric context so a
     * value can be converted both ways; only the first takes the direct flag.
     */
    double positionToValue(double position, Envelope5 pgm, ModelSource clip, NumericValue values, boolean direct);

    double valueToPosition(double value, Envelope5 pgm, ModelSource clip, NumericValue values);

    double toPixels(double beat);

    /**
     * toPitch gives a whole pitch for a pixel offset while toPixels takes a beat, so the two are
     * not inverses of each other.
     */
    int toPitch(double pixels);

    void onZoomChanged(TopLevelWidgetState p);

    void setZoomLength(double seconds);

    TimeSource getTimeBase();

    ClipSource getNoteModel();
}
