/*
 * Declares access to a parameter group's primary and secondary double values, their state holders,
 * a boolean switch value and an active flag.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;

public interface ParameterHolder2 extends ParameterGroup {
    DoubleValueParameter getPrimaryValue();

    DeviceStateHolder getPrimaryStateHolder();

    DeviceStateHolder getSecondaryStateHolder();

    boolean isActive();

    DoubleValueParameter getSecondaryValue();

    BooleanValueParameter getSwitchValue();

}
