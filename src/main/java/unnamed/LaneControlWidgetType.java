package unnamed;

import java.util.List;

public abstract class LaneControlWidgetType {
    protected String name;

    protected int id;

    protected LaneControlWidgetType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void populateDefaults();

    protected abstract void addProperties(List properties);

    public abstract void onReset();

    public abstract Class getResClass();

    public abstract String getTypeName();
}
