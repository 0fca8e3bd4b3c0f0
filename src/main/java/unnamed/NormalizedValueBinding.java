/*
 * Binds an absolute MIDI control to a ranged value proxy, pushing the inherited scale into the
 * proxy immediately as a normalized value.
 */
package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

public class NormalizedValueBinding extends AbstractInvertibleParameter {

    public NormalizedValueBinding(AbsoluteMidiControl control, AbstractRangedValueProxy proxy, double amount) {
        super(control, proxy, amount);
    }

    @Override
    public void applyNormalizedValue() {
        proxy.doSetNormalizedValueImmediately(scale);
    }
    
}
