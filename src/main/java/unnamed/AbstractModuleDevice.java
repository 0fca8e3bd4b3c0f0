package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the module devices: a device with a label, parameters in a fixed order and the port
 * descriptors that follow them. The subclass declares its parameters; their order is their
 * position.
 */
public abstract class AbstractModuleDevice {

    private final List parameters = new ArrayList();
    private final List descriptors = new ArrayList();
    private String label;
    private boolean portsReady;
    private boolean configured;

    /** The first step of a create method: the device starts without parameters or ports. */
    protected void initModuleBase() {
        parameters.clear();
        descriptors.clear();
        label = null;
        portsReady = false;
        configured = false;
    }

    /** Makes the device's ports: the parameters and descriptors the subclass declares. */
    protected void setupPorts() {
        declareParameters();
        portsReady = true;
    }

    /** Ends the construction that a create method began. */
    public void configure() {
        configured = true;
    }

    /** Adds the device's parameters and descriptors, in their order. */
    protected abstract void declareParameters();

    protected void addParameter(final Object parameter) {
        parameters.add(parameter);
    }

    protected void addDescriptor(final Object descriptor) {
        descriptors.add(descriptor);
    }

    public List getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    public List getDescriptors() {
        return Collections.unmodifiableList(descriptors);
    }

    protected void setLabel(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** Whether construction has ended with the ports made. */
    public boolean getHandle() {
        return configured && portsReady;
    }
}
