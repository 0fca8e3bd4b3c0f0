package unnamed;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ModelItemDescriptor {
    public abstract void addSettings();

    protected abstract void addAllSettings(List list);

    public abstract void resetSettings();

    public abstract Class getValueClass();

    public abstract boolean isMultiValued();

    public abstract String getTypeName();

    public abstract void setValueObjectProperty(ModelItem item, int property, ParameterValue value);

    public abstract void setValueObjectProperty2(ModelItem item, int property, ParameterValue value);

    public abstract void setBooleanProperty3(ModelItem item, int property, boolean value);

    public abstract void setBooleanProperty(ModelItem item, int property, boolean value);

    public abstract boolean getBooleanProperty(ModelItem item, int property);

    protected abstract void setBooleanProperty2(ModelItem item, int property, boolean value);

    public abstract void setResourceValueObject(com.drarovan.ramona.core.Res res, int property, ParameterValue value);

    public abstract void setResourceValueObject2(com.drarovan.ramona.core.Res res, int property, ParameterValue value);

    public abstract void setResourceBoolean3(com.drarovan.ramona.core.Res res, int property, boolean value);

    public abstract void setResourceBoolean(com.drarovan.ramona.core.Res res, int property, boolean value);

    protected abstract void setResourceBoolean2(com.drarovan.ramona.core.Res res, int property, boolean value);

    public abstract boolean getResourceBoolean(com.drarovan.ramona.core.Res res, int property);

    protected abstract com.drarovan.ramona.core.ModelObject createValueObject();
}
