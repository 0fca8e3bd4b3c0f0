package unnamed;

public abstract class SwitchParameter {
    public abstract void finishSetup();

    public abstract boolean isSetUp();

    protected abstract String getLabel();

    protected abstract SwitchState getSwitchState();

    public abstract void initializeState();
}
