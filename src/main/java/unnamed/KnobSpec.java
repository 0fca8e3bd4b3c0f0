/*
 * Read-only knob description: size, value range, min and max each given as a value binding and a
 * parameter handle, and bipolar and inverted flags.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterHandle;
import com.drarovan.ramona.core.ValueBinding;

public interface KnobSpec extends Stateful
{
    public KnobSize getKnobSize();
    public ValueRange getRange();
    public ValueBinding getMinValue();
    public ParameterHandle getMinParameter();
    public ValueBinding getMaxValue();
    public ParameterHandle getMaxParameter();
    public boolean isBipolar();
    public boolean isInverted();
}
