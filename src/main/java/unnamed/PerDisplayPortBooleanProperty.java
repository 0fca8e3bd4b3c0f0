/*
 * Singleton descriptor for a per-display-port boolean model item. It registers one boolean
 * setting, value, with property id 4756, and routes every typed property access through a switch
 * on the id. Ids 500, 1384, 4756 and 7174 reach the matching field, accessor or listener method of
 * PerDisplayPortBoolean, and any other id falls through to the parent descriptor. The ModelItem
 * and Res overrides cast to PerDisplayPortBoolean and call the typed method of the same kind, so
 * an item of another type fails with ClassCastException.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ModelItem;

public class PerDisplayPortBooleanProperty extends ModelItemDescriptor {

    /**
     * The single instance, which getValueSetting also passes as the owner of the value setting.
     */
    public static final PerDisplayPortBooleanProperty INSTANCE =
            new PerDisplayPortBooleanProperty();
    /**
     * Created lazily by getValueSetting and shared through this static field.
     */
    private static BooleanProperty valueProperty = null;

    private PerDisplayPortBooleanProperty() {
        super("boolean_per_display_port", 1178);
    }

    @Override
    public void addSettings() {
        setParentType(ModelItemDescriptor.PARENT_TYPE);
    }

    @Override
    protected void addAllSettings(List list) {
        super.addAllSettings(list);
        // The value setting is added after the parent's settings, so it follows them in the list.
        addProperty(getValueSetting(), list);
    }

    @Override
    public void resetSettings() {
        super.resetSettings();
    }

    @Override
    public Class getValueClass() {
        return PerDisplayPortBoolean.class;
    }

    protected PerDisplayPortBoolean createValue() {
        return new PerDisplayPortBoolean();
    }

    @Override
    public boolean isMultiValued() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "port";
    }

    public BooleanProperty getValueSetting() {
        if (valueProperty == null) {
            // Built on the first call with id 4756, the id the switches below use for this
            // setting, and reused on later calls.
            valueProperty =
                    new BooleanProperty("value", 4756, INSTANCE, false, 394);
        }
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(valueProperty != null));
        return valueProperty;
    }


    /**
     * setBoolean2 writes the fields directly, while setBoolean calls setter methods and
     * setBoolean3 calls assign methods; the side effects of each are in PerDisplayPortBoolean.
     */
    protected void setBoolean2(PerDisplayPortBoolean object, int property, boolean value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(object != null));
        // Id 0 is rejected only when assertions are enabled; otherwise it reaches the default
        // branch and goes to the parent.
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));
        switch (property) {
            case 500:
                object.flag500 = (value);
                break;
            case 1384:
                object.flag1384 = (value);
                break;
            case 4756:
                object.value = (value);
                break;
            case 7174:
                object.flag7174 = (value);
                break;
            // Ids this type does not own go to the parent descriptor's handler of the same kind.
            default:
                super.setBooleanProperty2(object, property, value);
                break;
        }
    }


    /**
     * Reads through the is-accessors, so getBoolean(obj, 4756) returns obj.isValue().
     */
    public boolean getBoolean(PerDisplayPortBoolean object, int property) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(object != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));
        switch (property) {
            case 500:
                return object.isFlag500();
            case 1384:
                return object.isFlag1384();
            case 4756:
                return object.isValue();
            case 7174:
                return object.isFlag7174();
            default:
                // An id outside the four cases is answered by the parent descriptor.
                return super.getBooleanProperty((ModelItem) object, property);
        }
    }


    /**
     * Same ids as setBoolean2, but each goes through the field's setter method.
     */
    public void setBoolean(PerDisplayPortBoolean object, int property, boolean value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(object != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));
        switch (property) {
            case 500:
                object.setFlag500(value);
                break;
            case 1384:
                object.setFlag1384(value);
                break;
            case 4756:
                object.setValue(value);
                break;
            case 7174:
                object.setFlag7174(value);
                break;
            default:
                super.setBooleanProperty((ModelItem) object, property, value);
                break;
        }

    }

    /**
     * Same dispatch again, through the assign methods.
     */
    public void setBoolean3(PerDisplayPortBoolean object, int property, boolean value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(object != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));
        switch (property) {
            case 500:
                object.assignFlag500(value);
                break;
            case 1384:
                object.assignFlag1384(value);
                break;
            case 4756:
                object.assignValue(value);
                break;
            case 7174:
                object.assignFlag7174(value);
                break;
            default:
                super.setBooleanProperty3(object, property, value);
                break;
        }
    }


    /**
     * Adds the ParameterValue as a listener for the flag the id picks; setValueObject below
     * removes it, so the two pair up only when called with the same id and listener.
     */
    public void setValueObject2(PerDisplayPortBoolean object, int property, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(object != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));
        switch (property) {
            case 500:
                object.addFlag500Listener(value);
                break;
            case 1384:
                object.addFlag1384Listener(value);
                break;
            case 4756:
                object.addValueListener(value);
                break;
            case 7174:
                object.addFlag7174Listener(value);
                break;
            default:
                super.setValueObjectProperty2((ModelItem) object, property, value);
                break;
        }
    }

    /**
     * Removes the ParameterValue as a listener for the flag the id picks, the counterpart of
     * setValueObject2.
     */
    public void setValueObject(PerDisplayPortBoolean object, int property, ParameterValue value) {
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(object != null));
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));
        switch (property) {
            case 500:
                object.removeFlag500Listener(value);
                break;
            case 1384:
                object.removeFlag1384Listener(value);
                break;
            case 4756:
                object.removeValueListener(value);
                break;
            case 7174:
                object.removeFlag7174Listener(value);
                break;
            default:
                super.setValueObjectProperty((ModelItem) object, property, value);
                break;
        }
    }

    /**
     * The generic entry points each cast the ModelItem to PerDisplayPortBoolean and forward to the
     * typed method of the same kind.
     */
    @Override
    public void setValueObjectProperty(ModelItem item, int property, ParameterValue value) {
        setValueObject((PerDisplayPortBoolean) item, property, value);
    }

    @Override
    public void setValueObjectProperty2(ModelItem item, int property, ParameterValue value) {
        setValueObject2((PerDisplayPortBoolean) item, property, value);
    }

    @Override
    public void setBooleanProperty3(ModelItem item, int property, boolean value) {
        setBoolean3((PerDisplayPortBoolean) item, property, value);
    }

    @Override
    public void setBooleanProperty(ModelItem item, int property, boolean value) {
        setBoolean((PerDisplayPortBoolean) item, property, value);
    }

    @Override
    public boolean getBooleanProperty(ModelItem item, int property) {
        return getBoolean((PerDisplayPortBoolean) item, property);
    }

    @Override
    protected void setBooleanProperty2(ModelItem item, int property, boolean value) {
        setBoolean2((PerDisplayPortBoolean) item, property, value);
    }

    /**
     * The Res variants do the same for resources; a Res that is not a PerDisplayPortBoolean throws
     * ClassCastException.
     */
    @Override
    public void setResourceValueObject(com.drarovan.ramona.core.Res res, int property,
                                       ParameterValue value) {
        setValueObject((PerDisplayPortBoolean) res, property, value);
    }

    @Override
    public void setResourceValueObject2(com.drarovan.ramona.core.Res res, int property,
                                        ParameterValue value) {
        setValueObject2((PerDisplayPortBoolean) res, property, value);
    }

    @Override
    public void setResourceBoolean3(com.drarovan.ramona.core.Res res, int property, boolean value) {
        setBoolean3((PerDisplayPortBoolean) res, property, value);
    }

    @Override
    public void setResourceBoolean(com.drarovan.ramona.core.Res res, int property, boolean value) {
        setBoolean((PerDisplayPortBoolean) res, property, value);
    }

    @Override
    protected void setResourceBoolean2(com.drarovan.ramona.core.Res res, int property,
                                       boolean value) {
        setBoolean2((PerDisplayPortBoolean) res, property, value);
    }

    @Override
    public boolean getResourceBoolean(com.drarovan.ramona.core.Res res, int property) {
        return getBoolean((PerDisplayPortBoolean) res, property);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createValueObject() {
        return createValue();
    }

}
