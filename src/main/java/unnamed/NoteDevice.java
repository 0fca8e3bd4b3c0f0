package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the note devices: a device that takes note events in and sends note events out, with
 * parameters in a fixed order. The subclass declares its parameters and outputs; their order is
 * their position.
 */
public abstract class NoteDevice
{
    private final List parameters = new ArrayList();
    private final List outputs = new ArrayList();
    private boolean portsReady;
    private boolean initComplete;

    protected NoteDevice() {}

    /** The first step of a create method: the device starts without parameters or outputs. */
    protected void initDevice()
    {
        parameters.clear();
        outputs.clear();
        portsReady = false;
        initComplete = false;
    }

    /** Makes the device's ports: the parameters and outputs the subclass declares. */
    protected void initializePorts()
    {
        declareParameters();
        portsReady = true;
    }

    /** Adds the device's parameters and outputs, in their order. */
    protected abstract void declareParameters();

    protected void add(final Object parameter)
    {
        parameters.add(parameter);
    }

    protected void addOutput(final Object output)
    {
        outputs.add(output);
    }

    public List getParameters()
    {
        return Collections.unmodifiableList(parameters);
    }

    public List getOutputs()
    {
        return Collections.unmodifiableList(outputs);
    }

    /** Ends the construction that a create method began. */
    public void completeInit()
    {
        initComplete = true;
    }

    /** Whether construction has ended with the ports made. */
    public boolean getInitState()
    {
        return initComplete && portsReady;
    }
}
