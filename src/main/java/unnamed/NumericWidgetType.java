package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class NumericWidgetType extends NumericValueDefinition {
    /** The list the numeric widget types gather their properties into (BlockSizeNumberFieldWidgetType). */
    public static final List WIDGET_PROPERTIES = new ArrayList();

    protected NumericWidgetType(String name, int id)
    {
        super(name, id);
    }

    public abstract String getGroup();

    protected abstract AbstractNumericWidget getWidget();

    // The ids a numeric widget type doesn't answer are kept in the widget itself, through
    // ItemDescriptor (called on super: a widget type routes its Res forms back to these).
    public com.drarovan.ramona.core.ModelObject getField(NumericModel numericModel, int fieldId)
    {
        return (ModelObject) super.getObjectValue((com.drarovan.ramona.core.Res) numericModel, fieldId);
    }

    protected void applyField(NumericModel numericModel, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        super.setObjectValue((com.drarovan.ramona.core.Res) numericModel, fieldId, (Object) value);
    }

    public com.drarovan.ramona.core.ModelObject getField(Target target, int fieldId)
    {
        return (ModelObject) super.getObjectValue((com.drarovan.ramona.core.Res) target, fieldId);
    }

    protected void applyField(Target target, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        super.setObjectValue((com.drarovan.ramona.core.Res) target, fieldId, (Object) value);
    }

    public com.drarovan.ramona.core.ModelObject getField(com.drarovan.ramona.core.Res res, int fieldId)
    {
        return (ModelObject) super.getObjectValue(res, fieldId);
    }

    protected void applyField(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.ModelObject value)
    {
        super.setObjectValue(res, fieldId, (Object) value);
    }
}
