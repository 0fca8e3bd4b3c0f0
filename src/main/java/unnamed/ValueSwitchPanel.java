package unnamed;

import java.util.function.Function;

public abstract class ValueSwitchPanel extends Target {
    public abstract KeyHandle getValueTarget();

    public abstract void setContentFactory(java.util.function.Function function);
}
