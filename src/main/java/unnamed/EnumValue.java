package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * How a note latch holds the notes played, with stable ints from 0 for
 * persistence; fromValue returns null for any other number.
 */
public enum EnumValue implements NamedBinding
{
    CHORD(0, "chord"),
    TOGGLE(1, "toggle"),
    VELOCITY(2, "velocity");

    private final int value;
    private final String label;
    private ActionBinding binding;

    public static EnumValue fromValue(final int n) {
        for (final EnumValue mode : values()) {
            if (mode.value == n) {
                return mode;
            }
        }
        return null;
    }

    private EnumValue(final int value, final String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Returns the numeric value, not a length; it is the inverse of fromValue.
     */
    @Override
    public int getLength() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int getOrder() {
        return 926;
    }

    @Override
    public String getLabel() {
        return "float_core.note_latch_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return this.binding;
    }

    /**
     * The binding may be set only once per constant, and never to null.
     */
    public void setBinding(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }
}
