package unnamed;

import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareActionBindable;

/**
 * Binds one touch action of a hardware control (its begin or its end) to the target the script
 * gave it; invoking the binding does the target's work.
 */
public class TouchBinding implements ElementOwner, HardwareAction {
    protected FlaggedChannel flaggedChannel;

    private HardwareActionBindable target;

    public TouchBinding(FlaggedChannel flaggedChannel)
    {
        this.flaggedChannel = flaggedChannel;
    }

    public void setTarget(HardwareActionBindable target)
    {
        this.target = target;
    }

    public void clearTarget()
    {
        this.target = null;
    }

    /**
     * A touch can be given to the control only while the binding has a target.
     */
    public boolean isSupported()
    {
        return target != null;
    }

    /**
     * Invokes the target if there is one; false tells the caller to handle the touch itself. The
     * value is the pressure from 0 to 1, or -1 where there is none.
     */
    public boolean tryInvoke(double value)
    {
        if (target == null)
        {
            return false;
        }
        target.invoke();
        return true;
    }

    public void invoke(double value)
    {
        tryInvoke(value);
    }

    /**
     * Whether the MIDI event that came in on the port stands for this touch action: the channel is
     * mapped by a MIDI mapper that maps the event onto it.
     */
    public boolean matches(com.drarovan.flt.control_surface.proxy.MidiInPort port, MidiEvent2 event)
    {
        final MappingKey mapper = flaggedChannel.getMapper();
        return mapper instanceof MidiValueMapper && ((MidiValueMapper) mapper).mapToVolume(port, event) != null;
    }

    public HardwareActionBindable getTarget()
    {
        return target;
    }

}
