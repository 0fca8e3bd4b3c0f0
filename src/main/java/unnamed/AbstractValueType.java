package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class AbstractValueType {
    protected String name;

    protected int id;

    protected AbstractValueType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void addDefaults();

    protected abstract void collectChildren(List list);

    public abstract void addField(BooleanProperty booleanProperty, List list);

    public abstract void initialize();

    public abstract Class getValueClass();

    public abstract boolean isList();

    public abstract String getValueName();

    public abstract void applyFieldFromValue(Res v, int n, ParameterValue source);

    public abstract void setFieldFromValue(Res v, int n, ParameterValue source);

    public abstract void setBooleanValue(Res v, int n, boolean flag);

    public abstract void applyBoolean(Res v, int n, boolean flag);

    protected abstract void applyBooleanValue(Res v, int n, boolean flag);

    public abstract boolean getFieldValue(Res v, int n);

    protected abstract ModelObject newInstance();
}
