package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Resource;
import java.util.List;

/**
 * A preset object (AbstractPreset's base); its descriptor is a PresetBase2.
 */
public abstract class PresetBase extends ModelObject {
    /** The list the preset descriptors gather their parameters into (ModulatorPreset): PresetBase2's. */
    public static final List parameterList = PresetBase2.SETTINGS;

    /** The type of presets, as lists of presets name their items' type (AuxiliaryDeviceGridPreset). */
    public static final ItemDescriptor TYPE = PresetBase2.PRESET_BASE_TYPE;

    protected PresetBase()
    {
    }

    public abstract void setName(String text);

    public abstract void recordIntChange(IntProperty intProperty, ParameterBase5 parameterBase5, int index);

    public abstract void recordBooleanChange(BooleanProperty booleanProperty, ParameterBase5 parameterBase5, boolean flag);

    public abstract void recordReferenceChange(FieldDescriptor fieldDescriptor, ParameterBase5 parameterBase5, NamedValue namedValue, boolean flag);

    public abstract void adoptChild(ModelObject child);

    public abstract void recordValueChange(EnumParameter2 enumParameter2, ParameterBase5 parameterBase5, VoicePriority voicePriority);

    public abstract ItemDescriptor getUiContext();

    public abstract PresetBase2 getAsPresetBase();

    public abstract AbstractPreset copyAsBase();

    public abstract ModelObject copyAsDevice();

    public abstract ItemFactory getAsItemFactory();

    public abstract Resource toResource();

    /**
     * The preset the object stands for: a device node answers its preset, a named object the
     * preset kind it belongs to; each names its own type.
     */
    public abstract Object getPresetBase();

    public abstract AbstractPreset duplicate();

}
