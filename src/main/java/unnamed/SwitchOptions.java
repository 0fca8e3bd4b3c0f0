package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

/**
 * How a two-state control is offered as a switch: the value it switches and the labels of its off
 * and on states.
 */
public interface SwitchOptions {
    BooleanValueParameter getValue();

    String getOffLabel();

    String getOnLabel();
}
