package unnamed;

import com.drarovan.base.serial.ClassIdMapping;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

/**
 * Maps stored class id 367, named float_common_atoms.multiply_atom, onto the nitro-file form
 * below.
 */
public class MultiplyAtomMigration extends AtomMigration {

   public MultiplyAtomMigration() {
      super(1598352244000L, new ClassIdMapping[]{new ClassIdMapping(367, "float_common_atoms.multiply_atom")});
   }

   @Override
   protected void migrate(AtomPreset source, AtomPreset target) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
      // Nothing is read from source; the target only points at the multiply script (as the
      // sibling migrations do).
      this.setNitroPath(target, "math/multiply.nitro");
   }
}
