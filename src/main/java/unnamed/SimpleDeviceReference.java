package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * A reference to one device, as a device proxy's insertion factory makes it for a source device.
 */
public class SimpleDeviceReference
    extends DeviceReference
{
    public SimpleDeviceReference( final Device2 source )
    {
        // The device the reference points at; the source is a device model that takes values.
        target = (ValueSink) source;
    }

    /** A reference targets a whole device: it names a parameter atom only when the device it points at is one. */
    @Override
    public ModulatableValueAtom getTargetAtom()
    {
        return target instanceof ModulatableValueAtom ? (ModulatableValueAtom) target : null;
    }

    /** Passes each change the reference is told of on to its device listeners, if any were added. */
    @Override
    public void eventOccurred( final Object event )
    {
        if ( listeners != null )
        {
            listeners.fire( event );
        }
    }
}
