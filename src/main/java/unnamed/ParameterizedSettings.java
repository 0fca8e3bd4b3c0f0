package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings made of parameters and the devices that process them (BiquadCoeffSettings). initBase
 * starts them empty, buildParams has the subclass add its parameters and devices, and configure
 * makes them ready. The context is the oversampling mode their devices run at.
 */
public abstract class ParameterizedSettings {
    private final List<Object> parameters = new ArrayList<>();
    private final List<Object> devices = new ArrayList<>();
    private OversamplingMode context = OversamplingMode.OS1X;
    private String name;
    private boolean ready;

    protected final void initBase() {
        this.parameters.clear();
        this.devices.clear();
        this.ready = false;
    }

    protected final void buildParams() {
        this.addParameters();
    }

    /**
     * Marks the settings ready; a subclass sets its name and the like after calling this.
     */
    public void configure() {
        this.ready = true;
    }

    public boolean isReady() {
        return this.ready;
    }

    protected abstract void addParameters();

    protected void addParameter(final Object parameter) {
        this.parameters.add(parameter);
    }

    protected void addDevice(final Object device) {
        this.devices.add(device);
    }

    public List<Object> getParameters() {
        return Collections.unmodifiableList(this.parameters);
    }

    public List<Object> getDevices() {
        return Collections.unmodifiableList(this.devices);
    }

    public OversamplingMode getContext() {
        return this.context;
    }

    public void setContext(final OversamplingMode context) {
        this.context = context;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
