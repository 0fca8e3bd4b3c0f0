package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ToolSettingsFactory {
    protected String name;

    protected int id;

    protected ToolSettingsFactory(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void init();

    protected abstract void addFields(List fieldList);

    public abstract void clear();

    public abstract Class getItemClass();

    public abstract boolean isAbstract();

    public abstract String getGroupName();

    public abstract void applyParameterValue(Res res, int ordinal, ParameterValue value);

    public abstract void setParameterValue(Res res, int ordinal, ParameterValue value);

    public abstract void assignNamedBinding(Res res, int ordinal, NamedBinding value);

    public abstract void applyNamedBinding(Res res, int ordinal, NamedBinding value);

    protected abstract void setNamedBinding(Res res, int ordinal, NamedBinding value);

    public abstract NamedBinding getNamedBinding(Res res, int ordinal);

    protected abstract ModelObject instantiate();
}
