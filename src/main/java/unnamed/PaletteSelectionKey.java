package unnamed;

import java.util.Objects;

/**
 * Whether one palette is the chosen one, as a value that can be bound: true while the binding holds
 * the palette's name; setting it true chooses the palette.
 */
public class PaletteSelectionKey implements KeyHandle {
    private final KeyHandle binding;
    private final String name;

    public PaletteSelectionKey(final KeyHandle binding, final String name) {
        this.binding = binding;
        this.name = name;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        binding.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        binding.removeListener(listener);
    }

    @Override
    public Object getValue() {
        return Objects.equals(binding.getValue(), name);
    }

    @Override
    public boolean isObservable() {
        return binding.isObservable();
    }

    @Override
    public boolean isSettable() {
        return binding.isSettable();
    }

    @Override
    public void setValue(final Object value) {
        if (Boolean.TRUE.equals(value)) {
            binding.setValue(name);
        }
    }
}
