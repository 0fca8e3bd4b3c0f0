package unnamed;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;
import com.drarovan.base.serial.file.ClassUpgrader;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

/**
 * A class upgrader that replaces a built-in atom by the nitro atom running the same code from a
 * file of the nitro library, as {@link AtomMigration} does for the format migrations.
 */
public abstract class AtomClassUpgrader extends ClassUpgrader {
    /** The class of the nitro atom, and its setting that names the code file (see AtomMigration). */
    private static final SerialClassId NITRO_ATOM = new SerialClassId(1721, "float_common_atoms.nitro_atom");

    private static final FieldId CODE_PATH = new FieldId("code_path", 11357);

    protected AtomClassUpgrader(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    /** Makes the atom a nitro atom that runs the code at the given path of the library. */
    protected void replaceWithNitro(final AtomPreset atom, final String path) {
        atom.setClassId(NITRO_ATOM);
        atom.setValue(CODE_PATH, path);
    }

    /**
     * Ends the upgrade of the atom: it must now name its code file as text.
     */
    protected void finishUpgrade(final AtomPreset atom)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        findElement(atom, CODE_PATH, String.class, true);
    }
}
