package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The order in which an arpeggiator plays the notes held, with stable ints from 0 for
 * persistence; fromValue returns null for any other number.
 */
public enum ArpeggiatorMode implements NamedBinding
{
    ALL(0, "all"),
    UP(1, "up"),
    UP_DOWN(2, "up_down"),
    UP_THEN_DOWN(3, "up_then_down"),
    DOWN(4, "down"),
    DOWN_UP(5, "down_up"),
    DOWN_THEN_UP(6, "down_then_up"),
    FLOW(7, "flow"),
    RANDOM(8, "random"),
    CONVERGE_UP(9, "converge_up"),
    CONVERGE_DOWN(10, "converge_down"),
    DIVERGE_UP(11, "diverge_up"),
    DIVERGE_DOWN(12, "diverge_down"),
    THUMB_UP(13, "thumb_up"),
    THUMB_DOWN(14, "thumb_down"),
    PINKY_UP(15, "pinky_up"),
    PINKY_DOWN(16, "pinky_down");

    private final int value;
    private final String label;
    private ActionBinding binding;

    public static ArpeggiatorMode fromValue(final int n) {
        for (final ArpeggiatorMode mode : values()) {
            if (mode.value == n) {
                return mode;
            }
        }
        return null;
    }

    private ArpeggiatorMode(final int value, final String label) {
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
        return 925;
    }

    @Override
    public String getLabel() {
        return "float_core.arpeggiator_mode";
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
