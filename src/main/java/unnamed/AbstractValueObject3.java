/*
 * Integer node whose value is a byte kept between 2 and 99. setValue clamps its input, and
 * applyValue records the change before calling a subclass hook and notifying listeners with the
 * new and old values. Listener lists live in a static map shared by all instances and keyed by
 * instance; a list is created lazily and dropped when empty or on dispose. Descriptor getters
 * return IntegerValueFactory.INSTANCE, and duplicate methods and clone return a copy from a new
 * DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractValueObject3 extends AudioNode implements IntegerValueNode {
    protected AbstractValueObject3() {
    }

    protected final void onInitialize() {
    }

    @Override
    public void dispose() {
        assert AssertUtil.check(!isDisposed());
        if (listeners != null) {
            // Removes this instance's listener list from the shared static map, so the entry does
            // not outlive the node.
            listeners.remove(this);
        }
        super.dispose();
    }

    public ClampedIntegerNode toSnapshot() {
        return (ClampedIntegerNode) new DuplicationSession().duplicate((ClampedIntegerNode) this);
    }

    public IntegerValueFactory getDefaultFactory() {
        return IntegerValueFactory.INSTANCE;
    }

    public IntegerProperty createProperty() {
        assert isAccessAllowed();
        return new IntegerProperty(this, getDefaultFactory().getValueAttribute());
    }

    public int getValue() {
        assert isAccessAllowed();
        return this.value;
    }

    public final void setValue(final int value) {
        assert isAccessAllowed();
        setClamped(value);
    }

    protected void setClamped(final int value) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // Example: 150 becomes 99, 0 becomes 2, and 50 stays 50.
        applyValue(Math.min(Math.max(value, 2), 99));
    }

    protected void applyValue(final int value) {
        assert AssertUtil.check(value >= 2);
        assert AssertUtil.check(value <= 99);
        assert isAccessAllowed();
        // Equal values do nothing: no change record, hook call or listener event.
        if (value != this.value) {
            // The change is recorded before the field is overwritten.
            recordChange(getDefaultFactory().getValueAttribute(), this, value);
            final byte oldValue = this.value;
            this.value = (byte) value;
            // The subclass hook runs before any listener is notified.
            onValueChanged(oldValue);
            if (listeners != null) {
                final ListenerList listeners = (ListenerList) this.listeners.get(this);
                if (listeners != null) {
                    // A new IntegerProperty is created for each event.
                    listeners.fireValueChanged(createProperty(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onValueChanged(final int oldValue) {
        assert isAccessAllowed();
    }

    public void addValueListener(final ParameterValue listener) {
        assert AssertUtil.check(listener != null);
        assert isAccessAllowed();
        assert AssertUtil.check(!isDisposed());
        if (listeners == null) {
            // The shared map is created when the first listener is added to any instance.
            listeners = new HashMap();
        }
        ListenerList list = (ListenerList) listeners.get(this);
        if (list == null) {
            list = new ListenerList();
            listeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeValueListener(final ParameterValue listener) {
        assert isAccessAllowed();
        assert AssertUtil.check(listeners != null);
        if (listeners != null) {
            final ListenerList list = (ListenerList) listeners.get(this);
            if (list != null) {
                list.removeListener(listener);
                // An empty list is removed, so the map holds entries only for nodes that have
                // listeners.
                if (list.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public Res duplicateResource() {
        return toSnapshot();
    }

    @Override
    public AudioNodeDescriptor getAudioNodeDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public AudioNode duplicateAudioNode() {
        return toSnapshot();
    }

    @Override
    public Channel3 getChannelDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public Setting2 duplicateSetting() {
        return toSnapshot();
    }

    @Override
    public ComponentType getComponentType() {
        return getDefaultFactory();
    }

    @Override
    public Bounded duplicateBounded() {
        return toSnapshot();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public AbstractBase duplicateBase() {
        return toSnapshot();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return toSnapshot();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDefaultFactory();
    }

    @Override
    public Object clone() {
        return toSnapshot();
    }

    private static HashMap listeners;
    /**
     * Starts at 2, the lowest allowed value.
     */
    protected byte value = 2;
}
