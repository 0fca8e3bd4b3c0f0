/*
 * An abstract model object that holds a double value and a default as plain fields, with getters
 * and setters that only read or assign them. Subclasses supply listener registration for each of
 * the two values, the resource, value and object types, and copies of the object at several
 * levels.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class DoubleSettingBase extends com.drarovan.ramona.core.ModelObject {
    protected double value;

    protected double defaultValue;

    public double getValue()
    {
        return value;
    }

    public void setValue(double value)
    {
        // A plain assignment; nothing here tells the listeners added through addValueListener.
        this.value = value;
    }

    public abstract void addValueListener(ModulationSource source);

    public abstract void removeValueListener(ModulationSource source);

    public double getDefaultValue()
    {
        return defaultValue;
    }

    public void setDefaultValue(double value)
    {
        this.defaultValue = value;
    }

    public abstract void addDefaultListener(ModulationSource source);

    public abstract void removeDefaultListener(ModulationSource source);

    public abstract ResType getResType();

    public abstract com.drarovan.ramona.core.Res copyRes();

    public abstract ValueType getValueType();

    public abstract DoubleSettingBase copyDoubleSettingBase();

    public abstract com.drarovan.ramona.core.ModelObject copyModelObject();

    public abstract ObjectType2 getObjectType();

}
