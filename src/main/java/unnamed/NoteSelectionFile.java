/*
 * Format migration for note_selection objects, registered with class id 0 and the number 3, that
 * skips the occurrence, parameter and warp-marker selection fields of each migrated module.
 */
package unnamed;

import com.drarovan.base.serial.SerialClassId;
import com.drarovan.base.serial.file.FormatMigration;

public class NoteSelectionFile extends FormatMigration {

  @Override
  protected void migrate(AtomPreset doc, AtomPreset module) {
    module.skipField("occurrence_selection");
    module.skipField("parameter_selection");
    module.skipField("warp_marker_selection");
  }

  public NoteSelectionFile() {
    super(3L, new SerialClassId[]{new SerialClassId(0, "float_core.note_selection")});
  }
}
