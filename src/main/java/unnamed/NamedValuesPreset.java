/*
 * Keeps a preset's name and the children it adopts, and routes each typed change record to an
 * Object-typed overload by casting its arguments. The descriptor serves as the UI context and the
 * item factory, and by a cast as the preset base. Every copy comes from copyModelObject, and the
 * preset answers as its own resource and preset base.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * A preset that holds its own name and the children (named values and the like) it takes in, and
 * answers the preset base's change records, copies and views the one way its subclasses share.
 */
public abstract class NamedValuesPreset extends AbstractPreset {
    private final List<ModelObject> values = new ArrayList<ModelObject>();
    private String name;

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
        // The int index is boxed, and the casts pick the Object-typed recordValueChange overload.
        recordValueChange((Object) intProperty, parameterBase5, (Object) index);
    }

    @Override
    public void recordBooleanChange(final BooleanProperty booleanProperty, final ParameterBase5 parameterBase5, final boolean flag) {
        // Without the casts this call would resolve to this same method and recurse without end.
        recordBooleanChange((Object) booleanProperty, parameterBase5, flag);
    }

    @Override
    public void recordReferenceChange(final FieldDescriptor fieldDescriptor, final ParameterBase5 parameterBase5, final NamedValue namedValue, final boolean flag) {
        // The casts to Object select the untyped overload and prevent this method from calling
        // itself.
        recordReferenceChange((Object) fieldDescriptor, parameterBase5, (Object) namedValue, flag);
    }

    @Override
    public void adoptChild(final ModelObject child) {
        // Children are appended in the order they arrive, and nothing here filters out duplicates.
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
        // The cast throws ClassCastException when the descriptor is not a PresetBase2.
        return (PresetBase2) getDescriptor();
    }

    @Override
    public AbstractPreset copyAsBase() {
        // duplicate() also passes through this cast, so it throws ClassCastException when the copy
        // is not an AbstractPreset.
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
