package unnamed;

public abstract class AtomMigration {
    protected abstract void upgradeFrom(AtomPreset source, AtomPreset target);

    public abstract void loadResource(AtomPreset atomPreset, String text);

    protected abstract void migrate(AtomPreset targetDevice, AtomPreset newAtom);

    public abstract void setNitroPath(AtomPreset atomPreset, String text);

    public abstract void loadPreset(AtomPreset atomPreset, String text);
}
