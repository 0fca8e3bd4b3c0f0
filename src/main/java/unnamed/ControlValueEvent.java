package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

/**
 * A value event of a hardware control: the control that owns it (null where a reduction made it)
 * and the ranged value proxy it drives.
 */
public abstract class ControlValueEvent
{
    protected final ControlOwner owner;
    protected final AbstractRangedValueProxy proxy;


    protected ControlValueEvent(final ControlOwner owner, final AbstractRangedValueProxy proxy)
    {
        this.owner = owner;
        this.proxy = proxy;
    }
}
