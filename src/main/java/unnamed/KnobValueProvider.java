package unnamed;

/**
 * What a knob shows its value with: how the value is rounded to the given number of digits, the
 * source of its steps and rounding (a parameter source, a time grid or a stepped value), whether
 * automation is shown with it, and the listener told of display-mode changes, which may be null.
 */
public class KnobValueProvider {
    private final RoundingPolicy roundingPolicy;
    private final int digits;
    private final boolean automation;
    private final Object rounding;
    private final ParameterValue displayModeProvider;

    public KnobValueProvider(final RoundingPolicy roundingPolicy, final int digits, final boolean automation,
            final Object rounding, final ParameterValue displayModeProvider) {
        this.roundingPolicy = roundingPolicy;
        this.digits = digits;
        this.automation = automation;
        this.rounding = rounding;
        this.displayModeProvider = displayModeProvider;
    }
}
