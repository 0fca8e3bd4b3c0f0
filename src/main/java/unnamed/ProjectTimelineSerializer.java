/*
 * A ClassUpgrader registered with the value 16 for the seventeen timeline class ids listed in the
 * constructor. For each such object, upgrade calls skipField("display_settings") on modelObject
 * and does nothing with oldObject.
 */
package unnamed;

import com.drarovan.base.serial.ObjectClassId;
import com.drarovan.base.serial.file.ClassUpgrader;

public class ProjectTimelineSerializer extends ClassUpgrader {
    @Override
    protected void upgrade(AtomPreset oldObject, AtomPreset modelObject) {
        modelObject.skipField("display_settings");
    }

    public ProjectTimelineSerializer() {
        // To apply this same upgrade to another class, that class's ObjectClassId is added to this
        // array.
        super(
                16L,
                new ObjectClassId[]{
                new ObjectClassId(206, "float_core.audio_note_event_timeline"),
                new ObjectClassId(118,"float_core.bool_automation_clip_event_timeline"),
                new ObjectClassId(164, "float_core.bool_automation_event_timeline"),
                new ObjectClassId(257, "float_core.clip_loop_region_timeline"),
                new ObjectClassId(32, "float_core.enum_automation_clip_event_timeline"),
                new ObjectClassId(126, "float_core.enum_automation_event_timeline"),
                new ObjectClassId(177, "float_core.float_automation_clip_event_timeline"),
                new ObjectClassId(110, "float_core.float_automation_event_timeline"),
                new ObjectClassId(201, "float_core.float_note_parameter_timeline"),
                new ObjectClassId(66, "float_core.instrument_note_event_timeline"),
                new ObjectClassId(56, "float_core.loop_region_timeline"),
                new ObjectClassId(82, "float_core.note_clip_event_timeline"),
                new ObjectClassId(182, "float_core.onset_event_timeline"),
                new ObjectClassId(263, "float_core.play_marker_timeline"),
                new ObjectClassId(120, "float_core.sample_timeline"),
                new ObjectClassId(196, "float_core.time_signature_timeline"),
                new ObjectClassId(139, "float_core.warp_event_timeline")
                }
        );
    }
}
