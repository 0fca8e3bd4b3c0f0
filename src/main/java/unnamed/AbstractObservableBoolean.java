/*
 * Holds one boolean value and tells listeners when it actually changes. Listener lists live in one
 * static map keyed by the instance, created on first registration, and an entry goes away when its
 * last listener is removed or the instance is disposed. setValue goes through setValueInternal,
 * which stores the value, runs the onValueChanged hook, then fires the listeners with new and old
 * values. Every descriptor accessor returns the shared boolean descriptor and every copy accessor
 * returns a duplicate made by asCore.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;
import com.drarovan.ramona.core.ObservableBoolean;
import com.drarovan.ramona.core.ValueObject;

public abstract class AbstractObservableBoolean extends ValueObject implements ObservableBoolean {
    /**
     * Shared by all instances and left null until the first addListener, which is why each reader
     * checks it for null first.
     */
    private static HashMap listeners = null;
    protected boolean value = false;

    protected AbstractObservableBoolean() {
    }

    @SuppressWarnings({"EmptyMethod"})
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        assert AssertHelper.check(!isDisposed());
        // Drops this instance's listener list so the static map does not keep a disposed object
        // reachable.
        if (listeners != null) {
            listeners.remove(this);
        }
        super.dispose();
    }

    public BooleanObject asCore() {
        // Each call starts a new duplication session, so every copy accessor below yields a
        // separate duplicate rather than this instance.
        return (BooleanObject) new com.drarovan.ramona.core.DuplicationSession().duplicate((BooleanObject) this);
    }

    public BooleanObjectDescriptor getParameterInfo() {
        return BooleanObjectDescriptor.INSTANCE;
    }

    public com.drarovan.ramona.core.BooleanValueParameter getValueEvent() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, this.getParameterInfo().getValueProperty());
    }

    public boolean getValue() {
        assert isAccessAllowed();
        return this.value;
    }

    public void setValue(boolean value) {
        assert isAccessAllowed();
        this.setValueInternal(value);
    }

    protected void setValueInternal(boolean newValue) {
        assert isAccessAllowed();
        // Setting the same value again is a no-op with no hook and no event; for example, from
        // false, setValue(false) does nothing while setValue(true) fires with newValue true and
        // oldValue false.
        if (newValue != this.value) {
            boolean oldValue = this.value;
            this.value = newValue;
            // The hook runs before listeners, so a subclass sees the new value already stored and
            // reacts before outside observers are told.
            this.onValueChanged(oldValue);
            if (listeners != null) {
                ListenerList g = (ListenerList) listeners.get(this);
                if (g != null) {
                    g.fireValueChanged(this.getValueEvent(), newValue, oldValue);
                }
            }
        }
    }

    @SuppressWarnings({"EmptyMethod"})
    protected void onValueChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addListener(ParameterValue listener) {
        assert AssertHelper.check(listener != null);
        assert isAccessAllowed();
        assert AssertHelper.check(!this.isDisposed());
        if (listeners == null) {
            listeners = new HashMap();
        }
        ListenerList g = (ListenerList) listeners.get(this);
        if (g == null) {
            g = new ListenerList();
            listeners.put(this, g);
        }
        g.addListener(listener);
    }

    public void removeListener(ParameterValue listener) {
        assert isAccessAllowed();
        // Only checked with assertions enabled; without them the null test below makes removal on
        // an instance that never had listeners a silent no-op.
        assert AssertHelper.check(listeners != null);
        if (listeners != null) {
            ListenerList g = (ListenerList) listeners.get(this);
            if (g != null) {
                g.removeListener(listener);
                // Removing the entry once empty keeps the map limited to instances with live
                // listeners.
                if (g.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getParameterInfo();
    }
    @Override
    public com.drarovan.ramona.core.Res copyAsRes() {
        return asCore();
    }
    @Override
    public ValueObjectDescriptor getValueObjectDescriptor() {
        return getParameterInfo();
    }
    @Override
    public ValueObject copyValueObject() {
        return asCore();
    }
    @Override
    public BaseItemType getBaseItemType() {
        return getParameterInfo();
    }
    @Override
    public BaseItem copyAsBaseItem() {
        return asCore();
    }
    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getParameterInfo();
    }
    @Override
    public ItemAccess copyAsItemAccess() {
        return asCore();
    }
    @Override
    public WidgetSpec getWidgetSpec() {
        return getParameterInfo();

    }
    @Override
    public Target copyAsTarget() {
        return asCore();
    }
    @Override
    public AbstractSpec getAbstractSpec() {
        return getParameterInfo();
    }
    @Override
    public ItemLink copyAsItemLink() {
        return asCore();
    }
    @Override
    public com.drarovan.ramona.core.ModelObject copyAsModelObject() {
        return asCore();
    }
    @Override
    public ItemFactory getItemFactory() {
        return getParameterInfo();
    }
    @Override
    public Object clone() {
        return asCore();
    }

}
