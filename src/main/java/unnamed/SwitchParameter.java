package unnamed;

public abstract class SwitchParameter {
    // NP-TODO void finishSetup(): called on a subclass that does not have it

    // NP-TODO boolean isSetUp(): called on a subclass that does not have it

    protected abstract String getLabel();

    protected abstract SwitchState getSwitchState();

    // NP-TODO void initializeState(): called on a subclass that does not have it
}
