package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class NumericWidgetType extends ItemDescriptor {
    protected NumericWidgetType(String name, int id)
    {
        super(name, id);
    }

    protected abstract void addProperties(List list);

    public abstract String getGroup();

    protected abstract AbstractNumericWidget getWidget();

    public abstract com.drarovan.ramona.core.ModelObject getField(NumericModel numericModel, int fieldId);

    protected abstract void applyField(NumericModel numericModel, int fieldId, com.drarovan.ramona.core.ModelObject value);
}
