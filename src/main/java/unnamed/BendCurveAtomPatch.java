/*
 * Migration for the bend curve atom reference that points each migrated target preset at
 * math/bend_curve.nitro; the source preset is not read.
 */
package unnamed;

import com.drarovan.base.serial.AtomReference;

public class BendCurveAtomPatch extends AtomMigration {

  public BendCurveAtomPatch() {
    super(1598352412000L, new AtomReference[]{new AtomReference(542, "float_common_atoms.bend_curve_atom")});
  }

  @Override
  protected void migrate(final AtomPreset source, final AtomPreset target) {
    setNitroPath(target, "math/bend_curve.nitro");
  }
}
