/*
 * Describes one device type for group modules. A singleton registers two string settings, a name
 * and a preset identifier, and routes reads and writes of those settings onto a GroupDeviceState
 * model. Each Res-typed override casts the model to GroupDeviceState and hands it to a typed
 * helper. The helper handles ids 6203 and 6202 itself and passes any other id to the superclass
 * method with the same name as the override that called it. Both settings are built lazily in
 * static fields and added to the parameter list after the base settings.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.CodeGenAssertions;
import unnamed.ParameterValue;
import unnamed.StringSetting;

/**
 * Device type for group modules with a name and a preset identifier parameter.
 * Parameter id 6202 is the preset identifier, 6203 is the name.
 */
public class GroupModuleDevice extends DeviceBase {

    /**
     * Sole instance, since the constructor is private; both lazily built settings receive it as
     * their owning device.
     */
    public static final GroupModuleDevice INSTANCE = new GroupModuleDevice();
    /**
     * Null until getGroupParameter first runs; afterwards every caller gets this same object, and
     * the preset field below works the same way.
     */
    private static StringSetting groupParameter = null;
    private static StringSetting presetIdentifierParameter = null;

    private GroupModuleDevice() {
        super("group_module", 1677);
    }

    @Override
    public void initParameters() {
        // Fills the list reached through DeviceBase.parameters, so the two settings added below
        // land in that list.
        addParameters(DeviceBase.parameters);
    }

    @Override
    protected void addParameters(List list) {
        // Base settings are added first, then the name, then the preset identifier, in that order.
        super.addParameters(list);
        addParameter(getGroupParameter(), list);
        addParameter(getPresetParameter(), list);
    }

    @Override
    public void prepare() {
        // Adds nothing beyond the base preparation.
        super.prepare();
    }

    @Override
    public Class getModelClass() {
        // Must agree with newModel, because every override below casts its incoming model to
        // GroupDeviceState; a model of any other class fails with ClassCastException.
        return GroupDeviceState.class;
    }

    protected GroupDeviceState newModel() {
        return new GroupDeviceState();
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    public GroupDeviceState getDefaultModel() {
        return GroupDeviceState.getDefaultInstance();
    }

    @Override
    public boolean isEngineDevice() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    public StringSetting getGroupParameter() {
        // Built on the first call and reused later, so the property settings below run once per
        // class load.
        if (groupParameter == null) {
            groupParameter = new StringSetting("name", 6203, INSTANCE, "Group", null, 0, Integer.MAX_VALUE, 394);
            groupParameter.setProperty("not_engine", Boolean.TRUE);
            groupParameter.setProperty("category", "main");
        }
        // Checked only when assertions are enabled; the branch above has always set the field by
        // this point.
        assert CodeGenAssertions.assertCodeGenerated(groupParameter != null);
        return groupParameter;
    }

    public StringSetting getPresetParameter() {
        if (presetIdentifierParameter == null) {
            presetIdentifierParameter = new StringSetting(
                    "preset_identifier",
                    6202,
                    INSTANCE,
                    "GROUP",
                    null,
                    0, Integer.MAX_VALUE,
                    394
            );
            presetIdentifierParameter.setProperty("not_engine", Boolean.TRUE);
            // The name setting goes to the main category and this one to persistence; both are
            // flagged not_engine.
            presetIdentifierParameter.setProperty("category", "persistence");
        }
        assert CodeGenAssertions.assertCodeGenerated(presetIdentifierParameter != null);
        return presetIdentifierParameter;
    }

    protected void setStringField(GroupDeviceState model, int parameterId, String value) {
        assert CodeGenAssertions.assertCodeGenerated(model != null);
        // Id 0 is rejected only when assertions are enabled; with them off, 0 falls through to the
        // superclass.
        assert CodeGenAssertions.assertCodeGenerated(parameterId != 0);
        switch (parameterId) {
            case 6203: {
                model.name = value;
                return;
            }
            case 6202: {
                model.presetIdentifier = value;
                return;
            }
            default: {
                // Calls the superclass version explicitly, because this class's override would
                // cast and come straight back here, recursing without end.
                super.applyStringFieldToModel(model, parameterId, value);
            }
        }
    }

    public String getStringField(GroupDeviceState model, int parameterId) {
        assert CodeGenAssertions.assertCodeGenerated(model != null);
        assert CodeGenAssertions.assertCodeGenerated(parameterId != 0);
        switch (parameterId) {
            case 6203:
                // Reads through getters, while setStringField assigns the fields directly.
                return model.getName();
            case 6202:
                return model.getPresetIdentifier();
            default:
                return super.getStringOnModel(model, parameterId);
        }
    }

    public void applyString(GroupDeviceState model, int parameterId, String value) {
        assert CodeGenAssertions.assertCodeGenerated(model != null);
        assert CodeGenAssertions.assertCodeGenerated(parameterId != 0);
        switch (parameterId) {
            case 6203:
                model.setName(value);
                return;
            case 6202:
                model.setPresetIdentifier(value);
                return;
            default:
                super.setStringOnModel(model, parameterId, value);
        }
    }

    public void applyStringValue(GroupDeviceState model, int parameterId, String value) {
        assert CodeGenAssertions.assertCodeGenerated(model != null);
        assert CodeGenAssertions.assertCodeGenerated(parameterId != 0);
        switch (parameterId) {
            case 6203:
                // Uses the model's update methods, whereas applyString calls its set methods; any
                // difference in side effects lies in GroupDeviceState.
                model.updateName(value);
                return;
            case 6202:
                model.updatePresetIdentifier(value);
                return;
            default:
                super.applyStringToModel(model, parameterId, value);
                break;
        }
    }

    public void setValueField(GroupDeviceState model, int parameterId, ParameterValue value) {
        assert CodeGenAssertions.assertCodeGenerated(model != null);
        assert CodeGenAssertions.assertCodeGenerated(parameterId != 0);
        switch (parameterId) {
            case 6203:
                // ParameterValue writes also come in two forms: this helper calls the setXValue
                // methods, and applyValue calls the applyXValue methods.
                model.setNameValue(value);
                return;
            case 6202:
                model.setPresetIdentifierValue(value);
                return;
            default:
                super.applyValueToModel(model, parameterId, value);
                break;
        }
    }

    public void applyValue(GroupDeviceState model, int parameterId, ParameterValue value) {
        assert CodeGenAssertions.assertCodeGenerated(model != null);
        assert CodeGenAssertions.assertCodeGenerated(parameterId != 0);
        switch (parameterId) {
            case 6203:
                model.applyNameValue(value);
                return;
            case 6202:
                model.applyPresetIdentifierValue(value);
                return;
            default:
                super.setValueOnModel(model, parameterId, value);
                break;
        }
    }

    @Override
    public ModelObject getDefaultState() {
        // Returns whatever GroupDeviceState.getDefaultInstance gives rather than a fresh model;
        // createModelInstance is the path that builds one.
        return getDefaultModel();
    }

    @Override
    public void setValueOnModel(Res m, int parameterId, ParameterValue value) {
        // The names cross over: setValueOnModel goes to applyValue and applyValueToModel goes to
        // setValueField, yet each helper's default branch returns to the superclass method named
        // like its caller.
        applyValue((GroupDeviceState) m, parameterId, value);
    }

    @Override
    public void applyValueToModel(Res m, int parameterId, ParameterValue value) {
        setValueField((GroupDeviceState) m, parameterId, value);
    }

    @Override
    public void applyStringToModel(Res m, int parameterId, String value) {
        applyStringValue((GroupDeviceState) m, parameterId, value);
    }

    @Override
    public void setStringOnModel(Res m, int parameterId, String value) {
        applyString((GroupDeviceState) m, parameterId, value);
    }

    @Override
    protected void applyStringFieldToModel(Res m, int parameterId, String value) {
        setStringField((GroupDeviceState) m, parameterId, value);
    }

    @Override
    public String getStringOnModel(Res m, int parameterId) {
        return getStringField((GroupDeviceState) m, parameterId);
    }

    @Override
    protected ModelObject createModelInstance() {
        // Builds a new model on each call through newModel, so a subclass overriding newModel
        // changes what is created here.
        return newModel();
    }
}
