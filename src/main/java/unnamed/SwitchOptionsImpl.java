/*
 * Fixed holder of a switch's options: the getters return the value parameter and the off and on
 * labels exactly as given to the constructor, and nothing is checked for null.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

/**
 * The switch options of a control: its value with the labels given.
 */
public class SwitchOptionsImpl implements SwitchOptions {
    private final BooleanValueParameter value;
    private final String offLabel;
    private final String onLabel;

    /**
     * Arguments are stored as passed, without copies or checks.
     */
    public SwitchOptionsImpl(final BooleanValueParameter value, final String offLabel, final String onLabel) {
        this.value = value;
        this.offLabel = offLabel;
        this.onLabel = onLabel;
    }

    @Override
    public BooleanValueParameter getValue() {
        return value;
    }

    @Override
    public String getOffLabel() {
        return offLabel;
    }

    @Override
    public String getOnLabel() {
        return onLabel;
    }
}
