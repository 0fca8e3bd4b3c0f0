/*
 * Sets up a note grid on the timeline widget and supplies its pixel scale, its bounds and its drag
 * item. initializeGrid passes its arguments to the superclass's initialize, cast to the axis and
 * context types, and then runs the timeline step.
 */
package unnamed;


import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Box;
import com.drarovan.flt.widget.core.timeline.NoteGridTimeline;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;

public abstract class BaseNoteGridWidget
        extends BaseTimelineWidget
        implements BaseNoteGridWidgetContract {
    protected BaseNoteGridWidget() {
    }

    protected final void initializeGrid(ModuleHost moduleHost, AbstractCompositeView modHost, SequenceRef sequenceRef, ScalarParameter widthParam, TimeGrid timeGrid, NoteEditor noteEditor) {
        // Each cast throws ClassCastException when its argument is not of the cast type; the last
        // argument is always false here.
        super.initialize(moduleHost, modHost, sequenceRef, (TimeAxis) widthParam, (KeyAxis) timeGrid, (EditorContext) noteEditor, false);
        this.initializeTimeline();
    }

    @Override
    public double scaleToPixels(double width) {
        // A fixed factor: a width of 2.5 gives 20.0 pixels.
        return width * 8.0;
    }

    protected NoteGridTimeline createGridBounds() {
        return NoteGridTimeline.create(this.getData(), this.getSequence2(), this.isFlag8949());
    }

    @Override
    public Bounds getBounds() {
        Bounds bounds = super.getBounds();
        // The superclass's bounds win. Only without them is the box of the data's path-connector
        // shape used, and null comes back when there is no connector either.
        if (bounds != null) {
            return bounds;
        }

        PathConnector func = this.getData().getPathConnector();
        if (func == null) {
            return null;
        }

        Box box = func.getShape().getBox();

        return new Bounds(box.getMin(), box.getMax());
    }

    @Override
    protected NoteTimelineWidget createDragItem() {
        // A new NoteGridTimeline on each call, built from the data, getSequence2() and the
        // isFlag8949() value.
        return this.createGridBounds();
    }
}
