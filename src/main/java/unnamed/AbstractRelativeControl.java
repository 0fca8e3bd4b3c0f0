/*
 * Base for controls that hold a value proxy and a fixed scale; subclasses decide through
 * isRelative whether getMode reports RELATIVE or ABSOLUTE, and resolveArgs always throws
 * IllegalStateException.
 */
package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

public abstract class AbstractRelativeControl extends ControlValueEvent implements ValueEventControl, MidiEventResult
{
    protected final double scale;


    protected AbstractRelativeControl(final ControlOwner owner, final AbstractRangedValueProxy valueProxy, final double scale)
    {
        super(owner, valueProxy);
        this.scale = scale;
    }


    public abstract boolean isRelative();


    @Override
    public final ReferenceMode getMode()
    {
        return isRelative() ? ReferenceMode.RELATIVE : ReferenceMode.ABSOLUTE;
    }


    @Override
    public ControlArguments resolveArgs(final ArgumentValue[] value)
    {
        throw new IllegalStateException();
    }
}
