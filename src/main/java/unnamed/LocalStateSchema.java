package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose values are the FileReferenceState constants (the local state of a file
 * reference); applying a binding hands it to the state it holds.
 */
public class LocalStateSchema extends BaseSetting {
    public static final LocalStateSchema INSTANCE = new LocalStateSchema();

    private LocalStateSchema() {
        // The name and id the states give as their setting's (FileReferenceState.getLabel/getOrder).
        super("file_reference_state", 945);
    }

    public FileReferenceState[] getStates() {
        return FileReferenceState.values();
    }

    /** The state at the given position, as {@link #valueAt(int)}. */
    public NamedBinding getValueAt(final int index) {
        return valueAt(index);
    }

    @Override
    protected void apply(final ActionBinding binding) {
        ((FileReferenceState) binding.getValue()).setOwner(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getStates();
    }
}
