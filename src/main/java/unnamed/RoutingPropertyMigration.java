/*
 * Upgrades stored presets of the two class ids given to FileUpgrader, 892 and 779. For each one it
 * fills property 697 with a class-specific default string when the stored string is empty.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.FileUpgrader;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class RoutingPropertyMigration
    extends FileUpgrader
{
  @Override
  protected void checkProperty(AtomPreset fromPreset, AtomPreset toPreset)
      throws IncorrectPropertyElementTypeException, MissingPropertyElementException
  {
    PropertyId propertyId = new PropertyId(697);
    if (toPreset.getClassId().getId() == 892) {
      // The write happens only when readString returns an empty string, so a non-empty stored
      // value is left as it is.
      if (readString(toPreset, propertyId, "").isEmpty()) {
        writeString(toPreset, propertyId, "SOURCE");
      }
    } else if (toPreset.getClassId().getId() == 779) {
      if (readString(toPreset, propertyId, "").isEmpty()) {
        writeString(toPreset, propertyId, "MATRIX");
      }
    }
  }
  
  public RoutingPropertyMigration() {
    // The ClassId array lists the same two ids that checkProperty tests, 892 and 779.
    super(1490867314337L, new com.drarovan.base.serial.ClassId[] { new com.drarovan.base.serial.ClassId(892), new com.drarovan.base.serial.ClassId(779) });
  }
}
