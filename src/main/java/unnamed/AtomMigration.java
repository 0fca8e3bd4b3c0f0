package unnamed;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;
import com.drarovan.base.serial.file.FormatMigration;

/**
 * A format migration that replaces a built-in atom by the nitro atom running the same code from a
 * file of the nitro library.
 */
public abstract class AtomMigration extends FormatMigration {
    /** The class of the nitro atom, and its setting that names the code file (see MathAtom). */
    private static final SerialClassId NITRO_ATOM = new SerialClassId(1721, "float_common_atoms.nitro_atom");

    private static final FieldId CODE_PATH = new FieldId("code_path", 11357);

    protected AtomMigration(final long version, final ClassIdentifier[] classes)
    {
        super(version, classes);
    }

    /**
     * Makes the atom a nitro atom that runs the code at the given path of the library.
     */
    public void setNitroPath(final AtomPreset atomPreset, final String path)
    {
        atomPreset.setClassId(NITRO_ATOM);
        atomPreset.setValue(CODE_PATH, path);
    }
}
