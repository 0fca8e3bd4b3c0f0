package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;

import java.util.Objects;

/**
 * A dial; the fade rows use it where a vertical slider stands. It shows its value with the given
 * number of decimals, through its value provider when one is set.
 */
public class Knob extends VerticalSlider {
    private int decimals;
    private KnobValueProvider valueProvider;
    private boolean automationEnabled;

    public static Knob create() {
        return new Knob();
    }

    protected Knob() {
    }

    public void setDecimals(final int decimals) {
        this.decimals = decimals;
        invalidate();
    }

    public KnobValueProvider getValueProvider() {
        return valueProvider;
    }

    public void setValueProvider(final KnobValueProvider valueProvider) {
        this.valueProvider = valueProvider;
        invalidate();
    }

    /**
     * With automation enabled the dial also shows the automation of the parameter it is bound to.
     */
    public void setAutomationEnabled(final boolean flag) {
        this.automationEnabled = flag;
        invalidate();
    }

    @Override
    public boolean isAutomatable() {
        return automationEnabled || super.isAutomatable();
    }

    /**
     * Links a slot of the dial to the parameter both ways: the slot takes the parameter's value
     * now, follows its changes, and a value set through the slot is written to the parameter.
     */
    public void bind(final KeyHandle handle, final DoubleValueParameter parameter) {
        handle.setValue(parameter.getValue());
        if (parameter.isObservable()) {
            parameter.addListener(event -> handle.setValue(parameter.getValue()));
        }
        if (handle.isObservable()) {
            handle.addListener(event -> {
                if (!Objects.equals(parameter.getValue(), handle.getValue())) {
                    parameter.setValue(handle.getValue());
                }
            });
        }
    }
}
