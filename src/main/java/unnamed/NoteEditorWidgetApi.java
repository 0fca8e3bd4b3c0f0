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

    ItemHandle getItemAt(com.drarovan.ramona.core.Res object, double slot);

    void onAreaSelect(double x, double y, boolean isStart, SelectionArea area);

    Runnable createDragAction(double x, double y, DragPoint dp);

    GeometryFactory getGeometryFactory();

    ClipSlotRef getClipSlot();

    LaneRef getLane();

    ItemDescriptor getItemDescriptor();

    Res getResource();

    NoteSequenceWidget getSequenceWidget();

    AbstractNoteEditorWidget getNoteEditor();

    com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 getTimelineWidget();

    TimelineKind getTimelineKind();

    BackgroundPainter getBackgroundPainter();

    BaseItemType getItemType();

    BaseItem getItem();

    /** The cell widget, typed as the caller reads it (as {@link BaseItem#getCellWidget()}). */
    <C> C getCellWidget();

    ItemAccess getItemAccess();

    WidgetSpec getWidgetSpec();

    Target getTarget();

    ItemLink getItemLink();

    ModelObject getModelObject();

    ItemFactory getItemFactory();

    double scaleToPixels(double width);

    Bounds getBounds();

}
