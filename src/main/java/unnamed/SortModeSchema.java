package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose choices are the float library's sort modes; the constructor is private
 * so INSTANCE is the only one.
 */
public class SortModeSchema extends BaseSetting {
    public static final SortModeSchema INSTANCE = new SortModeSchema();

    private SortModeSchema() {
        super("float_library_sort_mode", 24741);
    }

    public FloatLibrarySortMode[] getValues() {
        return FloatLibrarySortMode.values();
    }

    @Override
    protected void applyValue(final ActionBinding binding) {
        ((FloatLibrarySortMode) binding.getValue()).setOwner(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }
}
