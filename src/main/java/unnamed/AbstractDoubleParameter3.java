/*
 * Holds one double value for a parameter node, starting at 1.0, and reports when it changes.
 * setValue goes through setValueInternal to applyValue, which acts only on a different value: it
 * calls notifyChange, stores the value, runs the onValueChanged hook, then fires this instance's
 * listeners. Listener lists live in one static map shared by every instance and keyed by instance.
 * The map is created on the first addListener, and an entry is dropped when its list empties or
 * its owner is disposed. The copy and descriptor overrides all lead to getCopy and getDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import com.drarovan.ramona.core.ValueNode;

public abstract class AbstractDoubleParameter3 extends AudioNode implements DoubleParameter {
    /**
     * Raw map from parameter instance to its ListenerList; it stays null until some instance adds
     * a listener and is shared by all instances of the class.
     */
    private static HashMap listenersByOwner;
    protected double value;

    protected AbstractDoubleParameter3() {
        super();
        this.value = 1.0d;
    }

    protected final void prepare() {
    }

    @Override
    public void dispose() {
        // Removing this instance's entry before super.dispose keeps the shared static map from
        // holding the disposed node and its listeners.
        assert Assertions7.isTrue(!isDisposed());
        if (listenersByOwner != null) {
            listenersByOwner.remove(this);
        }
        super.dispose();
    }

    public DoubleParameterNode getCopy() {
        // Each call uses a fresh DuplicationSession; the cast throws ClassCastException if the
        // concrete subclass is not a DoubleParameterNode.
        DuplicationSession session = new DuplicationSession();
        return (DoubleParameterNode) session.duplicate((DoubleParameterNode) this);
    }

    public DoubleParameterDescriptor getDescriptor() {
        return DoubleParameterDescriptor.INSTANCE;
    }

    /**
     * Builds a new event object on each call, tied to this node and the descriptor's value
     * attribute.
     */
    public DoubleValueParameter createEvent() {
        assert isInitialized();
        return new DoubleValueParameter(this, getDescriptor().getValueAttribute());
    }

    public double getValue() {
        assert isInitialized();
        return this.value;
    }

    public final void setValue(double val) {
        assert isInitialized();
        this.setValueInternal(val);
    }

    protected void setValueInternal(double val) {
        assert isInitialized();
        assert isInitialized();
        this.applyValue(val);
    }

    protected void applyValue(double val) {
        assert isInitialized();
        // An equal value returns without notifying anyone, so setting 1.0 on a fresh instance does
        // nothing. notifyChange runs while the field still holds the old value, and listeners get
        // the event with the new and old values only after onValueChanged.
        if ((val == this.value ? 1 : 0) == 0) {
            notifyChange(this.getDescriptor().getValueAttribute(), this, val);
            double oldValue = this.value;
            this.value = val;
            this.onValueChanged(oldValue);
            if (listenersByOwner != null) {
                ListenerList listeners = (ListenerList) listenersByOwner.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.createEvent(), val, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses. It runs after the field is updated and before listeners fire, and it
     * receives the previous value.
     */
    protected void onValueChanged(double oldVal) {
        assert isInitialized();
    }

    public void addListener(ParameterValue listener) {
        assert Assertions7.isTrue(listener != null);
        assert isInitialized();
        assert Assertions7.isTrue(!isDisposed());
        if (listenersByOwner == null) {
            listenersByOwner = new HashMap();
        }

        ListenerList listeners = (ListenerList) listenersByOwner.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            listenersByOwner.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeListener(ParameterValue listener) {
        assert isInitialized();
        // Precondition: addListener has run at least once. With assertions off, a missing map or
        // list makes this call do nothing.
        assert Assertions7.isTrue(listenersByOwner != null);
        if (listenersByOwner != null) {
            ListenerList listeners = (ListenerList) listenersByOwner.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removing the emptied list lets the map shrink; the next addListener creates a
                // new list.
                if (listeners.getListenerCount() == 0) {
                    listenersByOwner.remove(this);
                }
            }
        }
    }

    @Override
    public ResDescriptor getResDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Res copyRes() {
        return this.getCopy();
    }

    @Override
    public AudioNodeDescriptor getAudioNodeDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public AudioNode copyAudioNode() {
        return this.getCopy();
    }

    @Override
    public ValueNodeDescriptor getValueNodeDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public ValueNode copyValueNode() {
        return this.getCopy();
    }

    @Override
    public ParameterNodeDescriptor getParameterNodeDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public ParameterNode copyParameterNode() {
        return this.getCopy();
    }

    @Override
    public NumberNodeDescriptor getNumberNodeDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public NumberNode copyNumberNode() {
        return this.getCopy();
    }

    @Override
    public DocumentObject copyDocumentObject() {
        return this.getCopy();
    }

    @Override
    public DocumentObjectDescriptor getDocumentObjectDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.getCopy();
    }

    static {
        listenersByOwner = null;
    }
}
