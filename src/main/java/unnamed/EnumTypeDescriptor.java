package unnamed;

import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.NamedBinding;

/**
 * Type of a setting whose options are the values of an enumeration (WarpModeParameter's warp
 * modes, for one): the subclass gives the values and writes the chosen value's own data to the
 * binding in updateBinding.
 */
public abstract class EnumTypeDescriptor extends BaseSetting {

    protected EnumTypeDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** The values of the enumeration, in the order they are offered. */
    @Override
    public abstract EnumValue[] getValues();

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }

    /** Writes what the chosen value carries besides its name to the binding. */
    protected abstract void updateBinding(ActionBinding editor);

    @Override
    protected void writeValue(final ActionBinding binding) {
        updateBinding(binding);
    }
}
