package unnamed;

import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.ramona.core.ActionSource;

/**
 * Binds one touch action of a hardware control (its begin or its end) to the target the script
 * gave it; invoking the binding does the target's work.
 */
public class TouchBinding implements ElementOwner, HardwareAction {
    protected FlaggedChannel flaggedChannel;

    private HardwareActionBindable target;

    /**
     * A button's binding also has the action source of its release, and the routing it is
     * attached to, which the release goes to.
     */
    private ActionSource releaseSource;

    private ButtonRouting routing;

    public TouchBinding(FlaggedChannel flaggedChannel)
    {
        this.flaggedChannel = flaggedChannel;
    }

    /** A button's binding: its channel and the action source of its release. */
    public TouchBinding(FlaggedChannel flaggedChannel, ActionSource releaseSource)
    {
        this(flaggedChannel);
        this.releaseSource = releaseSource;
    }

    /** Attaches the binding to the routing its button was connected through. */
    public void attach(ButtonRouting routing)
    {
        this.routing = routing;
    }

    /** Detaches the binding from the routing, if it is the one attached. */
    public void detach(ButtonRouting routing)
    {
        if (this.routing == routing)
        {
            this.routing = null;
        }
    }

    public ButtonRouting getRouting()
    {
        return routing;
    }

    /**
     * Releases the button: the release action source is fired at the routing the binding is
     * attached to (its handler); without a release source or a routing nothing is fired.
     */
    public void release()
    {
        if (releaseSource != null && routing != null)
        {
            releaseSource.fire(routing);
        }
    }

    /** Completes the binding's set-up once its control is built: it holds nothing more to prepare. */
    public void finish()
    {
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

    /** Invokes the target with the value the binding was pressed with. */
    public void invoke(ValueMidiBinding binding)
    {
        invoke(binding.getValue());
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

    /**
     * The value from 0 to 1 that the MIDI event that came in on the port presses with, when the
     * channel's mapper matches values; null when the event doesn't stand for this touch action.
     */
    public Double match(com.drarovan.flt.control_surface.proxy.MidiInPort port, MidiEvent2 event)
    {
        final MappingKey mapper = flaggedChannel.getMapper();
        return mapper instanceof ValueMatcher ? ((ValueMatcher) mapper).matchValue(port, event) : null;
    }

    public HardwareActionBindable getTarget()
    {
        return target;
    }

}
