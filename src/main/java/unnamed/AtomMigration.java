package unnamed;

import com.drarovan.base.serial.AtomReference;
import com.drarovan.base.serial.ClassReference;

public abstract class AtomMigration {
    protected long value;

    protected ClassReference[] classReferences;

    protected AtomReference[] atomReferences;

    protected AtomMigration(long value, ClassReference[] classReferences)
    {
        this.value = value;
        this.classReferences = classReferences;
    }

    protected AtomMigration(long value, AtomReference[] atomReferences)
    {
        this.value = value;
        this.atomReferences = atomReferences;
    }

    protected abstract void upgradeFrom(AtomPreset source, AtomPreset target);

    public abstract void loadResource(AtomPreset atomPreset, String text);

    protected abstract void migrate(AtomPreset targetDevice, AtomPreset newAtom);

    public abstract void setNitroPath(AtomPreset atomPreset, String text);

    public abstract void loadPreset(AtomPreset atomPreset, String text);
}
