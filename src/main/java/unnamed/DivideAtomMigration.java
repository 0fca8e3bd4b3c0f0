/*
 * Registers an upgrade for one class id, under the numeric value passed to the superclass. The
 * upgrade swaps the old object's content for the preset at "math/divide.nitro" and then finishes
 * through finishUpgrade, working only on oldObject.
 */
package unnamed;

import com.drarovan.base.serial.ObjectClassId;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class DivideAtomMigration extends AtomClassUpgrader {
    public DivideAtomMigration() {
        super(1598352260000L,
                new ObjectClassId[]{new ObjectClassId(1634, "float_common_atoms.divide_atom")});
    }

    @Override
    protected void upgrade(
            final AtomPreset modelObject,
            final AtomPreset oldObject) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        replaceWithNitro(oldObject, "math/divide.nitro");
        finishUpgrade(oldObject);
    }
}
