/*
 * Operations a note editor widget offers: hit-testing items, area selection, making drag actions,
 * and reaching its geometry factory, clip slot and lane.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineKind;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface NoteEditorWidgetApi {

    /**
     * Gives the handle of the object's item at the given slot position.
     */
    ItemHandle getItemAt(com.drarovan.ramona.core.Res object, double slot);

    void onAreaSelect(double x, double y, boolean isStart, SelectionArea area);

    /**
     * Returns the action to run for a drag from x, y at the drag point.
     */
    Runnable createDragAction(double x, double y, DragPoint dp);

    GeometryFactory getGeometryFactory();

    ClipSlotRef getClipSlot();

    LaneRef getLane();

}
