package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class PanelValueParam {
    protected Object params;

    protected String name;

    protected int id;

    protected PanelValueParam(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void registerDefaults();

    protected abstract void collectParams(List output);

    public abstract void collectParam(BooleanParameter2 booleanParameter2, List list);

    public abstract void reset();

    public abstract Class getValueClass();

    public abstract boolean isPersistent();

    public abstract boolean isAutomatable();

    public abstract String getPath();

    public abstract ModelObject createValueBase();

    public abstract void clearModulationOn(Res value, int parameterId, ParameterValue modulation);

    public abstract void setModulationOn(Res value, int parameterId, ParameterValue modulation);

    public abstract void setBooleanOn(Res value, int parameterId, boolean param);

    public abstract void setBooleanFlagOn(Res value, int parameterId, boolean param);

    protected abstract void setDefaultBooleanOn(Res value, int parameterId, boolean defaultValue);

    public abstract boolean getBooleanOn(Res value, int parameterId);

    protected abstract ModelObject createState();
}
