/*
 * Holds a DeviceChain value for a chained device and tells listeners when it changes. Writes enter
 * through setValue or setValueData and go to writeValueData, which each subclass implements.
 * updateValue compares the old and new values, stores the new one, runs the onValueChanged hook,
 * then fires the lazily created listener list. Most interface methods just delegate to one of four
 * helpers: copyState, getStateDescriptor, getValueElement or getElementAt.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;

import java.util.List;

public abstract class AbstractValueHolder2 extends AbstractChainedDevice implements ValueHolderContract {

    /**
     * Created by the first addListener call; while it is null, updateValue skips firing.
     */
    protected ListenerList value;
    /**
     * Current value, where null means no value; in this class only updateValue assigns it.
     */
    protected DeviceChain valueData;

    protected AbstractValueHolder2() {
    }



    protected final void resetDefaults() {
    }

    public ChainedDeviceCopy copyState() {
        // The receiver and the result are both cast to ChainedDeviceCopy, so a concrete subclass
        // that is not one fails here with ClassCastException.
        return (ChainedDeviceCopy) (new DuplicationSession()).duplicate((ChainedDeviceCopy) this);
    }

    public ValueStateDescriptor getStateDescriptor() {
        // The same descriptor also serves as item descriptor, editor layer, selection definition
        // and factory below.
        return ValueStateDescriptor.INSTANCE;
    }

    public Device2 getValueElement() {
        return (Device2) super.getItem();
    }

    @Override
    public List getChildList() {
        return super.getChildList();
    }

    public Device2 getElementAt(int index) {
        return (Device2) super.getModelElement(index);
    }

    public DeviceChain getValueData() {
        assert this.isConsistent();
        return this.valueData;
    }

    protected void setValueInternal(ModelValue newValue) {
        assert this.isConsistent();
        this.applyValue(newValue);
    }

    /**
     * When assertions are on, newValue must be null or a DeviceChain; the cast below throws
     * ClassCastException for any other type.
     */
    protected void applyValue(ModelValue newValue) {
        assert this.isConsistent();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(newValue == null || newValue instanceof DeviceChain);
        assert this.isConsistent();
        this.updateValue((DeviceChain) newValue);
    }

    protected void updateValue(DeviceChain newValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(newValue == null || newValue instanceof DeviceChain);
        assert this.isConsistent();
        // nothing to do when the value is unchanged
        if ((this.valueData != null || newValue == null) && (this.valueData == null || this.valueData.equals(newValue))) {
            return;
        }

        // Called before the field is reassigned, so the notification still sees the old value in
        // place.
        this.notifyValueChange(this.getStateDescriptor().getValueProperty(), this, newValue, false);
        DeviceChain oldValue = this.valueData;
        this.valueData = newValue;
        // The hook runs after the field holds the new value but before any listener is fired.
        this.onValueChanged(oldValue);
        if (this.value != null) {
            ResParameter parameter = new ResParameter(this, this.getStateDescriptor().getValueProperty());
            // Listeners get a parameter naming this holder and the value property, with the new
            // value before the old one.
            this.value.fireValueChanged(parameter, newValue, oldValue);
        }
    }

    /**
     * Empty hook for subclasses; getValueData already returns the new value when it runs.
     */
    protected void onValueChanged(DeviceChain oldValue) {
        assert this.isConsistent();
    }

    @Override
    public void addListener(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert this.isConsistent();
        // Listeners may only be added while the holder is not frozen; this is checked by assertion
        // only.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.value == null) {
            this.value = new ListenerList();
        }

        this.value.addListener(listener);
    }

    @Override
    public void removeListenerFrom(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert this.isConsistent();
        // With assertions off, a removal before any add is ignored by the null check below.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.value != null);
        if (this.value != null) {
            this.value.removeListener(listener);
        }
    }

    @Override
    public void setValue(ModelValue newValue) {
        // A non-DeviceChain argument throws ClassCastException.
        this.setValueData((DeviceChain) newValue);
    }

    /**
     * Final entry point, so subclasses change storage only through writeValueData.
     */
    public final void setValueData(DeviceChain newValue) {
        assert this.isConsistent();
        this.writeValueData(newValue);
    }

    protected abstract void writeValueData(DeviceChain newValue);

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getStateDescriptor();
    }

    @Override
    public Res getElement(int index) {
        return this.getElementAt(index);
    }

    @Override
    public Res getParentResource() {
        return this.getValueElement();
    }

    /**
     * getCopy, getChainedCopy, getSelectionTarget, getModel and clone all return the result of
     * copyState rather than this holder.
     */
    @Override
    public Res getCopy() {
        return this.copyState();
    }

    @Override
    public EditorLayerBase getEditorLayer() {
        return this.getStateDescriptor();
    }

    @Override
    public AbstractChainedDevice getChainedCopy() {
        return this.copyState();
    }

    @Override
    public ModelObject getModelElement(int index) {
        return (ModelObject) this.getElementAt(index);
    }

    @Override
    public ModelObject getItem() {
        return (ModelObject) this.getValueElement();
    }

    @Override
    public SelectionDefinition getSelection() {
        return this.getStateDescriptor();
    }

    @Override
    public SelectionTarget getSelectionTarget() {
        return this.copyState();
    }

    @Override
    public ModelObject getModel() {
        return this.copyState();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getStateDescriptor();
    }

    /**
     * Does not call Object.clone; the copy comes from DuplicationSession.
     */
    @Override
    public Object clone() {
        return this.copyState();
    }

    @Override
    public ModelValue getValueDataObject() {
        return this.getValueData();
    }

    @Override
    public DeviceNode getDevice() {
        return (DeviceNode) this.getValueElement();
    }
}
