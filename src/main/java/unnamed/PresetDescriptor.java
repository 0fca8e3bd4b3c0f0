package unnamed;

import java.util.List;

public abstract class PresetDescriptor {
    public abstract void initialize();

    protected abstract void addParameters(List parameters);

    public abstract void finishInitialization();

    public abstract Class getInstanceClass();

    public abstract String getCategory();
}
