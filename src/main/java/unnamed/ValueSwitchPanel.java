package unnamed;

import java.util.function.Consumer;

public abstract class ValueSwitchPanel extends Target {
    public abstract Object getValueTarget();

    public abstract void setContentFactory(java.util.function.Consumer consumer);
}
