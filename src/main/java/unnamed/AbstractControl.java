package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValueParameter;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.StringValueParameter;

import java.util.HashMap;

/**
 * A {@code Control}.
 */
public abstract class AbstractControl extends ControlBase2 implements Control {
    /**
     * Listeners to the value parameters of all instances of this control.
     */
    private static HashMap valueListeners =
        null;

    protected AbstractControl() {
    }

    /**
     * Initialization hook; does nothing.
     */
    protected final void initialize() {
    }

    /**
     * Releases this control object instance and drops its listener entries.
     */
    @Override
    public void release() {
        // Releasing twice is a programming error; the check runs only with assertions enabled, so
        // production code falls through and removes the entries again.
        assert Assertions.check(! isReleased());

        // The listener maps are static and keyed by instance, so an entry left behind would keep a
        // released control reachable from the shared map.
        if (valueListeners != null)
            valueListeners.remove(this);
        
        // The name map is created lazily and may still be null if no name listener was ever added.
        if (nameListeners != null)
            nameListeners.remove(this);

        // Listener entries are dropped before the superclass release so the map lookups still see
        // this instance in its pre-release state.
        super.release();
    }

    /**
     * Returns this control as its concrete type.
     */
    public abstract ControlBinding self();

    /**
     * Returns the object type of this control. The base implementation
     * throws {@code IllegalStateException}.
     */
    public HardwareControlType2 getType() {
        // Concrete subclasses must override this; valueParameter, nameParameter, the touch
        // notifiers and the spec accessors below all call it and throw until they do.
        throw new IllegalStateException();
    }

    /**
     * Returns the parameter that exposes access to the {@code value}
     * property.
     */
    public ObjectValueParameter valueParameter() {
        assert this.isValid();

        // A new parameter wrapper is built on every call rather than cached; it pairs this
        // instance with the shared static property descriptor.
        return new ObjectValueParameter(this, getType().getBackgroundLightColor());
    }

    /**
     * Starts fully transparent black, matching the default value declared for
     * background_light_color in HardwareControlType2.
     */
    protected Color2 value = new Color2(0.0F, 0.0F, 0.0F, 0.0F);

    /**
     * Returns the value of the {@code value} property.
     */
    public Color2 getValue() {
        assert this.isValid();

        return value;
    }

    /**
     * Sets the {@code value} property to {@code value}.
     */
    public void setValue(Color2 value) {
        assert this.isValid();

        setValueInternal(value);
    }

    /**
     * Sets the {@code value} property to {@code value}.
     */
    protected void setValueInternal(Color2 value) {
        assert this.isValid();
        // A null value would fail in sameColor below; the assertion only catches it when
        // assertions are enabled.
        assert value != null;

        Color2 oldValue = this.value;
        // Comparison is by color, not identity, so setting an equal but distinct Color2 instance
        // changes nothing and fires no event.
        if (! value.sameColor(oldValue))
        {
            // The field is updated before the hook and listeners run, so both observe the new
            // value through getValue.
            this.value = value;
            // The subclass hook runs before external listeners are notified.
            onValueChanged(oldValue);

            if (valueListeners != null)
            {
                // The static map holds lists for every instance; only this instance's entry is
                // fired.
                ListenerList listeners = (ListenerList)valueListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(valueParameter(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called whenever the {@code value} property changes.
     * @param oldValue the previous property value.
     */
    protected void onValueChanged(Color2 oldValue) {
        assert this.isValid();
    }

    /**
     * Adds {@code listener} as a listener to the {@code value} property.
     */
    public void addValueListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert this.isValid();
        // Adding after release would recreate a map entry that release already removed, and
        // nothing would drop it again.
        assert Assertions.check(! isReleased());

        if (valueListeners == null)
        {
            valueListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)valueListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes {@code listener} as a listener to the {@code value} property.
     */
    public void removeValueListener(ParameterValue listener) {
        assert this.isValid();
        // Removing before any value listener was added is treated as a caller error in debug
        // builds; the null check below keeps release builds from failing.
        assert Assertions.check(valueListeners != null);

        if (valueListeners != null)
        {
            ListenerList listeners = (ListenerList)valueListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);

                // The entry is dropped once empty so the static map holds no key for instances
                // without listeners.
                if (listeners.getListenerCount() == 0)
                {
                    valueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listeners to the name parameters of all instances of this control.
     */
    private static HashMap nameListeners =
        null;

    /**
     * Returns the parameter that exposes access to the {@code name}
     * property.
     */
    public StringValueParameter nameParameter() {
        assert this.isValid();

        // The name property is backed by the target_name setting of the object type, with id
        // 11186.
        return new StringValueParameter(this, getType().getTargetName());
    }

    /**
     * Starts empty, matching the empty default declared for target_name.
     */
    protected String name = "";

    /**
     * Returns the value of the {@code name} property.
     */
    public String getName() {
        assert this.isValid();

        return name;
    }

    /**
     * Sets the {@code name} property to {@code name}.
     */
    public void setName(String name) {
        assert this.isValid();

        setNameInternal(name);
    }

    /**
     * Sets the {@code name} property to {@code name}.
     */
    protected void setNameInternal(String name) {
        assert this.isValid();
        // A null name would fail in equals below.
        assert name != null;

        String oldName = this.name;
        // Equal strings are ignored, so repeating the same name fires no listeners.
        if (! name.equals(oldName))
        {
            // As with value, the field changes before the hook and listeners see it.
            this.name = name;
            onNameChanged(oldName);

            if (nameListeners != null)
            {
                ListenerList listeners = (ListenerList)nameListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(nameParameter(), name, oldName);
                }
            }
        }
    }

    /**
     * Called whenever the {@code name} property changes.
     * @param oldName the previous property value.
     */
    protected void onNameChanged(String oldName) {
        assert this.isValid();
    }

    /**
     * Adds {@code listener} as a listener to the {@code name} property.
     */
    public void addNameListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert this.isValid();
        // As with value listeners, adding after release would leave a stale entry in the static
        // map.
        assert Assertions.check(! isReleased());

        if (nameListeners == null)
        {
            nameListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)nameListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            nameListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes {@code listener} as a listener to the {@code name} property.
     */
    public void removeNameListener(ParameterValue listener) {
        assert this.isValid();
        // Calling this with no name listeners registered trips the assertion in debug builds only.
        assert Assertions.check(nameListeners != null);

        if (nameListeners != null)
        {
            ListenerList listeners = (ListenerList)nameListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);

                // Empty lists are removed so instances without listeners leave no key behind.
                if (listeners.getListenerCount() == 0)
                {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * The beginTouch listener list; created when the first listener is added.
     */
    protected ListenerSupport2 beginTouchDispatcher = null;

    /**
     * Fires a beginTouch event from this control.
     */
    protected void fireBeginTouch() {
        // The cast requires every concrete subclass to also be an EventSource2; otherwise this
        // throws ClassCastException.
        notifyBeginTouch(new BeginTouchEvent((EventSource2)this));
    }

    /**
     * Sends {@code event} to this control's beginTouch listeners.
     * @param event the event to dispatch.
     */
    protected void notifyBeginTouch(BeginTouchEvent event) {
        // Direct listeners are notified only once one has been added; the generic signal is fired
        // in either case.
        if (beginTouchDispatcher != null)
            beginTouchDispatcher.fireEvent(event);

        // Direct listeners run first, then the begin_touch signal of the object type.
        fireSignal(getType().getBeginTouch(), this, event);
    }

    /**
     * Adds {@code listener} as a listener to the beginTouch event.
     * @param listener the listener to add.
     */
    public void addBeginTouchListener(ParameterValue listener) {
        assert Assertions.check(listener != null);

        if (beginTouchDispatcher == null)
            beginTouchDispatcher = new ListenerSupport2();

        beginTouchDispatcher.addListener(listener);
    }

    /**
     * Removes {@code listener} as a listener to the beginTouch event.
     * @param listener the listener to remove.
     */
    public void removeBeginTouchListener(ParameterValue listener) {
        assert Assertions.check(listener != null);

        // The dispatcher is created only by addBeginTouchListener, so calling this first throws
        // NullPointerException.
        beginTouchDispatcher.removeListener(listener);
    }

    /**
     * The endTouch listener list; created when the first listener is added.
     */
    protected ListenerSupport2 endTouchDispatcher = null;

    /**
     * Fires an endTouch event from this control.
     */
    protected void fireEndTouch() {
        // Same EventSource2 cast requirement as fireBeginTouch.
        notifyEndTouch(new EndTouchEvent((EventSource2)this));
    }

    /**
     * Sends {@code event} to this control's endTouch listeners.
     * @param event the event to dispatch.
     */
    protected void notifyEndTouch(EndTouchEvent event) {
        if (endTouchDispatcher != null)
            endTouchDispatcher.fireEvent(event);

        // Direct listeners run first, then the end_touch signal of the object type.
        fireSignal(getType().getEndTouch(), this, event);
    }

    /**
     * Adds {@code listener} as a listener to the endTouch event.
     * @param listener the listener to add.
     */
    public void addEndTouchListener(ParameterValue listener) {
        assert Assertions.check(listener != null);

        if (endTouchDispatcher == null)
            endTouchDispatcher = new ListenerSupport2();

        endTouchDispatcher.addListener(listener);
    }

    /**
     * Removes {@code listener} as a listener to the endTouch event.
     * @param listener the listener to remove.
     */
    public void removeEndTouchListener(ParameterValue listener) {
        assert Assertions.check(listener != null);

        // The dispatcher exists only after addEndTouchListener has been called; before that this
        // throws NullPointerException.
        endTouchDispatcher.removeListener(listener);
    }

    /**
     * Checks the correctness of this control object instance.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

	/**
	 * The following accessors expose this control through its several interfaces, resolving each
	 * to either self() or getType().
	 */
	@Override
	public ModelObject getModelObject() {
		return self();
	}

	@Override
	public AbstractSpec getAbstractSpec() {
		return getType();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return getType();
	}

	@Override
	public Target getTarget() {
		return self();
	}

	@Override
	public ItemDescriptor getItemDescriptor() {
		return getType();
	}

	@Override
	public ItemLink getItemLink() {
		return self();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getType();
	}

	@Override
	public ObjectType2 getObjectType() {
		return getType();
	}

	@Override
	public Res getRes() {
		return self();
	}

	@Override
	public ControlBase2 getControlBase() {
		return self();
	}

	/**
	 * Returns this same control rather than a copy, so callers of clone share state with the
	 * original.
	 */
	@Override
	public Object clone() {
		return self();
	}
}
