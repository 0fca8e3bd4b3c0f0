package unnamed;

public abstract class SwitchParameter {

    protected abstract String getLabel();

    protected abstract SwitchState getSwitchState();

}
