/*
 * Singleton descriptor for the note lane widget, registered with the name and numeric id passed to
 * its base. It names MatrixNoteLane as the widget class and makes a plain MatrixNoteLane for both
 * the controller and the core. Its clip and timeline event descriptors are built on first request
 * and cached in static fields; only the timeline one is flagged "not_engine".
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MatrixNoteLaneWidgetType extends WidgetTypeBase {
    public static final MatrixNoteLaneWidgetType INSTANCE = new MatrixNoteLaneWidgetType();
    /**
     * Null until the first getClipEventDescriptor call fills it; later calls reuse the same
     * object.
     */
    private static ObjectParameter clipEventType = null;
    private static ObjectParameter timelineEventType = null;

    private MatrixNoteLaneWidgetType() {
        super("matrix_instrument_note_lane_widget", 3163);
    }

    @Override
    public void registerDefaults() {
        // Fills the shared WidgetTypeBase.defaults list; the populateFields override adds nothing
        // beyond super.
        populateFields(WidgetTypeBase.defaults);
    }

    @Override
    protected void populateFields(List list) {
        super.populateFields(list);
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public Class getWidgetClass() {
        return MatrixNoteLane.class;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/matrix";
    }

    @Override
    public ObjectParameter getClipEventDescriptor() {
        if (clipEventType == null) {
            clipEventType = new ResourceParameter("clip", 9125, INSTANCE, "float_core.instrument_note_clip_event", "clip", true, 387);
        }
        assert Assertions.check(clipEventType != null);
        return clipEventType;
    }

    @Override
    public ObjectParameter getTimelineEventDescriptor() {
        if (timelineEventType == null) {
            timelineEventType = new ResourceParameter("timeline", 9126, INSTANCE, "float_core.polyphonic_instrument_note_timeline", "timeline", true, 387);
            timelineEventType.set("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(timelineEventType != null);
        return timelineEventType;
    }

    protected MatrixNoteLane createWidget() {
        // Uses the bare constructor rather than MatrixNoteLane.create, so no flag set-up,
        // finishCreate or host check runs here.
        return new MatrixNoteLane();
    }

    @Override
    protected BaseItem createController() {
        return createWidget();
    }

    @Override
    protected ModelObject createCore() {
        return createWidget();
    }

}
