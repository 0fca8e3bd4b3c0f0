/*
 * Holds one BoolMappingValue, starting at SET_TO_FALSE, and changes it through setValue, then
 * setValueChecked, then updateValue. updateValue marks the holder dirty, records the change, swaps
 * the field, calls the onValueChanged hook and then notifies listeners. Listeners live in one
 * static map shared by every holder, keyed by holder and created lazily. Accessors with descriptor
 * types return the getKind() singleton; the others return duplicate().
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractValueHolder extends BaseElement implements Resolvable, com.drarovan.ramona.core.Callback {
    protected AbstractValueHolder()
    {
    }

    /**
     * Sets the field with no assertions, dirty marking, change recording or listener notification.
     */
    protected final void setValueDirect(final BoolMappingValue value)
    {
        this.value = value;
    }

    @Override
    public void dispose()
    {
        // Drops this holder's entry so the shared static map no longer holds a reference to the
        // disposed holder.
        assert Checks.verify(!isDisposed());
        if (listenerMap != null)
        {
            listenerMap.remove(this);
        }
        super.dispose();
    }

    public BoolMappingHolder duplicate()
    {
        // Starts a new DuplicationSession on every call; the cast throws ClassCastException if the
        // session returns anything other than a BoolMappingHolder.
        return (BoolMappingHolder) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
    }

    public BoolAttributeMappingAction getKind()
    {
        return BoolAttributeMappingAction.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getStore()
    {
        assert isWritable();
        // Builds a new parameter object on each call, pairing this holder with the kind's change
        // parameter; listeners receive it as their first argument.
        return new com.drarovan.ramona.core.BooleanValueParameter(this, getKind().getBoolValueChangeParam());
    }

    public BoolMappingValue getValue()
    {
        assert isWritable();
        return value;
    }

    public final void setValue(final BoolMappingValue value)
    {
        assert isWritable();
        setValueChecked(value);
    }

    protected void setValueChecked(final BoolMappingValue value)
    {
        assert isWritable();
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateValue(value);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateValue(final BoolMappingValue value)
    {
        assert isWritable();

        // Runs before both the null check and the equality check, so setting an equal value still
        // marks the holder dirty.
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        // Only checked when assertions are enabled; otherwise a null value fails with
        // NullPointerException in the equals call below.
        assert Checks.verify(value != null);

        // Setting SET_TO_FALSE on a fresh holder stops here: no change is recorded, the hook is
        // not called and no listener fires.
        if (!value.equals(this.value))
        {
            recordChange(getKind().getBoolValueChangeParam(), this, value);
            final BoolMappingValue oldValue = this.value;
            this.value = value;
            // Runs after the field is assigned, so the hook sees the new value in this.value and
            // the old one as its argument.
            onValueChanged(oldValue);

            if (listenerMap != null)
            {
                final ListenerList<ValueListener> list = listenerMap.get(this);
                if (list != null)
                {
                    list.fireValueChanged(getStore(), value, oldValue);
                }
            }

        }
    }

    protected void onValueChanged(final BoolMappingValue oldValue)
    {
        assert isWritable();
    }

    public void addValueListener(final ValueListener observer)
    {
        assert Checks.verify(observer != null);
        assert isWritable();
        assert Checks.verify(!isDisposed());

        if (listenerMap == null)
        {
            listenerMap = new HashMap<AbstractValueHolder, ListenerList<ValueListener>>();
        }
        ListenerList<ValueListener> list = listenerMap.get(this);
        if (list == null)
        {
            list = new ListenerList<ValueListener>();
            listenerMap.put(this, list);
        }
        list.addListener(observer);
    }

    public void removeValueListener(final ValueListener observer)
    {
        assert isWritable();
        // The runtime null check below still guards this, so with assertions off a holder that
        // never had listeners removes nothing.
        assert Checks.verify(listenerMap != null);

        if (listenerMap != null)
        {
            final ListenerList<ValueListener> list = listenerMap.get(this);
            if (list != null)
            {
                list.removeListener(observer);
                if (list.getListenerCount() == 0)
                {
                    listenerMap.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getDescriptor()
    {
        return getKind();
    }

    /**
     * Like the other non-descriptor accessors below, returns the result of duplicate() rather than
     * this holder.
     */
    @Override
    public com.drarovan.ramona.core.Res asResource()
    {
        return duplicate();
    }

    public ItemDescriptor getParentKind()
    {
        return this.getKind();
    }

    @Override
    public BaseElement asBase()
    {
        return duplicate();
    }

    @Override
    public BindingSpec getSpec()
    {
        return getKind();
    }

    @Override
    public Binding getBinding()
    {
        return duplicate();
    }

    @Override
    public MappingAction getMappingAction()
    {
        return getKind();
    }

    @Override
    public DeviceMapping getInfo()
    {
        return duplicate();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getResult()
    {
        return duplicate();
    }

    @Override
    public ItemFactory getFlags()
    {
        return getKind();
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }

    /**
     * This default is why the first setValue(SET_TO_FALSE) on a new holder notifies nobody.
     */
    protected BoolMappingValue value = BoolMappingValue.SET_TO_FALSE;
    // shared by all holders; an entry exists only while a holder has listeners
    private static HashMap<AbstractValueHolder, ListenerList<ValueListener>> listenerMap;

}
