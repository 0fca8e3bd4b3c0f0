package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class LaneTypeInfo {
    protected String name;

    protected int id;

    protected LaneTypeInfo(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void init();

    protected abstract void collectProperties(List pList);

    public abstract void addProperty(Object value, List list);

    public abstract void postInit();

    public abstract Class getObjectClass();

    public abstract boolean isRequired();

    public abstract String getCategory();

    public abstract void setStringFieldReference(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void setStringFieldValue(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void applyStringField(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    public abstract void setStringField(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    protected abstract void setStringFieldDirect(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    public abstract String getStringField(com.drarovan.ramona.core.Res pTarget, int pId);

    public abstract void setBooleanFieldReference(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void setBooleanFieldValue(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void applyBooleanField(com.drarovan.ramona.core.Res pTarget, int pId, boolean pValue);

    public abstract void setBooleanField(com.drarovan.ramona.core.Res pTarget, int pId, boolean pValue);

    protected abstract void setBooleanFieldDirect(com.drarovan.ramona.core.Res pTarget, int pId, boolean pValue);

    public abstract boolean getBooleanField(com.drarovan.ramona.core.Res pTarget, int pId);

    protected abstract com.drarovan.ramona.core.ModelObject createInstance();
}
