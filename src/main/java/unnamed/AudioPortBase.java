package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.flt.document.core.master.device.ParameterNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Scheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * An audio port of the document (AudioOutput): a model object with a name and a channel layout
 * that init stores, and the components createComponents makes for it, one channel port per
 * channel of its layout.
 */
public abstract class AudioPortBase extends ModelObject {
    private String name;
    private ChannelLayout layout;
    private final List<Object> components = new ArrayList<>();

    /** Stores the port's name and channel layout; the first step of a subclass's initialization. */
    protected void init(final String name, final ChannelLayout layout) {
        this.name = name;
        this.layout = layout;
    }

    /** Makes the port's components anew: one mono channel port per channel of its layout. */
    protected void createComponents() {
        this.components.clear();
        final int count = this.layout == ChannelLayout.STEREO ? 2 : 1;
        for (int i = 0; i < count; i++) {
            this.components.add(Port.createOutput(this.name + " " + (i + 1), SignalType.AUDIO, ChannelLayout.MONO));
        }
    }

    /** Ends the construction the create method began (ModelObject's finishInit). */
    public void complete() {
        finishInit();
    }

    /** Whether the port lies in a parent node. */
    public boolean getParentNode() {
        return getParent() != null;
    }

    /** The port's first component of the type, else the nearest owner of the type (its device), or null. */
    public Object getComponent(final Class<?> type) {
        for (final Object component : this.components) {
            if (type.isInstance(component)) {
                return component;
            }
        }
        return findAncestor(type);
    }

    /** The name init stored, else that of the object's kind. */
    @Override
    public String getName() {
        return this.name != null ? this.name : super.getName();
    }

    /** The name as it is shown: the stored name. */
    public String getNameText() {
        return getName();
    }

    /** The device the port belongs to: the nearest device among its components and owners. */
    public Device2 getDevice() {
        return (Device2) getComponent(Device2.class);
    }

    /** The path of the port's state: its key path in the document. */
    public String getStatePath() {
        return getKeyPath();
    }

    /** The port's parameters: its components that are parameter nodes. */
    public List<ParameterNode> getParameters() {
        final List<ParameterNode> parameters = new ArrayList<>();
        for (final Object component : this.components) {
            if (component instanceof ParameterNode) {
                parameters.add((ParameterNode) component);
            }
        }
        return parameters;
    }

    /** The scheduler of the port's owner, or null outside of one. */
    public Scheduler getScheduler() {
        final DeviceOwner owner = findAncestor(DeviceOwner.class);
        return owner != null ? owner.getScheduler() : null;
    }

    /** Tells the port's listeners that its components changed. */
    public void collectionChanged() {
        notifyChanged();
    }

    /** Whether the port's lying in a parent node is as the value asks. */
    public boolean matches(final boolean value) {
        return getParentNode() == value;
    }

    public abstract DisplayText getOutputLabel();

    public abstract String getDisplayName();

    public abstract Descriptor createDescriptor();

    public abstract void accept(Visitor visitor);

    public abstract DeviceView getDeviceView();
}
