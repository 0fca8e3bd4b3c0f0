package unnamed;

import java.util.function.Consumer;

public abstract class ValueTabSelector extends Target {
    public abstract void setIconProvider(java.util.function.Consumer consumer);

    public abstract void setLabelProvider(java.util.function.Consumer consumer);
}
