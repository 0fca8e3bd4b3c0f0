package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset a sample loader device saves: the library entry its resource was loaded from (the
 * resource id when that entry is one) and the device binding the preset was made for. Loading a
 * preset with no resource id clears the device's resource.
 */
public class SamplerPreset extends AbstractPreset {
    private final DeviceBinding binding;
    private final Object resourceRef;
    private final List<ModelObject> values = new ArrayList<ModelObject>();
    private String name;

    public SamplerPreset(final DeviceBinding binding, final Object resourceRef) {
        this.binding = binding;
        this.resourceRef = resourceRef;
    }

    /** The preset of the device's current resource, made for the given binding. */
    public static SamplerPreset create(final SampleLoaderDevice device, final DeviceBinding binding) {
        final SamplerPreset preset = new SamplerPreset(binding, device.getLibraryInfo().getEntry());
        final SamplerResource resource = device.getResource();
        if (resource != null) {
            preset.setName(resource.getName());
        }
        return preset;
    }

    public DeviceBinding getBinding() {
        return binding;
    }

    /** The library entry the resource was loaded from. */
    public Object getResourceRef() {
        return resourceRef;
    }

    /** The id of the resource, when the library entry is one; null otherwise. */
    public ResourceId getResourceId() {
        return resourceRef instanceof ResourceId ? (ResourceId) resourceRef : null;
    }

    /** The children (named values and the like) the preset took in. */
    public List<ModelObject> getValues() {
        return values;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(final String text) {
        this.name = text;
    }

    @Override
    public void recordIntChange(final IntProperty intProperty, final ParameterBase5 parameterBase5, final int index) {
        recordValueChange((Object) intProperty, parameterBase5, (Object) index);
    }

    @Override
    public void recordBooleanChange(final BooleanProperty booleanProperty, final ParameterBase5 parameterBase5, final boolean flag) {
        recordBooleanChange((Object) booleanProperty, parameterBase5, flag);
    }

    @Override
    public void recordReferenceChange(final FieldDescriptor fieldDescriptor, final ParameterBase5 parameterBase5, final NamedValue namedValue, final boolean flag) {
        recordReferenceChange((Object) fieldDescriptor, parameterBase5, (Object) namedValue, flag);
    }

    @Override
    public void adoptChild(final ModelObject child) {
        values.add(child);
    }

    @Override
    public void recordValueChange(final EnumParameter2 enumParameter2, final ParameterBase5 parameterBase5, final VoicePriority voicePriority) {
        recordValueChange((Object) enumParameter2, parameterBase5, (Object) voicePriority);
    }

    @Override
    public ItemDescriptor getUiContext() {
        return getDescriptor();
    }

    @Override
    public PresetBase2 getAsPresetBase() {
        return (PresetBase2) getDescriptor();
    }

    @Override
    public AbstractPreset copyAsBase() {
        return (AbstractPreset) copyModelObject();
    }

    @Override
    public ModelObject copyAsDevice() {
        return copyModelObject();
    }

    @Override
    public ItemFactory getAsItemFactory() {
        return getDescriptor();
    }

    @Override
    public Resource toResource() {
        return this;
    }

    @Override
    public AbstractPreset getPresetBase() {
        return this;
    }

    @Override
    public AbstractPreset duplicate() {
        return copyAsBase();
    }
}
