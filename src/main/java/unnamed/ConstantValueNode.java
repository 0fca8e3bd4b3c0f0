package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the device graph that puts out one fixed boolean value through the ports it makes
 * (ConstantBoolDevice), as {@link ConstantBooleanAtom} describes it: the value is its
 * "constant_value" attribute. The ports run at the node's oversampling mode; the node may carry a
 * name of its own.
 */
public abstract class ConstantValueNode extends AudioNode implements ConstantNode {
    private static final int CONSTANT_VALUE = 0x0ab2;

    boolean value;
    private String name;
    private boolean setUp;
    private final List<AbstractPortNode> ports = new ArrayList<>();

    protected ConstantValueNode() {
    }

    /** Makes the node's ports, which a subclass adds in {@link #createPorts()}. */
    protected void initializeBase() {
        ports.clear();
        createPorts();
    }

    /** Ends the set-up that {@link #initializeBase()} began. */
    protected void completeSetup() {
        setUp = true;
    }

    public boolean isSetUp() {
        return setUp;
    }

    /** Adds the ports of the node through {@link #addPort}. */
    protected abstract void createPorts();

    protected void addPort(final AbstractPortNode port) {
        ports.add(port);
    }

    public List<AbstractPortNode> getPorts() {
        return Collections.unmodifiableList(ports);
    }

    /** The oversampling mode the node's ports run at. */
    protected OversamplingMode getNodeContext() {
        return getOversamplingMode();
    }

    /** Puts the node back to its defaults: the value off and no name of its own. */
    public void applyDefaults() {
        setValueInternal(false);
        name = null;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /** The name the node was given; a node without one answers its kind's name. */
    @Override
    public String getName() {
        return name != null ? name : super.getName();
    }

    /** The value the node puts out. */
    public boolean getConstantValue() {
        return value;
    }

    public boolean getValue() {
        return value;
    }

    /** Records the change, then stores the value and tells the value's listeners. */
    public void setValue(final boolean value) {
        recordChange(ConstantBooleanAtom.INSTANCE.findProperty(CONSTANT_VALUE), this, value);
        setValueInternal(value);
    }

    /** Stores the value and tells the value's listeners, recording no change. */
    public void setValueInternal(final boolean value) {
        this.value = value;
        for (final ParameterValue listener : getValueListeners(CONSTANT_VALUE)) {
            listener.eventOccurred(this);
        }
    }

    /** Adds a listener of the value. */
    public void applyValue(final ParameterValue listener) {
        getValueListeners(CONSTANT_VALUE).add(listener);
    }

    /** Removes a listener of the value. */
    public void restoreValue(final ParameterValue listener) {
        getValueListeners(CONSTANT_VALUE).remove(listener);
    }
}
