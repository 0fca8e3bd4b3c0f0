/*
 * Base model object that holds three observable values (an ObjectValue, an int and a boolean) and
 * tells per-object listener lists when any of them changes. Each setter goes through a change
 * method. It compares with the current value, stores the new one, calls an overridable hook, then
 * fires this object's ListenerList from a static map. The three maps are shared by all instances,
 * created on the first add of their kind and keyed by the object, and dispose removes this
 * object's entries. Most interface accessors resolve either to the ModelType singleton or to
 * getProxy.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractModelObject extends BaseItem implements PreferenceModel
{

    /**
     * Shared by every instance: maps each model object to the ListenerList for its object value,
     * and stays null until the first addObjectListener call on any instance.
     */
    private static HashMap objectListeners;
    /**
     * Null means no value; when the descriptor's reference strength is STRONG, a non-null value
     * has this object set as its owner and is adopted.
     */
    protected ObjectValue objectValue;
    /**
     * Same scheme as objectListeners, for listeners on the int value; boolListeners below does the
     * same for the boolean value.
     */
    private static HashMap intListeners;
    protected int intValue = 0;
    private static HashMap boolListeners;
    protected boolean boolValue = false;

    protected AbstractModelObject()
    {
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        // Disposing twice trips this assertion; the entries removed below stop the shared static
        // maps from keeping this object and its listeners after disposal.
        assert Assertions.check( ! isDisposed());
        if (objectListeners != null)
            objectListeners.remove(this);
        if (intListeners != null)
            intListeners.remove(this);
        if (boolListeners != null)
        {
            boolListeners.remove(this);
        }
        super.dispose();
    }

    public ModelProxy getProxy() {
        // Builds a fresh DuplicationSession on each call and returns its duplicate of this object;
        // every accessor below that returns getProxy goes through this.
        return (ModelProxy)(new com.drarovan.ramona.core.DuplicationSession()).duplicate((ModelProxy)this);
    }

    public ModelType getType() {
        // Every instance reports the same ModelType singleton, which supplies the descriptors for
        // all three values.
        return ModelType.INSTANCE;
    }

    public ObjectValue getObjectValue()
    {
        assert isValid();
        return objectValue;
    }

    public com.drarovan.ramona.core.ResParameter getObjectParameter()
    {
        assert isValid();
        return new com.drarovan.ramona.core.ResParameter(this, getType().getObjectValueDescriptor());
    }

    public void setObjectValue(ValueSource value)
    {
        assert isValid();
        assert Assertions.check(value == null || (value instanceof ObjectValue));
        assert isValid();
        changeObjectValue((ObjectValue)value);
    }

    protected void changeObjectValue(ObjectValue value)
    {
        assert value == null || (value instanceof ObjectValue);
        assert isValid();
        // Ownership applies only when the descriptor is STRONG; any other strength stores the
        // value without setting its owner or adopting it.
        boolean strong = getType().getObjectValueDescriptor().getReferenceStrength() == ReferenceStrength.STRONG;
        // A change is null to a value, or a current value not equal to the new one, which includes
        // a value replaced by null; null to null returns without any hook or notification.
        if(
            this.objectValue == null && value != null ||
            this.objectValue != null && ! objectValue.equals(value)
        )
        {
            ObjectValue oldValue = this.objectValue;
            this.objectValue = value;
            if (value != null && strong)
            {
                value.setOwner(getType().getObjectValueDescriptor(), this);
                retainValue(value);
            }
            // The hook runs after the field is updated and before listeners hear of it, so
            // subclasses see the new value and get the old one as argument.
            onObjectValueChanged(oldValue);
            if (objectListeners != null)
            {
                Object registered = objectListeners.get(this);
                if (registered != null)
                {
                    ListenerList listenerList = (ListenerList)
                            registered;
                    // Listeners get a new ResParameter for the object value descriptor, then the
                    // new value, then the old one.
                    listenerList.fireValueChanged(
                            new com.drarovan.ramona.core.ResParameter(this, getType().getObjectValueDescriptor()),
                            value,
                            oldValue
                    );
                }
            }
            // The old value's owner is cleared only after listeners have run, so during
            // notification it still names this object as owner.
            if (oldValue != null && strong)
            {
                oldValue.setOwner((FieldDescriptor) null, (com.drarovan.ramona.core.ModelObject) null);
            }
        }
    }

    /**
     * Receives the old value; the base version only asserts validity, so subclasses override it to
     * react after the field has changed.
     */
    protected void onObjectValueChanged(ObjectValue oldValue)
    {
        assert isValid();
    }

    /** Makes the strongly held object value a child of this object. */
    public void retainValue(ObjectValue value)
    {
        adopt(value);
    }

    public void addObjectListener(ParameterValue listener)
    {
        assert Assertions.check(listener != null);
        assert isValid();
        assert Assertions.check( ! isDisposed());
        // Created lazily on the first add by any instance.
        if (objectListeners == null)
            objectListeners = new HashMap();
        Object registered = objectListeners.get(this);
        ListenerList stack = (ListenerList)
                registered;
        // The first listener of this object creates its list; later adds reuse it.
        if (stack == null)
        {
            stack = new ListenerList();
            objectListeners.put(this, stack);
        }
        stack.addListener(listener);
    }

    public void removeObjectListener(ParameterValue listener)
    {
        assert Assertions.check(listener != null);
        assert isValid();
        assert Assertions.check(objectListeners != null);
        if (objectListeners != null)
        {
            Object registered = objectListeners.get(this);
            ListenerList listenerList = (ListenerList)
                    registered;
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                // Dropping the empty list keeps the shared map from holding an entry for this
                // object; the next add creates a new list.
                if (listenerList.getListenerCount() == 0)
                {
                    objectListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.IntegerProperty getIntParameter()
    {
        assert isValid();
        return new com.drarovan.ramona.core.IntegerProperty(this, getType().getIntValueDescriptor());
    }

    public int getIntValue()
    {
        assert isValid();
        return intValue;
    }

    public void setIntValue(int value)
    {
        assert isValid();
        // 0x80000000 and 0x7fffffff are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int
        // passes through unchanged and the range assertions in changeIntValue hold.
        changeIntValue(Math.min(Math.max(value, 0x80000000), 0x7fffffff));
    }

    protected void changeIntValue(int value)
    {
        assert Assertions.check(value >= 0x80000000);
        assert Assertions.check(value <= 0x7fffffff);
        assert isValid();
        // An equal value returns without hook or listeners; otherwise the order matches
        // changeObjectValue: store, hook with the old value, then fire with new and old.
        if (value != intValue)
        {
            int oldValue = intValue;
            intValue = value;
            onIntValueChanged(oldValue);
            if (intListeners != null)
            {
                Object registered = intListeners.get(this);
                if (registered != null)
                {
                    ListenerList listenerList = (ListenerList)
                            registered;
                    // getIntParameter builds a new IntegerProperty for each notification.
                    listenerList.fireValueChanged(getIntParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onIntValueChanged(int value)
    {
        assert isValid();
    }

    public void addIntListener(ParameterValue listener)
    {
        assert Assertions.check(listener != null);
        assert isValid();
        assert Assertions.check( ! isDisposed());
        if (intListeners == null)
            intListeners = new HashMap();
        Object registered = intListeners.get(this);
        ListenerList listenerList = (ListenerList)
                registered;
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            intListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeIntListener(ParameterValue listener)
    {
        assert isValid();
        // Removing before any int listener was ever added trips this assertion when assertions are
        // on; with them off the call does nothing.
        assert Assertions.check(intListeners != null);
        if (intListeners != null)
        {
            Object registered = intListeners.get(this);
            ListenerList listenerList = (ListenerList)
                    registered;
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    intListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanValueParameter getBoolParameter()
    {
        assert isValid();
        return new com.drarovan.ramona.core.BooleanValueParameter(this, getType().getBoolValueDescriptor());
    }

    public boolean isBoolValue()
    {
        assert isValid();
        return boolValue;
    }

    public void setBoolValue(boolean value)
    {
        assert isValid();
        changeBoolValue(value);
    }

    protected void changeBoolValue(boolean value)
    {
        assert isValid();
        // Same store, hook, fire order as the int value; setting the current value again is
        // silent.
        if (value != boolValue)
        {
            boolean oldValue = boolValue;
            boolValue = value;
            onBoolValueChanged(oldValue);
            if (boolListeners != null)
            {
                Object registered = boolListeners.get(this);
                if (registered != null)
                {
                    ListenerList listenerList = (ListenerList)
                            registered;
                    listenerList.fireValueChanged(getBoolParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onBoolValueChanged(boolean value)
    {
        assert isValid();
    }

    public void addBoolListener(ParameterValue listener)
    {
        assert Assertions.check(listener != null);
        assert isValid();
        assert Assertions.check( ! isDisposed());
        if (boolListeners == null)
            boolListeners = new HashMap();
        Object registered = boolListeners.get(this);
        ListenerList listenerList = (ListenerList)
                registered;
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            boolListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeBoolListener(ParameterValue listener)
    {
        assert isValid();
        assert Assertions.check(boolListeners != null);
        if (boolListeners != null)
        {
            Object registered = boolListeners.get(this);
            ListenerList listenerList = (ListenerList)
                    registered;
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    boolListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public ItemDescriptor getDescriptor()
    {
        return getType();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource()
    {
        return getProxy();
    }

    @Override
    public BaseItemType getItemType()
    {
        return getType();
    }

    @Override
    public BaseItem getBaseItem()
    {
        return getProxy();
    }

    @Override
    public CellWidgetBase getCellWidget()
    {
        return getType();
    }

    @Override
    public ItemAccess getItemAccess()
    {
        return getProxy();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getType();
    }

    @Override
    public Target getTarget()
    {
        return getProxy();
    }

    @Override
    public AbstractSpec getSpec()
    {
        return getType();
    }

    @Override
    public ItemLink getItemLink()
    {
        return getProxy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelObject()
    {
        return getProxy();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getType();
    }

    /** A copy of this object as the AbstractModelObject level (AbstractContainer overrides it). */
    public AbstractModelObject getSelf()
    {
        return (AbstractModelObject) copyModelObject();
    }

    /** The descriptor at the Res level, as {@link #getItemDescriptor()}; paired with copyAsRes. */
    public ItemDescriptor getDomainView()
    {
        return getItemDescriptor();
    }

    @Override
    public Object clone()
    {
        // Returns the getProxy duplicate instead of calling Object.clone.
        return getProxy();
    }

}
