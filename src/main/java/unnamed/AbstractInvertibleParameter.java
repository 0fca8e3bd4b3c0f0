/*
 * Base for parameters on the relative-control path that still report themselves as absolute, built
 * from a control element, a ranged value proxy and a normalized start value.
 */
package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

public abstract class AbstractInvertibleParameter extends AbstractRelativeControl
{
    protected AbstractInvertibleParameter(final AbsoluteMidiControl ownerElement,
                                          final AbstractRangedValueProxy proxy,
                                          final double initialValue)
    {
        super(ownerElement, proxy, initialValue);
        // The start value must lie in 0.0 to 1.0; this is checked only when assertions are
        // enabled.
        assert Checks.verify(initialValue >= 0.0 && initialValue <= 1.0);
    }

    @Override
    public boolean isRelative()
    {
        return false;
    }
}
