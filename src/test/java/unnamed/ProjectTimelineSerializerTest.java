/*
 * Builds a small preset tree, a project atom holding a timeline atom as a child, and runs the
 * timeline serializer conversion on the project root. The conversion strips the timeline's display
 * settings field; the project's field with the same id and the timeline's other fields stay.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;
import org.junit.jupiter.api.Test;

class ProjectTimelineSerializerTest {
    @Test
    void timelinesLoseTheirDisplaySettingsAndOtherObjectsKeepThem() throws Exception {
        final FieldId displaySettings = new FieldId("display_settings", 7);
        final FieldId events = new FieldId("events", 8);
        final AtomPreset project = new AtomPreset(new SerialClassId(1, "float_core.project"));
        final AtomPreset timeline = new AtomPreset(new SerialClassId(56, "float_core.loop_region_timeline"));
        project.setValue(displaySettings, "kept");
        project.setChild(new FieldId("timeline", 9), timeline);
        timeline.setValue(displaySettings, "dropped");
        timeline.setValue(events, "events");

        // Only the project root is passed; the nested timeline is reached through its child field.
        new ProjectTimelineSerializer().convert(project);

        assertNull(timeline.getValue(displaySettings));
        assertEquals("events", timeline.getValue(events));
        assertEquals("kept", project.getValue(displaySettings));
    }
}
