package unnamed;

import java.util.function.Function;

public abstract class ValueTabSelector extends Target {
    public abstract void setIconProvider(java.util.function.Function function);

    public abstract void setLabelProvider(java.util.function.Function function);
}
