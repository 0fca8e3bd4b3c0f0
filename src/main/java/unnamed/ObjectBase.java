/*
 * Declares what a subclass of AudioNode must provide: property setup and reset, the instance class
 * and type name, three event lists and two action parameters, and typed get and set access by
 * numeric id on ModelObject or Res values. The id field is the only state held in this class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ObjectBase extends AudioNode {
    /**
     * Protected and never assigned here, so it stays 0 until a subclass or another class in the
     * package sets it.
     */
    protected int id;

    public abstract void initProperties();

    protected abstract void addProperties(List properties);

    public abstract void reset();

    public abstract Class getInstanceClass();

    public abstract String getTypeName();

    public abstract ListSetting getEvents();

    public abstract ListSetting getPreviewEvents();

    public abstract ListSetting getObliteratedEvents();

    public abstract ActionParameter getEventsAreInterpolated();

    public abstract ActionParameter getIsPolyphonic();

    /**
     * The id parameter shadows the field, so an override reaches the field only through this.id.
     */
    public abstract Object invokeMethod(EventHolder holder, int id, List args);

    protected abstract void setIntValue(ModelObject object, int id, int value);

    public abstract int getIntValue(ModelObject object, int id);

    public abstract Object invokeResourceMethod(Res res, int id, List args);

    public abstract void setTargetValue(Res res, int id, ParameterValue value);

    public abstract void setBindingValue(Res res, int id, ParameterValue value);

    public abstract void setStringProperty(Res res, int id, String value);

    protected abstract void setStringValue(Res res, int id, String value);

    public abstract String getStringProperty(Res res, int id);

    public abstract void setTargetProperty(Res res, int id, ParameterValue value);

    public abstract void setBindingProperty(Res res, int id, ParameterValue value);

    public abstract void setIntProperty(Res res, int id, int value);

    protected abstract void writeIntValue(Res res, int id, int value);

    public abstract int getIntProperty(Res res, int id);

}
