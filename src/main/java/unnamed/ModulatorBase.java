package unnamed;

public abstract class ModulatorBase {
    public abstract void applyDefaults();

    protected abstract void defineParameters();
}
