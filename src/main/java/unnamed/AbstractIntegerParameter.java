/*
 * Holds one int value for a device parameter node, starting at 0, and tells listeners when it
 * changes. setValue bounds the argument and passes it to setValueInternal. That method stores a
 * different value, runs the onValueChanged hook, then fires this instance's listeners. assignValue
 * writes the field with no checks or events. Listener lists sit in one static map shared by all
 * instances and keyed by instance; it is created on the first addListener and pruned when a list
 * empties or its owner is disposed. The container accessors narrow to ParameterContainer, and the
 * copy and descriptor overrides lead to getCopy and getIntegerParameterDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractIntegerParameter extends DeviceNode implements IntegerParameter {
    /**
     * Raw map from parameter instance to its ListenerList; it stays null until the first
     * addListener and is shared by all instances of this class.
     */
    private static HashMap listenersByOwner;
    protected int value;

    protected AbstractIntegerParameter() {
        super();
        this.value = 0;
    }

    /**
     * Writes the field directly, with no isInitialized assert, no equality check, no hook and no
     * listener events.
     */
    protected final void assignValue(int value) {
        this.value = value;
    }

    @Override
    public void dispose() {
        assert Assertions.isTrue(!isDisposed());
        // Removing this instance's entry before super.dispose keeps the shared static map from
        // holding the disposed node and its listeners.
        if (listenersByOwner != null) {
            listenersByOwner.remove(this);
        }
        super.dispose();
    }

    public IntegerParameterNode getCopy() {
        DuplicationSession session = new DuplicationSession();
        // Each call uses a fresh DuplicationSession; the cast throws ClassCastException if the
        // concrete subclass is not an IntegerParameterNode.
        return (IntegerParameterNode) session.duplicate((IntegerParameterNode) this);
    }

    public IntegerParameterDescriptor getIntegerParameterDescriptor() {
        return IntegerParameterDescriptor.INSTANCE;
    }

    public ParameterContainer getParameterContainer() {
        // Narrows the inherited container, so a container that is not a ParameterContainer throws
        // ClassCastException. getContainer and getDeviceContainer both come here.
        return (ParameterContainer) super.getContainer();
    }

    public IntegerProperty createEvent() {
        assert isInitialized();
        return new IntegerProperty(this, this.getIntegerParameterDescriptor().getAttribute());
    }

    public int getValue() {
        assert isInitialized();
        return this.value;
    }

    @Override
    public int getIntegerValue() {
        return getValue();
    }

    @Override
    public IntParameter getRange() {
        // The range is the descriptor's attribute, the same object that createEvent gives each
        // IntegerProperty.
        return this.getIntegerParameterDescriptor().getAttribute();
    }

    public void setValue(int val) {
        assert isInitialized();
        // Bounds the argument to the full int range, so every int passes through as it is (for
        // example, -7 stays -7). The asserts in setValueInternal check the same bounds.
        this.setValueInternal(Math.min(Math.max(val, -2147483648), 2147483647));
    }

    protected void setValueInternal(int val) {
        assert Assertions.isTrue(val >= -2147483648);
        assert Assertions.isTrue(val <= 2147483647);
        assert isInitialized();
        // An equal value returns with no hook and no events. Unlike the double parameter, no
        // notifyChange call is made. The field is updated before onValueChanged, and then
        // listeners get the event with the new and old values; a change from 3 to 5 fires with val
        // 5 and oldValue 3.
        if (val != this.value) {
            int oldValue = this.value;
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

    protected void onValueChanged(int oldVal) {
        assert isInitialized();
    }

    public void addListener(ParameterValue listener) {
        assert Assertions.isTrue(listener != null);
        assert isInitialized();
        assert Assertions.isTrue(!isDisposed());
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
        assert Assertions.isTrue(listenersByOwner != null);
        if (listenersByOwner != null) {
            ListenerList listeners = (ListenerList) listenersByOwner.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An emptied list is removed so the map does not keep it; the next addListener
                // creates a new one.
                if (listeners.getListenerCount() == 0) {
                    listenersByOwner.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public NodeContainer getContainer() {
        return this.getParameterContainer();
    }

    @Override
    public ResDescriptor getResDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public DeviceContainer getDeviceContainer() {
        return this.getParameterContainer();
    }

    @Override
    public Res copyRes() {
        return this.getCopy();
    }

    @Override
    public DeviceNodeDescriptor getDeviceNodeDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public DeviceNode copyDeviceNode() {
        return this.getCopy();
    }

    @Override
    public SettingDescriptor getSettingDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public Setting2 copySetting() {
        return this.getCopy();
    }

    @Override
    public ValueSettingDescriptor getValueSettingDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public ValueSetting copyValueSetting() {
        return this.getCopy();
    }

    @Override
    public NumericSettingDescriptor getNumericSettingDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public NumericSetting copyNumericSetting() {
        return this.getCopy();
    }

    @Override
    public IntegerSettingDescriptor getIntegerSettingDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public IntegerSetting copyIntegerSetting() {
        return this.getCopy();
    }

    @Override
    public DiscreteSettingDescriptor getDiscreteSettingDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public DiscreteSetting copyDiscreteSetting() {
        return this.getCopy();
    }

    @Override
    public DocumentObject copyDocumentObject() {
        return this.getCopy();
    }

    @Override
    public DocumentObjectDescriptor getDocumentObjectDescriptor() {
        return this.getIntegerParameterDescriptor();
    }

    @Override
    public Object clone() {
        return this.getCopy();
    }

    static {
        listenersByOwner = null;
    }
}
