/*
 * An abstract canvas widget whose subclasses must supply a descriptor type and a widget for each
 * of its parts: meter, header, grid, canvas, overlay, ruler and cursor. It also holds one cursor
 * as its timeline model. Views come only from the subclass's createTimelineView, whatever sequence
 * is asked for.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

public abstract class ArrangementWidget extends CanvasWidget {
    public abstract ItemDescriptor getTypeDescriptor();

    public abstract com.drarovan.ramona.core.Res asRes();

    public abstract ArrangementWidgetType getBaseType();

    public abstract ArrangementWidget asWidgetBase();

    /**
     * Each of the following pairs of getters returns the descriptor type of one part and then the
     * widget of that part.
     */
    public abstract MeterWidgetType getMeterType();

    public abstract MeterWidget getMeterWidget();

    public abstract HeaderWidgetType getHeaderType();

    public abstract HeaderWidget getHeaderWidget();

    public abstract GridWidgetType getGridType();

    public abstract GridWidget getGridWidget();

    public abstract CanvasWidgetType getCanvasType();

    public abstract CanvasWidget getCanvasWidget();

    public abstract OverlayWidgetType getOverlayType();

    public abstract OverlayWidget getOverlayWidget();

    public abstract PaintedWidgetType getRulerType();

    public abstract PaintedWidget getRulerWidget();

    public abstract CursorWidgetType getCursorType();

    public abstract CursorWidget getCursorWidget();

    public abstract com.drarovan.ramona.core.DocumentObject getResWidget();

    /**
     * Null until setTimelineModel is called; the widget keeps only the reference and does not read
     * it itself.
     */
    private Cursor2 timelineModel;

    /** The cursor whose timeline this widget shows, as {@link #setTimelineModel} stores it. */
    public Cursor2 getTimelineModel() {
        return this.timelineModel;
    }

    public void setTimelineModel(final Cursor2 timelineModel) {
        this.timelineModel = timelineModel;
    }

    /** Makes the view that shows the widget's timeline. */
    protected abstract com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView();

    /** The widget shows each sequence in the view of its own timeline. */
    @Override
    public com.drarovan.flt.widget.core.timeline.TimelineView createView(final SequenceRef sequence) {
        // The sequence argument is not passed on, so every sequence gets what createTimelineView
        // returns.
        return createTimelineView();
    }
}
