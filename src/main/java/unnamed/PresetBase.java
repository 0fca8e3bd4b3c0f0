package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Resource;
import java.util.List;

public abstract class PresetBase extends ItemDescriptor {
    protected PresetBase(String name, int id)
    {
        super(name, id);
    }

    public abstract void setName(String text);

    public abstract void dispose();

    public abstract boolean isDisposed();

    public abstract boolean isAccessible();

    public abstract void recordIntChange(IntProperty intProperty, ParameterBase5 parameterBase5, int index);

    public abstract void recordBooleanChange(BooleanProperty booleanProperty, ParameterBase5 parameterBase5, boolean flag);

    public abstract void recordReferenceChange(FieldDescriptor fieldDescriptor, ParameterBase5 parameterBase5, NamedValue namedValue, boolean flag);

    public abstract void adoptChild(NamedValue namedValue);

    public abstract void recordValueChange(EnumParameter2 enumParameter2, ParameterBase5 parameterBase5, VoicePriority voicePriority);

    public abstract ItemDescriptor getUiContext();

    public abstract Res copyAsRes();

    public abstract PresetBase2 getAsPresetBase();

    public abstract AbstractPreset copyAsBase();

    public abstract ModelObject copyAsDevice();

    public abstract ItemFactory getAsItemFactory();

    public abstract boolean isDeleted();

    public abstract boolean isUsable();

    public abstract ItemDescriptor getDescriptor();

    public abstract Resource toResource();

    public abstract AbstractPreset getPresetBase();

    public abstract AbstractPreset duplicate();

    public abstract ModelObject copyAsModel();

    public abstract ItemFactory getItemFactory();

    protected abstract ModelObject createModelObject();

    public abstract boolean isEditable();

    // The ids a preset type doesn't answer are kept in the preset itself, through ItemDescriptor
    // (called on super: a preset type routes its Res forms back to these). Per value the steps are
    // the field, get, set, update, then adding (setValue) and removing (setValueFlag) a listener.
    public void setValueFlag(ParameterTarget3 target, int flags, ParameterValue value)
    {
        super.removePropertyListener((Res) target, flags, value);
    }

    public abstract void setBooleanState(ParameterTarget3 target, int flags, boolean yesno);

    public void setBooleanFlag(ParameterTarget3 target, int flags, boolean flag)
    {
        super.setBooleanValue((Res) target, flags, flag);
    }

    public boolean getBooleanValue(ParameterTarget3 target, int index)
    {
        return super.getBooleanValue((Res) target, index);
    }

    protected abstract void setBooleanValue(ParameterTarget3 target, int index, boolean value);

    public abstract void finishInit();

    public abstract boolean isInitialized();

    public void setValue(ParameterTarget3 target, int flags, ParameterValue value)
    {
        super.addPropertyListener((Res) target, flags, value);
    }
}
