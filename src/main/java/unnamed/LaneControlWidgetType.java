package unnamed;

import java.util.List;

public abstract class LaneControlWidgetType {
    public abstract void populateDefaults();

    protected abstract void addProperties(List properties);

    public abstract void onReset();

    public abstract Class getResClass();

    public abstract String getTypeName();
}
