/*
 * A migration built with a numeric key and one field id mapping; migrate points the new atom at
 * the stereo width nitro path.
 */
package unnamed;

public class StereoWidthAtomMigration extends AtomMigration {
	public StereoWidthAtomMigration() {
		super(1598354435000L, new com.drarovan.base.serial.FieldIdMapping[] { new com.drarovan.base.serial.FieldIdMapping(297, "float_common_atoms.stereo_width_atom") });
	}

	@Override
	protected void migrate(AtomPreset targetDevice, AtomPreset newAtom) {
		setNitroPath(newAtom, "mix/stereo_width.nitro");
	}
}
